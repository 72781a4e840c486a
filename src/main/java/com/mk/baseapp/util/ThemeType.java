package com.mk.baseapp.util;

import com.mk.baseapp.ResIds;

/**
 * Group of themes. Each group carries a string resource used as its title.
 */
public enum ThemeType {
    /**
     * No AppTheme constant uses MIXED_COLOR.
     */
    MIXED_COLOR(ResIds.mixedColor),
    SINGLE_COLOR_DARK(ResIds.singleColorDark),
    MATERIAL_DESIGN_BG(ResIds.materialDesignBg),
    SINGLE_COLOR_SATURATED(ResIds.singleColorSaturated);

    private int titleRes;

    ThemeType(int titleRes) {
        this.titleRes = titleRes;
    }

    public int getTitleRes() {
        return titleRes;
    }
}
