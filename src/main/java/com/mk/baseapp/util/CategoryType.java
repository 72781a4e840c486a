/*
 * Fixed set of image categories, each paired with a string resource id for its display name.
 */
package com.mk.baseapp.util;

import com.mk.baseapp.R;

public enum CategoryType {
    DEFAULT(R.string.categoryDefault),
    ANIMALS(R.string.categoryAnimals),
    OBJECTS(R.string.categoryObjects);
    
    /**
     * A string resource id, not text; resolve it against a Context.
     */
    private final int nameRes;

    private CategoryType(int nameRes2) {
        this.nameRes = nameRes2;
    }

    public final int getNameRes() {
        return this.nameRes;
    }
}
