/*
 * Wraps an inflated coordinator layout: mapBindings fills a two-slot array, slot 0 becomes the
 * coordinator and slot 1 the recycler view, and dirtyFlags records pending work that
 * executeBindings clears. The constructor ends with invalidateAll, which sets the flag to 1 and
 * asks the base class to schedule a rebind.
 */
package com.mk.music_picker.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.mk.music_picker.R;

public class CoordinatorRecyclerBindingImpl extends CoordinatorRecyclerBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, but the constructor's invalidateAll replaces it with 1
     * before any other method can run.
     */
    private long dirtyFlags = -1L;

    public CoordinatorRecyclerBindingImpl(DataBindingComponent bindingComponent, View view) { this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includes, viewsWithIds)); }

    private CoordinatorRecyclerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CoordinatorLayout) bindings[0], (EpoxyRecyclerView) bindings[1]);
        coordinator.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        viewsWithIds.put(R.id.recyclerView, 1);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
