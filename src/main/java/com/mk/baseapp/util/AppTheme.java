/*
 * Lists the app's themes as enum constants, each pairing a ThemeMode, a ThemeType, a style
 * resource to apply and a string resource that names its colour. Constants are grouped by mode and
 * type, and within a group they differ only by colour, so a caller can filter values() by
 * getMode() and getType() and label each entry with getTextRes(). Apart from the appBaseTheme
 * flag, each field is set once in a constructor and has no setter.
 */
package com.mk.baseapp.util;

import com.mk.baseapp.R;

public enum AppTheme {

    //Day
    DAY_MD_BG_PURPLE(ThemeMode.DAY, ThemeType.MATERIAL_DESIGN_BG, R.style.AppTheme_Day_MdBg_Purple, R.string.purple),
    DAY_MD_BG_PINK(ThemeMode.DAY, ThemeType.MATERIAL_DESIGN_BG, R.style.AppTheme_Day_MdBg_Pink, R.string.pink),
    DAY_MD_BG_BLUE(ThemeMode.DAY, ThemeType.MATERIAL_DESIGN_BG, R.style.AppTheme_Day_MdBg_Blue, R.string.blue),
    DAY_MD_BG_TURQUOISE(ThemeMode.DAY, ThemeType.MATERIAL_DESIGN_BG, R.style.AppTheme_Day_MdBg_Turquoise, R.string.turquoise),
    DAY_MD_BG_TEAL(ThemeMode.DAY, ThemeType.MATERIAL_DESIGN_BG, R.style.AppTheme_Day_MdBg_Teal, R.string.teal),
    DAY_MD_BG_GREEN(ThemeMode.DAY, ThemeType.MATERIAL_DESIGN_BG, R.style.AppTheme_Day_MdBg_Green, R.string.green),
    DAY_MD_BG_ORANGE(ThemeMode.DAY, ThemeType.MATERIAL_DESIGN_BG, R.style.AppTheme_Day_MdBg_Orange, R.string.orange),
    DAY_MD_BG_RED(ThemeMode.DAY, ThemeType.MATERIAL_DESIGN_BG, R.style.AppTheme_Day_MdBg_Red, R.string.red),
    DAY_MD_BG_SIGN(ThemeMode.DAY, ThemeType.MATERIAL_DESIGN_BG, R.style.AppTheme_Day_MdBg_Sign, R.string.sign),

    /**
     * Colour labels repeat across groups: R.string.purple labels both DAY_MD_BG_PURPLE and
     * NIGHT_SCS_PURPLE, for example. A label alone therefore never identifies a theme; the
     * constant or its name does.
     */
    DAY_SCS_PURPLE(ThemeMode.DAY, ThemeType.SINGLE_COLOR_SATURATED, R.style.AppTheme_Day_Scs_Purple, R.string.purple),
    DAY_SCS_PINK(ThemeMode.DAY, ThemeType.SINGLE_COLOR_SATURATED, R.style.AppTheme_Day_Scs_Pink, R.string.pink),
    DAY_SCS_BLUE(ThemeMode.DAY, ThemeType.SINGLE_COLOR_SATURATED, R.style.AppTheme_Day_Scs_Blue, R.string.blue),
    DAY_SCS_TURQUOISE(ThemeMode.DAY, ThemeType.SINGLE_COLOR_SATURATED, R.style.AppTheme_Day_Scs_Turquoise, R.string.turquoise),
    DAY_SCS_TEAL(ThemeMode.DAY, ThemeType.SINGLE_COLOR_SATURATED, R.style.AppTheme_Day_Scs_Teal, R.string.teal),
    DAY_SCS_GREEN(ThemeMode.DAY, ThemeType.SINGLE_COLOR_SATURATED, R.style.AppTheme_Day_Scs_Green, R.string.green),
    DAY_SCS_ORANGE(ThemeMode.DAY, ThemeType.SINGLE_COLOR_SATURATED, R.style.AppTheme_Day_Scs_Orange, R.string.orange),
    DAY_SCS_RED(ThemeMode.DAY, ThemeType.SINGLE_COLOR_SATURATED, R.style.AppTheme_Day_Scs_Red, R.string.red),

    /**
     * mode and type are passed explicitly rather than derived from the constant name, so a new
     * constant is found by mode or type filters only if its arguments match its group.
     */
    NIGHT_SCD_PURPLE(ThemeMode.NIGHT, ThemeType.SINGLE_COLOR_DARK, R.style.AppTheme_Night_Scd_Purple, R.string.purple),
    NIGHT_SCD_PINK(ThemeMode.NIGHT, ThemeType.SINGLE_COLOR_DARK, R.style.AppTheme_Night_Scd_Pink, R.string.pink),
    NIGHT_SCD_BLUE(ThemeMode.NIGHT, ThemeType.SINGLE_COLOR_DARK, R.style.AppTheme_Night_Scd_Blue, R.string.blue),
    NIGHT_SCD_TURQUOISE(ThemeMode.NIGHT, ThemeType.SINGLE_COLOR_DARK, R.style.AppTheme_Night_Scd_Turquoise, R.string.turquoise),
    NIGHT_SCD_TEAL(ThemeMode.NIGHT, ThemeType.SINGLE_COLOR_DARK, R.style.AppTheme_Night_Scd_Teal, R.string.teal),
    NIGHT_SCD_GREEN(ThemeMode.NIGHT, ThemeType.SINGLE_COLOR_DARK, R.style.AppTheme_Night_Scd_Green, R.string.green),
    NIGHT_SCD_ORANGE(ThemeMode.NIGHT, ThemeType.SINGLE_COLOR_DARK, R.style.AppTheme_Night_Scd_Orange, R.string.orange),
    NIGHT_SCD_RED(ThemeMode.NIGHT, ThemeType.SINGLE_COLOR_DARK, R.style.AppTheme_Night_Scd_Red, R.string.red),
    NIGHT_SCD_SIGN(ThemeMode.NIGHT, ThemeType.SINGLE_COLOR_DARK, R.style.AppTheme_Night_Scd_Sign, R.string.sign),

