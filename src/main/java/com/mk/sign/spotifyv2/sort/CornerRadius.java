/*
 * Fixed set of corner-radius choices, each pairing an icon drawable, a label string resource and a
 * radius in dp.
 */
package com.mk.sign.spotifyv2.sort;

import com.mk.sign.spotifyv2.R;

/**
 * Adding a constant here also needs an entry in both CornerRadiusSwitchMap arrays, or its slot
 * there stays 0 and matches no case.
 */
public enum CornerRadius {
    RADIUS_0(R.drawable.ic_square, R.string.corner_radius_square, 0.0f),
    RADIUS_4(R.drawable.ic_corner_radius, R.string.corner_radius_4, 4.0f),
    RADIUS_8(R.drawable.ic_corner_radius, R.string.corner_radius_8, 8.0f),
    RADIUS_12(R.drawable.ic_corner_radius, R.string.corner_radius_12, 12.0f),
    RADIUS_16(R.drawable.ic_corner_radius, R.string.corner_radius_16, 16.0f),
    RADIUS_24(R.drawable.ic_corner_radius, R.string.corner_radius_24, 24.0f),
    /**
     * 999 dp is far larger than normal view sizes, and it is paired with the circle icon and label
     * rather than the rounded-corner icon.
     */
    RADIUS_X(R.drawable.ic_circle, R.string.corner_radius_circle, 999.0f);

    private final int drawableRes;
    private final int textRes;
    private final float dp;

    CornerRadius(int drawableRes, int textRes, float dp) {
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
