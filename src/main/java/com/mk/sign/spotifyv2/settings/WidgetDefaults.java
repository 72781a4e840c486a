/*
 * Holds default widget colors and corner radius names, all computed once when the class loads and
 * then handed out by static getters. Colors come from app color resources through BaseApp's
 * context, and radii are enum constant names such as "RADIUS_24". SettingsViewModel writes these
 * values into preferences when defaults are applied.
 */
package com.mk.sign.spotifyv2.settings;

import androidx.core.content.ContextCompat;

import com.mk.sign.spotifyv2.R;
import com.mk.sign.spotifyv2.bases.BaseApp;
import com.mk.sign.spotifyv2.sort.CornerRadius;
import com.mk.sign.spotifyv2.sort.CornerRadiusExtended;

public final class WidgetDefaults {

    /**
     * Every color initializer calls BaseApp.Companion.getContext(), so that context must be
     * available when this class is first touched. The values stay fixed afterwards, even if
     * resources would resolve differently later.
     */
    private static final int dayBackground = ContextCompat.getColor(BaseApp.Companion.getContext(), R.color.dayBackground1);
    private static final int dayText = ContextCompat.getColor(BaseApp.Companion.getContext(), R.color.dayText2);
    /**
     * This must be declared before smallRadiusName, because static fields initialize in source
     * order; moved below it, the field would still be null there and name() would throw a
     * NullPointerException.
     */
    private static final CornerRadius cornerRadius = CornerRadius.RADIUS_8;

    private static final int widgetPrimaryText = ContextCompat.getColor(BaseApp.Companion.getContext(), R.color.widgetPrimaryText);
    private static final int widgetSecondaryText = ContextCompat.getColor(BaseApp.Companion.getContext(), R.color.widgetSecondaryText);
    private static final int widgetBackground = ContextCompat.getColor(BaseApp.Companion.getContext(), R.color.widgetBackground);

    private static final int widgetControlBar = ContextCompat.getColor(BaseApp.Companion.getContext(), R.color.widgetControlBar);
    private static final int widgetControlBarContent = ContextCompat.getColor(BaseApp.Companion.getContext(), R.color.widgetControlBarContent);
    /**
     * name() gives the constant's own name, so this is "RADIUS_24" and smallRadiusName below is
     * "RADIUS_8".
     */
    private static final String largeRadiusName = CornerRadiusExtended.RADIUS_24.name();
    private static final String smallRadiusName = cornerRadius.name();

    //Widget Control
    private static final int widgetControlPrimaryText = ContextCompat.getColor(BaseApp.Companion.getContext(), R.color.widgetPrimaryText);
    private static final int widgetControlSecondaryText = ContextCompat.getColor(BaseApp.Companion.getContext(), R.color.widgetSecondaryText);
    private static final int widgetControlBackground = ContextCompat.getColor(BaseApp.Companion.getContext(), R.color.widgetBackground);
    private static final String controlCornerRadiusName = CornerRadiusExtended.RADIUS_24.name();
    /**
     * This evaluates to "RADIUS_12".
     */
    private static final String mediumRadiusName = CornerRadius.RADIUS_12.name();
    //Drawable colors
    private static final int drawablePrevColor = ContextCompat.getColor(BaseApp.Companion.getContext(), R.color.widgetControlBarContent);
    private static final int drawablePauseColor = ContextCompat.getColor(BaseApp.Companion.getContext(), R.color.widgetControlBarContent);
    private static final int drawablePlayColor = ContextCompat.getColor(BaseApp.Companion.getContext(), R.color.widgetControlBarContent);
    private static final int drawableNextColor = ContextCompat.getColor(BaseApp.Companion.getContext(), R.color.widgetControlBarContent);

    /**
     * The getters only return the cached fields; nothing here rereads resources.
     */
    public static final int getDrawableNextColor() {
        return drawableNextColor;
    }

    public static final int getDrawablePauseColor() {
        return drawablePauseColor;
    }

    public static final int getDrawablePlayColor() {
        return drawablePlayColor;
    }

    public static final int getDrawablePrevColor() {
        return drawablePrevColor;
    }

    public static final String getControlCornerRadiusName() {
        return controlCornerRadiusName;
    }

    public static final String getMediumRadiusName() {
        return mediumRadiusName;
    }

    public static final int getWidgetControlBackground() {
        return widgetControlBackground;
    }

    public static final int getWidgetControlSecondaryText() {
        return widgetControlSecondaryText;
    }

    public static final int getWidgetControlPrimaryText() {
        return widgetControlPrimaryText;
    }

    public static final String getLargeRadiusName() {
        return largeRadiusName;
    }

    public static final String getSmallRadiusName() {
        return smallRadiusName;
    }

    public static final int getWidgetControlBar() {
        return widgetControlBar;
    }

    public static final int getWidgetControlBarContent() {
        return widgetControlBarContent;
    }

    public static final int getWidgetBackground() {
        return widgetBackground;
    }

    public static final int getWidgetSecondaryText() {
        return widgetSecondaryText;
    }

    public static final int getWidgetPrimaryText() {
        return widgetPrimaryText;
    }

    /**
     * Returns the enum itself, whereas the name getters return strings for storage in preferences.
     */
    public static final CornerRadius getCornerRadius() {
        return cornerRadius;
    }

    public static final int getDayText() {
        return dayText;
    }

    public static final int getDayBackground() {
        return dayBackground;
    }
}
