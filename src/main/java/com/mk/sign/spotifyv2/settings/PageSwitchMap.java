/*
 * Gives each SettingItem a case number from 1 to 7 by its ordinal, so code can pick a settings
 * page with an int switch.
 */
package com.mk.sign.spotifyv2.settings;

import com.mk.sign.spotifyv2.sort.SettingItem;

public final class PageSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized by values().length, so every ordinal is in range; an item not listed
        // below maps to 0.
        int[] iArr = new int[SettingItem.values().length];
        $EnumSwitchMapping$0 = iArr;
        iArr[SettingItem.GENERAL.ordinal()] = 1;
        iArr[SettingItem.ACCOUNT.ordinal()] = 2;
        iArr[SettingItem.ABOUT.ordinal()] = 3;
        iArr[SettingItem.WIDGETS.ordinal()] = 4;
        iArr[SettingItem.WIDGETS_DEFAULTS.ordinal()] = 5;
        iArr[SettingItem.WIDGETS_CONTROL_DEFAULTS.ordinal()] = 6;
        iArr[SettingItem.NOTIFICATION.ordinal()] = 7;
    }
}
