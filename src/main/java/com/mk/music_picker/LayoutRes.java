package com.mk.music_picker;

/**
 * Layout resource id held as a plain int.
 */
public final class LayoutRes {
    public static final int pickerLayout = 0x7f0c0002;
}
