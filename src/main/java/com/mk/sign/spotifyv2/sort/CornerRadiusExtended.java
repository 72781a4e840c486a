/*
 * Longer list of corner-radius choices than CornerRadius, adding 36, 48 and 72 dp steps between
 * the 24 dp entry and the 999 dp circle option; each constant carries an icon drawable, a label
 * string resource and the radius in dp.
 */
package com.mk.sign.spotifyv2.sort;

import com.mk.sign.spotifyv2.R;

/**
 * This is a separate type, so a CornerRadius value cannot stand in for it; the two enums share
 * some constant names, but their ordinals agree only for the first six entries, and from RADIUS_36
 * onward they diverge.
 */
public enum CornerRadiusExtended {
    RADIUS_0(R.drawable.ic_square, R.string.corner_radius_square, 0.0f),
    RADIUS_4(R.drawable.ic_corner_radius, R.string.corner_radius_4, 4.0f),
    RADIUS_8(R.drawable.ic_corner_radius, R.string.corner_radius_8, 8.0f),
    RADIUS_12(R.drawable.ic_corner_radius, R.string.corner_radius_12, 12.0f),
    RADIUS_16(R.drawable.ic_corner_radius, R.string.corner_radius_16, 16.0f),
    RADIUS_24(R.drawable.ic_corner_radius, R.string.corner_radius_24, 24.0f),
    RADIUS_36(R.drawable.ic_corner_radius, R.string.corner_radius_36, 36.0f),
    RADIUS_42(R.drawable.ic_corner_radius, R.string.corner_radius_48, 48.0f),
    RADIUS_72(R.drawable.ic_corner_radius, R.string.corner_radius_72, 72.0f),
    RADIUS_X(R.drawable.ic_circle, R.string.corner_radius_circle, 999.0f);

    private final int drawableRes;
    private final int textRes;
    private final float dp;

    CornerRadiusExtended(int drawableRes, int textRes, float dp) {
        this.drawableRes = drawableRes;
        this.textRes = textRes;
        this.dp = dp;
    }

    public final float getDp() {
        return this.dp;
    }

    public final int getDrawableRes() {
        return this.drawableRes;
    }

    public final int getTextRes() {
        return this.textRes;
    }
}
