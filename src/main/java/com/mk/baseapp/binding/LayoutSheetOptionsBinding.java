/*
 * Declares the fields of a sheet holding a title and a RecyclerView inside a coordinator root, and
 * the factories that inflate layout_sheet_options. The protected constructor stores all three
 * views it receives, putting the titleText argument in title. The three-argument inflate supplies
 * the default binding component and forwards to the deprecated overload.
 */
package com.mk.baseapp.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.R;

public abstract class LayoutSheetOptionsBinding extends ViewDataBinding {
    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.mk.baseapp.views.RobotoTextView title;

    /**
     * Argument order is coordinator, recycler, then title; swapped arguments would fail only at
     * the subclass casts.
     */
    protected LayoutSheetOptionsBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.mk.baseapp.views.RobotoTextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.coordinatorRoot = coordinatorRoot;
        this.recyclerView = recyclerView;
        this.title = titleText;
    }

    /**
     * Delegates with DataBindingUtil's default component; attachToRoot decides whether the
     * inflated tree is added to root.
     */
    public static LayoutSheetOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSheetOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {

        // The cast holds only while the recycler layout yields a LayoutSheetOptionsBinding subclass.
        return (LayoutSheetOptionsBinding) inflateInternal(inflater, R.layout.layout_sheet_options, root, attachToRoot, bindingComponent);
    }

}
