package com.mk.baseapp.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation.TitleState;
import com.mk.baseapp.R;
import com.mk.baseapp.MiscIds;
import com.mk.baseapp.bases.BaseApplication;
import com.mk.baseapp.views.ShaderTileDrawable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.sequences.Sequence;

/**
 * Native day and night themes
 */
public final class ThemeUtils {

    //region Members
    /**
     * Default theme to set, in case the persistent value is not a valid theme.
     */
    private static String dayTheme = AppTheme.DAY_MD_BG_PINK.name();
    /**
     * Fallback used when the saved night theme name is not an AppTheme constant; setNightTheme
     * replaces it process-wide.
     */
    private static String nightTheme = AppTheme.NIGHT_SCD_PINK.name();
    /**
     * Stored as a name so it can be compared against saved strings and passed to
     * ImageCategory.valueOf.
     */
    private static final String defaultStyle = ImageCategory.DEFAULT.name();
    //endregion

    //region Attribute Methods

    /**
     * Resolves a color attribute into an ARGB-packed integer
     *
     * @param ctx Context to use
     * @param attr Attribute to resolve
     * @return ARGB-packed int, or 0 if not resolved
     */
    public static final int resolveThemeColor(Context ctx, int attr) {
        // A fresh TypedValue has data 0, so an unresolved attribute or null context yields 0,
        // which is fully transparent black.
        TypedValue tv = new TypedValue();

        Resources.Theme theme = ctx != null ?  ctx.getTheme() : null;
        if(theme != null)
            theme.resolveAttribute(attr, tv, true);

        return tv.data;
    }

