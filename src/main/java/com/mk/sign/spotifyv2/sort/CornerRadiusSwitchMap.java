/*
 * Lookup tables that turn a CornerRadius constant into a dense case number from 1 to 7 by indexing
 * with ordinal(), so a switch can branch on that number.
 */
package com.mk.sign.spotifyv2.sort;

public final class CornerRadiusSwitchMap {

    /**
     * Sized from values().length so every constant has a slot; any constant not assigned below
     * keeps 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[CornerRadius.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[CornerRadius.RADIUS_0.ordinal()] = 1;
        $EnumSwitchMapping$0[CornerRadius.RADIUS_4.ordinal()] = 2;
        $EnumSwitchMapping$0[CornerRadius.RADIUS_8.ordinal()] = 3;
        $EnumSwitchMapping$0[CornerRadius.RADIUS_12.ordinal()] = 4;
        $EnumSwitchMapping$0[CornerRadius.RADIUS_16.ordinal()] = 5;
        $EnumSwitchMapping$0[CornerRadius.RADIUS_24.ordinal()] = 6;
        $EnumSwitchMapping$0[CornerRadius.RADIUS_X.ordinal()] = 7;
        // The second table gets the same numbers as the first, so both give identical results for
        // every constant.
        $EnumSwitchMapping$1 = new int[CornerRadius.values().length];
        $EnumSwitchMapping$1[CornerRadius.RADIUS_0.ordinal()] = 1;
        $EnumSwitchMapping$1[CornerRadius.RADIUS_4.ordinal()] = 2;
        $EnumSwitchMapping$1[CornerRadius.RADIUS_8.ordinal()] = 3;
        $EnumSwitchMapping$1[CornerRadius.RADIUS_12.ordinal()] = 4;
        $EnumSwitchMapping$1[CornerRadius.RADIUS_16.ordinal()] = 5;
        $EnumSwitchMapping$1[CornerRadius.RADIUS_24.ordinal()] = 6;
        $EnumSwitchMapping$1[CornerRadius.RADIUS_X.ordinal()] = 7;
    }
}
