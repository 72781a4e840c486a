/*
 * Table from each SortOrder ordinal to a branch number from 1 to 7, so a switch over an order can
 * pick its case by number. Any order not set below keeps 0 and matches none of these numbers.
 */
package com.mk.sign.spotifyv2.data.container;

import com.mk.sign.spotifyv2.sort.SortOrder;

// Maps SortOrder ordinals to switch branch indices.
public final class SortMapping {
    /**
     * Sized from SortOrder.values(), so every order has a slot.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[SortOrder.values().length];

    static {
        $EnumSwitchMapping$0[SortOrder.TIME_ADDED_ASC.ordinal()] = 1;
        $EnumSwitchMapping$0[SortOrder.TIME_ADDED_DESC.ordinal()] = 2;
        $EnumSwitchMapping$0[SortOrder.COUNTER_ASC.ordinal()] = 3;
        $EnumSwitchMapping$0[SortOrder.COUNTER_DESC.ordinal()] = 4;
        $EnumSwitchMapping$0[SortOrder.TITLE_ASC.ordinal()] = 5;
        $EnumSwitchMapping$0[SortOrder.TITLE_DESC.ordinal()] = 6;
        $EnumSwitchMapping$0[SortOrder.CUSTOM.ordinal()] = 7;
    }
}
