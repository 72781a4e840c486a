/*
 * Holds string resource ids for sound type labels and a few other texts: two as fixed int literals
 * and the rest from the generated R class.
 */
package com.mk.music_picker;

public final class StringRes {
    public static final int stringSystem = 0x7f0e0003;
    public static final int stringDevice = 0x7f0e0004;
    public static final int stringRadio = R.string.sound_type_radio;
    public static final int stringSpotify = R.string.sound_type_spotify;
    public static final int my_sounds = R.string.my_sounds;
    public static final int default_sounds = R.string.default_sounds;
    public static final int load_more_items = R.string.load_more_items;
}
