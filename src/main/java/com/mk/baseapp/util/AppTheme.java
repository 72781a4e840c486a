package com.mk.baseapp.util;

import com.mk.baseapp.ResIds;
import com.mk.baseapp.StyleResIds;

/**
 * Each constant pairs a day or night mode and a theme type with a style resource and a label
 * resource. No constant uses the five-argument constructor, so every one starts with appBaseTheme
 * false.
 */
public enum AppTheme {

    //Day
    DAY_MD_BG_PURPLE(ThemeMode.DAY, ThemeType.MATERIAL_DESIGN_BG, StyleResIds.dayMdBgPurple, ResIds.purple),
    DAY_MD_BG_PINK(ThemeMode.DAY, ThemeType.MATERIAL_DESIGN_BG, StyleResIds.dayMdBgPink, ResIds.pink),
    DAY_MD_BG_BLUE(ThemeMode.DAY, ThemeType.MATERIAL_DESIGN_BG, StyleResIds.dayMdBgBlue, ResIds.blue),
    DAY_MD_BG_TURQUOISE(ThemeMode.DAY, ThemeType.MATERIAL_DESIGN_BG, StyleResIds.dayMdBgTurquoise, ResIds.turquoise),
    DAY_MD_BG_TEAL(ThemeMode.DAY, ThemeType.MATERIAL_DESIGN_BG, StyleResIds.dayMdBgTeal, ResIds.teal),
    DAY_MD_BG_GREEN(ThemeMode.DAY, ThemeType.MATERIAL_DESIGN_BG, StyleResIds.dayMdBgGreen, ResIds.green),
    DAY_MD_BG_ORANGE(ThemeMode.DAY, ThemeType.MATERIAL_DESIGN_BG, StyleResIds.dayMdBgOrange, ResIds.orange),
    DAY_MD_BG_RED(ThemeMode.DAY, ThemeType.MATERIAL_DESIGN_BG, StyleResIds.dayMdBgRed, ResIds.red),
    /**
     * Only DAY_MD_BG and NIGHT_SCD have a SIGN entry. Code that expects every group to list the
     * same colours will not find SIGN in the others.
     */
    DAY_MD_BG_SIGN(ThemeMode.DAY, ThemeType.MATERIAL_DESIGN_BG, StyleResIds.dayMdBgSign, ResIds.sign),

    DAY_SCS_PURPLE(ThemeMode.DAY, ThemeType.SINGLE_COLOR_SATURATED, StyleResIds.dayScsPurple, ResIds.purple),
    DAY_SCS_PINK(ThemeMode.DAY, ThemeType.SINGLE_COLOR_SATURATED, StyleResIds.dayScsPink, ResIds.pink),
    DAY_SCS_BLUE(ThemeMode.DAY, ThemeType.SINGLE_COLOR_SATURATED, StyleResIds.dayScsBlue, ResIds.blue),
    DAY_SCS_TURQUOISE(ThemeMode.DAY, ThemeType.SINGLE_COLOR_SATURATED, StyleResIds.dayScsTurquoise, ResIds.turquoise),
    DAY_SCS_TEAL(ThemeMode.DAY, ThemeType.SINGLE_COLOR_SATURATED, StyleResIds.dayScsTeal, ResIds.teal),
    DAY_SCS_GREEN(ThemeMode.DAY, ThemeType.SINGLE_COLOR_SATURATED, StyleResIds.dayScsGreen, ResIds.green),
    DAY_SCS_ORANGE(ThemeMode.DAY, ThemeType.SINGLE_COLOR_SATURATED, StyleResIds.dayScsOrange, ResIds.orange),
    DAY_SCS_RED(ThemeMode.DAY, ThemeType.SINGLE_COLOR_SATURATED, StyleResIds.dayScsRed, ResIds.red),

    /**
     * There are no DAY_SCD constants and no MIXED_COLOR constants, so filtering by mode and type
     * can return an empty list.
     */
    NIGHT_SCD_PURPLE(ThemeMode.NIGHT, ThemeType.SINGLE_COLOR_DARK, StyleResIds.nightScdPurple, ResIds.purple),
    NIGHT_SCD_PINK(ThemeMode.NIGHT, ThemeType.SINGLE_COLOR_DARK, StyleResIds.nightScdPink, ResIds.pink),
    NIGHT_SCD_BLUE(ThemeMode.NIGHT, ThemeType.SINGLE_COLOR_DARK, StyleResIds.nightScdBlue, ResIds.blue),
    NIGHT_SCD_TURQUOISE(ThemeMode.NIGHT, ThemeType.SINGLE_COLOR_DARK, StyleResIds.nightScdTurquoise, ResIds.turquoise),
    NIGHT_SCD_TEAL(ThemeMode.NIGHT, ThemeType.SINGLE_COLOR_DARK, StyleResIds.nightScdTeal, ResIds.teal),
    NIGHT_SCD_GREEN(ThemeMode.NIGHT, ThemeType.SINGLE_COLOR_DARK, StyleResIds.nightScdGreen, ResIds.green),
    NIGHT_SCD_ORANGE(ThemeMode.NIGHT, ThemeType.SINGLE_COLOR_DARK, StyleResIds.nightScdOrange, ResIds.orange),
    NIGHT_SCD_RED(ThemeMode.NIGHT, ThemeType.SINGLE_COLOR_DARK, StyleResIds.nightScdRed, ResIds.red),
    NIGHT_SCD_SIGN(ThemeMode.NIGHT, ThemeType.SINGLE_COLOR_DARK, StyleResIds.nightScdSign, ResIds.sign),