    /**
     * Returns the theme-resolved version of {@link android.R.attr#selectableItemBackground}. That is,
     * a selectable background attribute that is swapped based on the set theme. If the theme isn't
     * one of the expected themes to see this attribute, 0 is returned.
     *
     * @param ctx Context to fetch theme from
     * @return A valid resource ID, or 0 if non valid one is found
     */
    public static final int getRippleResId(Context ctx) {
        TypedValue tv = new TypedValue();
        // Unlike resolveThemeColor this does not guard against a null context or theme.
        ctx.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, tv, true);
        return tv.resourceId;
    }

    //endregion Attribute Methods

    public static final ImageCategory getBackgroundStyle() {
        String savedStyle = PrefsHelper.getStringOrDefault(SettingsKey.APP_THEME_BACKGROUND_STYLE, defaultStyle);

        // valueOf would throw on an unknown name, so the saved string is checked against every
        // constant first; a renamed or removed constant falls back to DEFAULT.
        boolean isValidStyle = Arrays.stream(ImageCategory.values())
                .map(Enum::name)
                .anyMatch(name -> name.equals(savedStyle));
        String determinedStyle;
        if (isValidStyle) {
            determinedStyle = savedStyle;
        } else {
            determinedStyle = defaultStyle;
        }
        return ImageCategory.valueOf(determinedStyle);
    }

    public static final AppTheme getDayTheme() {
        // The current fallback is also the default passed to the preference read, so an unset key
        // yields the fallback theme.
        String themeName = PrefsHelper.getStringOrDefault(SettingsKey.APP_THEME_DAY, dayTheme);

        boolean isValidTheme = Arrays.stream(AppTheme.values())
                .map(Enum::name)
                .anyMatch(name -> name.equals(themeName));
        String determinedTheme;
        if (isValidTheme) {
            determinedTheme = themeName;
        } else {
            // Reached when the stored name no longer matches any AppTheme constant; dayTheme must
            // itself be a valid name or valueOf below throws.
            determinedTheme = dayTheme;
        }
        return AppTheme.valueOf(determinedTheme);
    }

    public static final AppTheme getNightTheme() {
        String themeName = PrefsHelper.getStringOrDefault(SettingsKey.APP_THEME_NIGHT, nightTheme);

        boolean isValidTheme = Arrays.stream(AppTheme.values())
                .map(Enum::name)
                .anyMatch(name -> name.equals(themeName));
        String determinedTheme;
        if (isValidTheme) {
            determinedTheme = themeName;
        } else {
            // Same rule as the day theme: nightTheme must be a valid AppTheme name or valueOf
            // throws.
            determinedTheme = nightTheme;
        }
        return AppTheme.valueOf(determinedTheme);
    }

    public static final void setNightTheme(@NotNull String nightTheme) {
        // No validation here; an invalid name only surfaces when getNightTheme falls back to it
        // and valueOf fails.
        ThemeUtils.nightTheme = nightTheme;
    }

    public static final void setDayTheme(@NotNull String dayTheme) {
        ThemeUtils.dayTheme = dayTheme;
    }

    public static final void addRippleBackground(@NotNull View $this$addBackgroundRipple) {
        Context context = $this$addBackgroundRipple.getContext();
        $this$addBackgroundRipple.setBackgroundResource(getRippleResId(context));
    }

    /**
     * Does nothing when no tile drawable results, leaving the existing background in place.
     */
    public static final void applyBackgroundStyle(@NotNull View $this$applyBackgroundStyleIfEnabled, boolean useHelper, int tint, @DrawableRes Integer backgroundResOverride) {
        Drawable drawableTiles = getTilesDrawable($this$applyBackgroundStyleIfEnabled, tint, backgroundResOverride);
        if (drawableTiles != null) {
            if(useHelper) {
                org.jetbrains.anko.CustomViewPropertiesKt.setBackgroundDrawable($this$applyBackgroundStyleIfEnabled, drawableTiles);
            } else {
                $this$applyBackgroundStyleIfEnabled.setBackground(drawableTiles);
            }
        }
    }

    /**
     * Bits in mask select defaults: 1 forces useHelper true, 2 uses the tile tint attribute, 4
     * clears the override. For example mask 6 keeps useHelper but resets tint and override.
     */
    public static void applyBackgroundStyle(View view, boolean useHelper, int tint, Integer backgroundResOverride, int mask, Object obj) {
        if ((mask & 1) != 0) {
            useHelper = true;
        }
        if ((mask & 2) != 0) {
            tint = R.attr.tileTint;
        }
        if ((mask & 4) != 0) {
            backgroundResOverride = null;
        }
        applyBackgroundStyle(view, useHelper, tint, backgroundResOverride);
    }

    public static final Pair<Boolean, Integer> getAppTheme(@NotNull Context $this$getAppTheme, boolean forceDaylight, boolean isAlarm) {
        Log.d("Theme", "getAppTheme()");
        boolean isNight = false;
        int styleRes = 0;
        // forceDaylight short-circuits, so night settings are not read at all when it is true.
        if (!forceDaylight && shouldUseNightTheme(isAlarm)) {
            styleRes = getNightTheme().getStylesResId();
            isNight = true;
        } else {
            styleRes = getDayTheme().getStylesResId();
            isNight = false;
        }
        // The accent is resolved from the context's current theme, not from styleRes, so it
        // reflects whatever theme the context already carries.
        int color = ThemeUtils.resolveThemeColor($this$getAppTheme
                , androidx.appcompat.R.attr.colorAccent);

        // The color is stored under the night or day key to match the branch chosen above.
        PrefsHelper.putInt(isNight ? SettingsKey.NIGHT_PRIMARY_COLOR : SettingsKey.DAY_PRIMARY_COLOR, color);
        return new Pair(isNight, (styleRes));
    }

    /**
     * Bit 1 defaults forceDaylight to false and bit 2 defaults isAlarm to false.
     */
    public static Pair getAppTheme(Context context, boolean z, boolean z2, int i, Object obj) {
        if ((i & 1) != 0) {
            z = false;
        }

        if ((i & 2) != 0) {
            z2 = false;
        }
        return getAppTheme(context, z, z2);
    }

    public static final ShaderTileDrawable getTilesDrawable(@NotNull View $this$getTilesDrawable, int tint, @DrawableRes Integer backgroundResOverride) {
        ImageCategory imageCategory = getBackgroundStyle();
        // With the DEFAULT style and no override there is nothing to tile, so null is returned and
        // callers leave the background alone.
        if (imageCategory == ImageCategory.DEFAULT && backgroundResOverride == null) {
            return null;
        }

        Integer backgroundRes;
        if (backgroundResOverride == null) {

            backgroundRes = imageCategory.getDrawableRes();

        } else {
            backgroundRes = backgroundResOverride;
        }
        ShaderTileDrawable shaderTileDrawable = null;
        if (backgroundRes != null) {
            Drawable tmpDrawable = $this$getTilesDrawable.getContext().getDrawable(backgroundRes);
            if (tmpDrawable != null) {
                // tint is a color attribute, resolved against the view's theme, and multiplied
                // into the tile image.
                tmpDrawable.setColorFilter(ThemeUtils.resolveThemeColor($this$getTilesDrawable.getContext(), tint), PorterDuff.Mode.MULTIPLY);
                shaderTileDrawable = new ShaderTileDrawable(tmpDrawable, Shader.TileMode.REPEAT);
            }
        }

        return shaderTileDrawable;
    }
    //region Icon Dyeing

    /**
     * Method to dye a single menu item's icon with the color resolved from a color attribute
     *
     * @param $this$dye Item to dye
     * @param ctx Context to use for resolving attributes into colors
     * @param colorAttr Color attribute to use for dyeing the icon
     */
    public static final void dyeMenuItem(@NotNull MenuItem $this$dye, @NotNull Context ctx, int colorAttr) {

        Drawable drawable = $this$dye.getIcon();
        // mutate gives this icon its own state so the color filter does not leak to other users of
        // the same drawable; an item without an icon is left as it is.
        if (drawable == null)
            return;
        drawable.mutate();
        drawable.setColorFilter(resolveThemeColor(ctx, colorAttr), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Method to dye an entire menu's contents, sub menus included, with the color resolved from a
     * color attribute
     *
     * @param menu Menu to dye
     * @param ctx Context to use for resolving attributes into colors
     * @param colorAttr Color attribute to use for dyeing the items
     */
    public static final void dyeMenuItems(@Nullable Menu $this$dyeMenuItems, @NotNull Context ctx, int colorAttr) {
        if ($this$dyeMenuItems != null) {
            Sequence<MenuItem> menuItems = new MenuItemIterable($this$dyeMenuItems);
            if (menuItems != null) {
                // Only one level of submenus is dyed; deeper nesting is not visited.
                for (Iterator<MenuItem> iterator = menuItems.iterator(); iterator.hasNext();) {
                    MenuItem item = iterator.next();
                    dyeMenuItem(item, ctx, colorAttr);
                    SubMenu subMenu = item.getSubMenu();
                    if (subMenu != null) {
                        Sequence<MenuItem> menuItems2 = new MenuItemIterable(subMenu);
                        if (menuItems2 != null) {
                            for (Iterator<MenuItem> subIterator = menuItems2.iterator(); subIterator.hasNext();) {
                                MenuItem subItem = subIterator.next();
                                dyeMenuItem(subItem, ctx, colorAttr);
                            }
                        }
                    }
                }
            }
        }
    }

    public static void dyeMenuItems(Menu menu, Context context, int i, int i2, Object obj) {
        // Bit 2 selects the default icon color attribute; i is an attribute, resolved later.
        if ((i2 & 2) != 0) {
            i = R.attr.iconColor;
        }
        dyeMenuItems(menu, context, i);
    }

    /**
     * Utility method for dyeing a nullable Drawable to the provided color.
     *
     * @param d Drawable to dye
     * @param ctx Context to use for resolving attributes into colors
     * @param color Color to use for dyeing the items
     * @return Modifies drawable in-place and returns the drawable passed in.
     */
    public static final Drawable tintDrawableWithColor(@Nullable Drawable $this$tintDrawableWithColor, @NotNull Context ctx, int color) {
        // mutate keeps the filter from affecting other drawables sharing the same constant state;
        // null input is returned unchanged.
        if ($this$tintDrawableWithColor != null)
            $this$tintDrawableWithColor.mutate();
        if ($this$tintDrawableWithColor != null) // In case someone calls this on a null drawable cause they are not careful
            $this$tintDrawableWithColor.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        return $this$tintDrawableWithColor;
    }

    public static Drawable tintDrawableWithColor(Drawable drawable, Context context, int i, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            // Unlike the menu overload, the default here is resolved to a color before use,
            // because this path takes a color, not an attribute.
            i = resolveThemeColor(context, R.attr.iconColor);
        }
        return tintDrawableWithColor(drawable, context, i);
    }

    public static final Drawable tintDrawableWithAttr(@Nullable Drawable $this$tintDrawableWithAttr, @NotNull Context ctx, int colorAttr) {
        int color = resolveThemeColor(ctx, colorAttr);
        if ($this$tintDrawableWithAttr != null)
            $this$tintDrawableWithAttr.mutate();
        if ($this$tintDrawableWithAttr != null) // In case someone calls this on a null drawable cause they are not careful
            $this$tintDrawableWithAttr.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        return $this$tintDrawableWithAttr;
    }

    public static final Drawable getTintedDrawable(@NotNull Context $this$getTintedDrawable, @DrawableRes int resId, @Nullable Integer color, boolean tintDefault) {
        Drawable drawable = ContextCompat.getDrawable($this$getTintedDrawable, resId);
        if (drawable != null) {
            // Drawables loaded from resources share state, so this copy is mutated before any tint
            // is applied.
            drawable.mutate();
            if (color != null) {
                tintDrawableWithColor(drawable, $this$getTintedDrawable, color);
            } else if (tintDefault) {
                tintDrawableWithColor(drawable, $this$getTintedDrawable, resolveThemeColor($this$getTintedDrawable, R.attr.iconColor));
            }
        }
        return drawable;
    }

    public static Drawable getTintedDrawable(Context context, int i, Integer num, boolean z, int obj, Object obj2) {
        // Bit 4 clears the explicit color and bit 8 turns on default tinting, so with both set the
        // icon gets the theme icon color.
        if ((obj & 4) != 0) {
            num = null;
        }
        if ((obj & 8) != 0) {
            z = true;
        }
        return getTintedDrawable(context, i, num, z);
    }

    public static final void applyDesign(@NotNull AHBottomNavigation $this$applyDesign, @NotNull Activity act, int startIndex, @NotNull TitleState tileState) {
        $this$applyDesign.setForceTint(true);
        $this$applyDesign.setNotificationBackgroundColor(resolveThemeColor(act, androidx.appcompat.R.attr.colorAccent));
        $this$applyDesign.setAccentColor(resolveThemeColor(act, androidx.appcompat.R.attr.colorAccent));
        int ColorBackground = resolveThemeColor(act, android.R.attr.colorBackground);
        $this$applyDesign.setDefaultBackgroundColor(ColorBackground);
        // In night theme the inactive color is derived from the icon color with the value 55
        // rather than taken from the inactive color attribute.
        $this$applyDesign.setInactiveColor(shouldUseNightTheme(false, 1, null) ? org.jetbrains.anko.HelpersKt.withAlpha(resolveThemeColor(act, R.attr.iconColor), 55) : resolveThemeColor(act, R.attr.inactiveColor));
        $this$applyDesign.setTitleState(tileState);
        $this$applyDesign.setCurrentItem(startIndex);
        $this$applyDesign.setBehaviorTranslationEnabled(false);

        $this$applyDesign.setTitleTextSize($this$applyDesign.getResources().getDimension(MiscIds.bottomNavigationDimen)
                , $this$applyDesign.getResources().getDimension(MiscIds.bottomNavigationDimen));
    }

    public static void applyDesign(AHBottomNavigation aHBottomNavigation, Activity activity, int i, TitleState titleState, int obj, Object obj2) {
        // Bit 2 starts at the first tab and bit 4 always shows titles.
        if ((obj & 2) != 0) {
            i = 0;
        }
        if ((obj & 4) != 0) {
            titleState = TitleState.ALWAYS_SHOW;
        }
        applyDesign(aHBottomNavigation, activity, i, titleState);
    }

    public static final boolean isInNightTimeWindow() {
        Calendar left = Calendar.getInstance();
        Calendar timeValue = Calendar.getInstance();
        // Only hour and minute of the stored millis are used, read in the default time zone; the
        // default 19 hours is therefore 19:00 only when that zone is UTC.
        timeValue.setTimeInMillis(PrefsHelper.getLong(SettingsKey.NIGHT_MODE_AUTOMATIC_TIME_START, TimeUnit.HOURS.toMillis(19)));
        left.set(Calendar.HOUR_OF_DAY, timeValue.get(Calendar.HOUR_OF_DAY));
        left.set(Calendar.MINUTE, timeValue.get(Calendar.MINUTE));
        // Milliseconds are not cleared, so boundaries carry the current millisecond.
        left.set(Calendar.SECOND, 0);

        Calendar right = Calendar.getInstance();
        timeValue.setTimeInMillis(PrefsHelper.getLong(SettingsKey.NIGHT_MODE_AUTOMATIC_TIME_END, TimeUnit.HOURS.toMillis(7)));
        right.set(Calendar.HOUR_OF_DAY, timeValue.get(Calendar.HOUR_OF_DAY));
        right.set(Calendar.MINUTE, timeValue.get(Calendar.MINUTE));
        right.set(Calendar.SECOND, 0);

        // Night window runs over midnight: now is after today's start or before today's end
        Calendar dayCurrent = Calendar.getInstance();
        // OR applies when start is later in the day than end; if start is before end, e.g. 08:00
        // to 17:00, now must lie between both.
        boolean pre = dayCurrent.after(left);
        boolean after = dayCurrent.before(right);
        if (left.before(right))
            return pre && after;
        return pre || after;
    }

    /**
     * Should we use night theme, or day theme?
     *
     * @param forceDayTheme Whether the "only night theme on alarm view" setting is taken into account.
     */
    public static final boolean shouldUseNightTheme(boolean forceDayTheme) {
        boolean useSystemNightTheme = PrefsHelper.getBooleanOrDefault(SettingsKey.APP_THEME_FOLLOW_SYSTEM, true);
        boolean onlyDaylight = PrefsHelper.getBoolean(SettingsKey.USE_ONLY_DAY_THEME);
        boolean useOnlyNight = PrefsHelper.getBoolean(SettingsKey.USE_ONLY_NIGHT_THEME);
        // The alarm-view night setting is read only when the parameter is true, despite its name.
        boolean useOnlyNightOnAlarmView = forceDayTheme ? PrefsHelper.getBoolean(SettingsKey.USE_ONLY_NIGHT_THEME_ALARM_VIEW) : false;

        // System Night decides theme if all other night theme controls such as "use only day theme" are on their default setting
        if (useSystemNightTheme && !onlyDaylight && !useOnlyNight && !useOnlyNightOnAlarmView) {
            Context context = BaseApplication.Companion.getContext();
            return isDarkThemeOn(context);
        } else if (onlyDaylight) {
            // Always day theme
            return false;
        } else if (isInNightTimeWindow() || useOnlyNightOnAlarmView || useOnlyNight) {
            // Night theme inside the automatic time window, or when forced by the settings
            return true;
        }
        return false;
    }

    public static boolean shouldUseNightTheme(boolean forceDayTheme, int mask, Object obj) {
        // Bit 1 defaults the parameter to false, so the alarm-view setting is ignored.
        if ((mask & 1) != 0) {
            forceDayTheme = false;
        }
        return shouldUseNightTheme(forceDayTheme);
    }

    /**
     * Utility method to determine whether the night mode of the given context's configuration is
     * on or off.
     */
    public static final boolean isDarkThemeOn(@NotNull Context $this$isDarkThemeOn) {
        Resources resources = $this$isDarkThemeOn.getResources();
        // 48 masks the night bits of uiMode and 32 is the night-yes value; undefined or no both
        // count as day.
        if ((resources.getConfiguration().uiMode & 48) != 32) {
            return false;
        } else {
            return true;
        }
    }

    //endregion Icon Dyeing

}
