/*
 * Creates a ToolbarNavBinding from an inflated layout: the static block registers six view ids,
 * mapBindings fills seven slots with those views plus the root in slot 0, and the constructor
 * casts each slot to its widget type. Rebinding only clears the dirty flag, since nothing is bound
 * from data.
 */
package com.mk.music_picker.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.material.appbar.AppBarLayout;
import com.mk.baseapp.views.RobotoTextView;
import com.mk.music_picker.R;

public class ToolbarNavBindingImpl extends ToolbarNavBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;

    public ToolbarNavBindingImpl(DataBindingComponent bindingComponent, View view) { this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includes, viewsWithIds)); }

    private ToolbarNavBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Traced by id: R.id.toolbar is slot 2 and lands in the last parameter, toolbar;
        // R.id.toolbarTitle is slot 4 and becomes titleText; R.id.bottomNavigation is slot 6 and
        // becomes bottomNavigation.
        super(bindingComponent, view, 0, (AppBarLayout) bindings[1], (AHBottomNavigation) bindings[6], (FrameLayout) bindings[5], (CoordinatorLayout) bindings[0], (ConstraintLayout) bindings[3], (RobotoTextView) bindings[4], (Toolbar) bindings[2]);
        // Clears the root tag before setRootTag stores this binding on the view.
        coordinator.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {

        viewsWithIds.put(R.id.appBarLayout, 1);
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.toolbarContainer, 3);
        viewsWithIds.put(R.id.toolbarTitle, 4);
        viewsWithIds.put(R.id.fragContainerFrame, 5);
        viewsWithIds.put(R.id.bottomNavigation, 6);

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
            // Set under the lock before requestRebind, so a rebind that runs right away already
            // sees pending work.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