    NIGHT_MD_BG_PURPLE(ThemeMode.NIGHT, ThemeType.MATERIAL_DESIGN_BG, StyleResIds.nightMdBgPurple, ResIds.purple),
    NIGHT_MD_BG_PINK(ThemeMode.NIGHT, ThemeType.MATERIAL_DESIGN_BG, StyleResIds.nightMdBgPink, ResIds.pink),
    NIGHT_MD_BG_BLUE(ThemeMode.NIGHT, ThemeType.MATERIAL_DESIGN_BG, StyleResIds.nightMdBgBlue, ResIds.blue),
    NIGHT_MD_BG_TURQUOISE(ThemeMode.NIGHT, ThemeType.MATERIAL_DESIGN_BG, StyleResIds.nightMdBgTurquoise, ResIds.turquoise),
    NIGHT_MD_BG_TEAL(ThemeMode.NIGHT, ThemeType.MATERIAL_DESIGN_BG, StyleResIds.nightMdBgTeal, ResIds.teal),
    NIGHT_MD_BG_GREEN(ThemeMode.NIGHT, ThemeType.MATERIAL_DESIGN_BG, StyleResIds.nightMdBgGreen, ResIds.green),
    NIGHT_MD_BG_ORANGE(ThemeMode.NIGHT, ThemeType.MATERIAL_DESIGN_BG, StyleResIds.nightMdBgOrange, ResIds.orange),
    NIGHT_MD_BG_RED(ThemeMode.NIGHT, ThemeType.MATERIAL_DESIGN_BG, StyleResIds.nightMdBgRed, ResIds.red),

    NIGHT_SCS_PURPLE(ThemeMode.NIGHT, ThemeType.SINGLE_COLOR_SATURATED, StyleResIds.nightScsPurple, ResIds.purple),
    NIGHT_SCS_PINK(ThemeMode.NIGHT, ThemeType.SINGLE_COLOR_SATURATED, StyleResIds.nightScsPink, ResIds.pink),
    NIGHT_SCS_BLUE(ThemeMode.NIGHT, ThemeType.SINGLE_COLOR_SATURATED, StyleResIds.nightScsBlue, ResIds.blue),
    NIGHT_SCS_TURQUOISE(ThemeMode.NIGHT, ThemeType.SINGLE_COLOR_SATURATED, StyleResIds.nightScsTurquoise, ResIds.turquoise),
    NIGHT_SCS_TEAL(ThemeMode.NIGHT, ThemeType.SINGLE_COLOR_SATURATED, StyleResIds.nightScsTeal, ResIds.teal),
    NIGHT_SCS_GREEN(ThemeMode.NIGHT, ThemeType.SINGLE_COLOR_SATURATED, StyleResIds.nightScsGreen, ResIds.green),
    NIGHT_SCS_ORANGE(ThemeMode.NIGHT, ThemeType.SINGLE_COLOR_SATURATED, StyleResIds.nightScsOrange, ResIds.orange),
    NIGHT_SCS_RED(ThemeMode.NIGHT, ThemeType.SINGLE_COLOR_SATURATED, StyleResIds.nightScsRed, ResIds.red);

    /**
     * This is mutable state on an enum singleton. A change through setAppBaseTheme is seen by
     * every holder of the constant and lasts for the life of the process.
     */
    private boolean appBaseTheme = false;

    private ThemeMode mode;
    private ThemeType type;

    private int stylesResId;
    private int textRes;

    AppTheme(ThemeMode mode, ThemeType type, int stylesResId, int textRes) {
        this.mode = mode;
        this.type = type;
        this.stylesResId = stylesResId;
        this.textRes = textRes;
    }

    /**
     * No constant calls this constructor. The base-theme flag is only ever set later through
     * setAppBaseTheme.
     */
    AppTheme(ThemeMode mode, ThemeType type, int stylesResId, int textRes, boolean appBaseTheme) {
        this.mode = mode;
        this.type = type;
        this.stylesResId = stylesResId;
        this.textRes = textRes;
        this.appBaseTheme = appBaseTheme;
    }

    public ThemeMode getMode() {
        return mode;
    }

    public ThemeType getType() {
        return type;
    }

    public int getStylesResId() {
        return stylesResId;
    }

    public int getTextRes() {
        return textRes;
    }

    public boolean getAppBaseTheme() {
        return appBaseTheme;
    }

    /**
     * This write is not synchronized. Callers on different threads may not see each other's
     * updates.
     */
    public void setAppBaseTheme(boolean appBaseTheme) {
        this.appBaseTheme = appBaseTheme;
    }

}
