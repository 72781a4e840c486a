package com.mk.music_picker;

/**
 * Drawable resource ids held as plain ints.
 */
public final class DrawableRes {
    public static final int drawableOne = 0x7f030041;
    public static final int drawableTwo = 0x7f0300c7;
    public static final int drawableThree = 0x7f030346;
}
