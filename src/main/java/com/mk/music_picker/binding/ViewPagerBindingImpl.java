/*
 * Binds the pager layout: mapBindings fills two slots, slot 1 from R.id.viewPager, passed up as
 * the pager, and slot 0, the root, kept here as a CoordinatorLayout. A dirty flag marks pending
 * rebinds and is cleared when executeBindings runs.
 */
package com.mk.music_picker.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mk.music_picker.R;

public class ViewPagerBindingImpl extends ViewPagerBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;
    /**
     * The root coordinator is held only in this class, as the superclass has no field for it; the
     * constructor also clears its tag.
     */
    private final CoordinatorLayout coordinator;

    public ViewPagerBindingImpl(DataBindingComponent bindingComponent, View view) { this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includes, viewsWithIds)); }

    private ViewPagerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ViewPager) bindings[1]);
        coordinator = (CoordinatorLayout) bindings[0];
        coordinator.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        viewsWithIds.put(R.id.viewPager, 1);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