    NIGHT_MD_BG_PURPLE(ThemeMode.NIGHT, ThemeType.MATERIAL_DESIGN_BG, R.style.AppTheme_Night_MdBg_Purple, R.string.purple),
    NIGHT_MD_BG_PINK(ThemeMode.NIGHT, ThemeType.MATERIAL_DESIGN_BG, R.style.AppTheme_Night_MdBg_Pink, R.string.pink),
    NIGHT_MD_BG_BLUE(ThemeMode.NIGHT, ThemeType.MATERIAL_DESIGN_BG, R.style.AppTheme_Night_MdBg_Blue, R.string.blue),
    NIGHT_MD_BG_TURQUOISE(ThemeMode.NIGHT, ThemeType.MATERIAL_DESIGN_BG, R.style.AppTheme_Night_MdBg_Turquoise, R.string.turquoise),
    NIGHT_MD_BG_TEAL(ThemeMode.NIGHT, ThemeType.MATERIAL_DESIGN_BG, R.style.AppTheme_Night_MdBg_Teal, R.string.teal),
    NIGHT_MD_BG_GREEN(ThemeMode.NIGHT, ThemeType.MATERIAL_DESIGN_BG, R.style.AppTheme_Night_MdBg_Green, R.string.green),
    NIGHT_MD_BG_ORANGE(ThemeMode.NIGHT, ThemeType.MATERIAL_DESIGN_BG, R.style.AppTheme_Night_MdBg_Orange, R.string.orange),
    NIGHT_MD_BG_RED(ThemeMode.NIGHT, ThemeType.MATERIAL_DESIGN_BG, R.style.AppTheme_Night_MdBg_Red, R.string.red),

    /**
     * ordinal() follows declaration order, so inserting or reordering constants changes the
     * ordinals of every constant after the change.
     */
    NIGHT_SCS_PURPLE(ThemeMode.NIGHT, ThemeType.SINGLE_COLOR_SATURATED, R.style.AppTheme_Night_Scs_Purple, R.string.purple),
    NIGHT_SCS_PINK(ThemeMode.NIGHT, ThemeType.SINGLE_COLOR_SATURATED, R.style.AppTheme_Night_Scs_Pink, R.string.pink),
    NIGHT_SCS_BLUE(ThemeMode.NIGHT, ThemeType.SINGLE_COLOR_SATURATED, R.style.AppTheme_Night_Scs_Blue, R.string.blue),
    NIGHT_SCS_TURQUOISE(ThemeMode.NIGHT, ThemeType.SINGLE_COLOR_SATURATED, R.style.AppTheme_Night_Scs_Turquoise, R.string.turquoise),
    NIGHT_SCS_TEAL(ThemeMode.NIGHT, ThemeType.SINGLE_COLOR_SATURATED, R.style.AppTheme_Night_Scs_Teal, R.string.teal),
    NIGHT_SCS_GREEN(ThemeMode.NIGHT, ThemeType.SINGLE_COLOR_SATURATED, R.style.AppTheme_Night_Scs_Green, R.string.green),
    NIGHT_SCS_ORANGE(ThemeMode.NIGHT, ThemeType.SINGLE_COLOR_SATURATED, R.style.AppTheme_Night_Scs_Orange, R.string.orange),
    NIGHT_SCS_RED(ThemeMode.NIGHT, ThemeType.SINGLE_COLOR_SATURATED, R.style.AppTheme_Night_Scs_Red, R.string.red);

    /**
     * The initializer runs before either constructor body, so a constant built with the
     * four-argument constructor starts with false.
     */
    private boolean appBaseTheme = false;

    private ThemeMode mode;
    private ThemeType type;

    /**
     * Style resource applied for the theme; textRes below is the string resource shown as its
     * colour name.
     */
    private int stylesResId;
    private int textRes;

    /**
     * Every constant above uses this form, so all of them start with appBaseTheme false.
     */
    AppTheme(ThemeMode mode, ThemeType type, int stylesResId, int textRes) {
        this.mode = mode;
        this.type = type;
        this.stylesResId = stylesResId;
        this.textRes = textRes;
    }

    /**
     * Like the four-argument form, but also takes appBaseTheme from the caller instead of leaving
     * the default.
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
     * Each enum constant is one instance for the whole process, so this change is seen by every
     * holder of the constant and lasts until it is set again or the process ends.
     */
    public void setAppBaseTheme(boolean appBaseTheme) {
        this.appBaseTheme = appBaseTheme;
    }

}
