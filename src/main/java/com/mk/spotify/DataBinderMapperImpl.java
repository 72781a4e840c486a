/*
 * Maps layouts to data-binding classes for this module and chains to the base adapters mapper, but
 * both of its lookup tables start empty. viewTagIds and layoutIdsByName are created with capacity
 * 0, and nothing in the class adds to them, so lookups return their not-found results.
 */
package com.mk.spotify;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseIntArray viewTagIds = new SparseIntArray(0);

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // The dependency list lets the data-binding runtime also consult the base adapters mapper.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so an unknown layout id returns null
        // before the view's tag is checked.
        if (viewTagIds.get(layoutId) <= 0) {
            return null;
        }
        if (view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // A null or empty view array returns null without looking at any tag, and only the first
        // view's tag is checked.
        if (views != null && views.length != 0 && viewTagIds.get(layoutId) > 0) {
            if (views[0].getTag() != null) {
                return null;
            }
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer num;
        // A null tag or a name that is absent from the map yields 0.
        if (tag != null && (num = LayoutIds.layoutIdsByName.get(tag)) != null) {
            return num.intValue();
        }
        return 0;
    }

    private static class LayoutIds {
        static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(0);
    }
}
