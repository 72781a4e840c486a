package com.mk.music_picker;

/**
 * String resource ids held as plain ints.
 */
public final class StringRes {
    public static final int stringOne = 0x7f0e0003;
    public static final int stringTwo = 0x7f0e0004;
}
