/*
 * Abstract callback that receives the submitted input text and its title.
 */
package com.mk.baseapp.dialogs.input_content;

public abstract class InputContentCallback {
	public abstract void onInputSubmitted(String result, String resultTitle);
}
