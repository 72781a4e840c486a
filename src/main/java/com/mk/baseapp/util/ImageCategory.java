package com.mk.baseapp.util;

import com.mk.baseapp.DrawableIds;
import com.mk.baseapp.ResIds;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Image categories with a display-name resource, a group type and an optional drawable.
 */
public enum ImageCategory {
    /**
     * The mask 4 makes drawableRes null, so DEFAULT has no drawable and getDrawableRes callers
     * must handle null.
     */
    DEFAULT(CategoryType.DEFAULT, ResIds.imageDefault, (Integer) null, 4, (DefaultConstructorMarker) null),
    CATS(CategoryType.ANIMALS, ResIds.imageCats, Integer.valueOf(DrawableIds.cats)),
    DOGS(CategoryType.ANIMALS, ResIds.imageDogs, Integer.valueOf(DrawableIds.dogs)),
    PARROTS(CategoryType.ANIMALS, ResIds.imageParrots, Integer.valueOf(DrawableIds.parrots)),
    STARS(CategoryType.OBJECTS, ResIds.imageStars, Integer.valueOf(DrawableIds.stars)),
    CIRCLES(CategoryType.OBJECTS, ResIds.imageCircles, Integer.valueOf(DrawableIds.circles));
    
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
        this(type2, nameRes2, (mask & 4) != 0 ? null : drawableRes2);
    }

    /**
     * Null only for DEFAULT.
     */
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
