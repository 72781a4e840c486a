package com.mk.baseapp.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.LayoutIds;

/**
 * Holds the coordinator root, the list and a title text view as public final fields.
 */
public abstract class RecyclerBinding extends ViewDataBinding {
    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.mk.baseapp.views.RobotoTextView titleText;

    protected RecyclerBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.mk.baseapp.views.RobotoTextView titleText
    ) {
        // Local field count goes straight to the base binding; the subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.coordinatorRoot = coordinatorRoot;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    public static RecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {

        // The cast holds only while the recycler layout yields a RecyclerBinding subclass.
        return (RecyclerBinding) inflateInternal(inflater, LayoutIds.recycler, root, attachToRoot, bindingComponent);
    }

}
