/*
 * Time display formats, each holding its digit count, e.g. HH_MM_SS holds 6.
 */
package com.mk.baseapp.dialogs.time_picker;

public enum TimeFormat {
	HH_MM_SS(6),
	HH_MM(4),
	MM_SS(4),
	M_SS(3),
	SS(2);

	TimeFormat(int length) {
		this.length = length;
	}

	public final int getLength() {
		return this.length;
	}

	private final int length;
}
