/*
 * Exposes the coordinator root of one layout and its EpoxyRecyclerView as fields. The static
 * helpers inflate LayoutRes.coordinatorRecyclerLayout through the data-binding base class and cast
 * the result to this type.
 */
package com.mk.music_picker.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.mk.music_picker.LayoutRes;

public abstract class CoordinatorRecyclerBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinator;

    public final EpoxyRecyclerView recyclerView;

    protected CoordinatorRecyclerBinding(Object bindingComponent, View view, int localFieldCount, CoordinatorLayout coordinator, EpoxyRecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.coordinator = coordinator;
        this.recyclerView = recyclerView;
    }

    @Deprecated
    public static CoordinatorRecyclerBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (CoordinatorRecyclerBinding) inflateInternal(inflater, LayoutRes.coordinatorRecyclerLayout, root, attachToRoot, component);
    }

    /**
     * Uses the default binding component of DataBindingUtil; when attachToRoot is true the
     * inflated tree is added to root, as with LayoutInflater.
     */
    public static CoordinatorRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) { return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent()); }

}
