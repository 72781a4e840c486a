/*
 * Holds the drawable resource ids that SoundType reads: three as fixed int literals and one taken
 * from the generated R class.
 */
package com.mk.music_picker;

public final class DrawableRes {
    public static final int drawableSystem = 0x7f030041;
    public static final int drawableDevice = 0x7f0300c7;
    public static final int drawableRadio = 0x7f030346;
    public static final int drawableSpotify = R.drawable.ic_spotify;
}
