package com.mk.baseapp.util;

import com.mk.baseapp.ResIds;

/**
 * Groups of image categories, each with a display-name resource.
 */
public enum CategoryType {
    DEFAULT(ResIds.categoryDefault),
    ANIMALS(ResIds.categoryAnimals),
    OBJECTS(ResIds.categoryObjects);
    
    private final int nameRes;

    private CategoryType(int nameRes2) {
        this.nameRes = nameRes2;
    }

    public final int getNameRes() {
        return this.nameRes;
    }
}
