/*
 * Immutable value holding an optional icon resource id and a required label. Equality and hashing
 * use both fields, so two items match only when icon and text match, with a null icon equal only
 * to another null icon.
 */
package com.mk.baseapp.dialogs.options;

import kotlin.jvm.internal.Intrinsics;

public final class OptionItem {
	/**
	 * text must be non-null or the check throws; a null iconRes means the option shows no icon.
	 */
	public OptionItem(Integer iconRes, String text) {
		Intrinsics.checkNotNullParameter(text, "text");
		this.iconRes = iconRes;
		this.text = text;
	}

	public final Integer getIconRes() {
		return this.iconRes;
	}

	public final String getText() {
		return this.text;
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof OptionItem) {
				OptionItem optionItem = (OptionItem) other;
				if (Intrinsics.areEqual(this.iconRes, optionItem.iconRes) && Intrinsics.areEqual(this.text, optionItem.text)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		Integer num = this.iconRes;
		// A null part adds 0, so an item with no icon and text "A" hashes to 0 * 31 + 65 = 65.
		int result = (num != null ? num.hashCode() : 0) * 31;
		String str = this.text;
		return result + (str != null ? str.hashCode() : 0);
	}

	@Override
	public String toString() {
		return "Option(drawableRes=" + this.iconRes + ", text=" + this.text + ")";
	}

	private final Integer iconRes;
	private final String text;
}
