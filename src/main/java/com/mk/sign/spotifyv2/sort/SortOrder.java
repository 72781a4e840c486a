/*
 * Sort choices, each pairing an icon drawable with a label string resource; there are ascending
 * and descending variants for time added, counter and title, plus one custom order with no
 * direction.
 */
package com.mk.sign.spotifyv2.sort;

import com.mk.sign.spotifyv2.R;

public enum SortOrder {
    TIME_ADDED_ASC(R.drawable.ic_calendar_asc, R.string.time_added_ascending),
    TIME_ADDED_DESC(R.drawable.ic_calendar_desc, R.string.time_added_descending),
    COUNTER_ASC(R.drawable.ic_counter_asc, R.string.counter_ascending),
    COUNTER_DESC(R.drawable.ic_counter_desc, R.string.counter_descending),
    TITLE_ASC(R.drawable.ic_text_asc, R.string.title_ascending),
    TITLE_DESC(R.drawable.ic_text_desc, R.string.title_descending),
    CUSTOM(R.drawable.ic_arrange, R.string.custom_order);

    private final int drawableRes;
    private final int textRes;

    SortOrder(int drawableRes, int textRes) {
        this.drawableRes = drawableRes;
        this.textRes = textRes;
    }

    public final int getDrawableRes() {
        return this.drawableRes;
    }

    public final int getTextRes() {
        return this.textRes;
    }
}
