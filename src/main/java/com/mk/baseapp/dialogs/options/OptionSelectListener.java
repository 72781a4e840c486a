/*
 * Abstract callback that receives the chosen option's position and label text.
 */
package com.mk.baseapp.dialogs.options;

public abstract class OptionSelectListener {
	public abstract void onOptionSelected(int index, String data);
}
