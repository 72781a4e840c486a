/*
 * Image entries, each tagged with a CategoryType, a name string resource and an optional drawable
 * resource.
 */
package com.mk.baseapp.util;

import com.mk.baseapp.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ImageCategory {
    /**
     * Mask 4 with the marker goes through the second constructor, so DEFAULT ends up with a null
     * drawableRes whatever is passed in.
     */
    DEFAULT(CategoryType.DEFAULT, R.string.imageDefault, (Integer) null, 4, (DefaultConstructorMarker) null),
    CATS(CategoryType.ANIMALS, R.string.imageCats, Integer.valueOf(R.drawable.cats)),
    DOGS(CategoryType.ANIMALS, R.string.imageDogs, Integer.valueOf(R.drawable.dogs)),
    PARROTS(CategoryType.ANIMALS, R.string.imageParrots, Integer.valueOf(R.drawable.parrots)),
    STARS(CategoryType.OBJECTS, R.string.imageStars, Integer.valueOf(R.drawable.stars)),
    CIRCLES(CategoryType.OBJECTS, R.string.imageCircles, Integer.valueOf(R.drawable.circles));
    
    /**
     * Nullable: DEFAULT holds null, so callers must handle a missing drawable.
     */
    private final Integer drawableRes;
    private final int nameRes;
    private final CategoryType type;

    private ImageCategory(CategoryType type2, int nameRes2, Integer drawableRes2) {
        this.type = type2;
        this.nameRes = nameRes2;
        this.drawableRes = drawableRes2;
    }

    // Bit 4 of the mask means drawableRes falls back to null.
    private ImageCategory(CategoryType type2, int nameRes2, Integer drawableRes2, int mask, DefaultConstructorMarker marker) {
        // For DEFAULT, 4 & 4 is 4, which is nonzero, so null is passed on; a mask of 0 would keep
        // drawableRes2.
        this(type2, nameRes2, (mask & 4) != 0 ? null : drawableRes2);
    }

    public final Integer getDrawableRes() {
        return this.drawableRes;
    }

    public final int getNameRes() {
        return this.nameRes;
    }

    public final CategoryType getType() {
        return this.type;
    }
}
