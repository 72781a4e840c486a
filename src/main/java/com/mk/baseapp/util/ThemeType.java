/*
 * Theme families used to group AppTheme constants, each carrying a string resource for its display
 * title, read through getTitleRes().
 */
package com.mk.baseapp.util;

import com.mk.baseapp.R;

public enum ThemeType {
    MIXED_COLOR(R.string.mixedColor),
    SINGLE_COLOR_DARK(R.string.singleColorDark),
    MATERIAL_DESIGN_BG(R.string.materialDesignBg),
    SINGLE_COLOR_SATURATED(R.string.singleColorSaturated);

    private int titleRes;

    ThemeType(int titleRes) {
        this.titleRes = titleRes;
    }

    public int getTitleRes() {
        return titleRes;
    }
}
