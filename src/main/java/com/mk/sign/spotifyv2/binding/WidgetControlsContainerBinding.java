/*
 * Binds a coordinator layout that wraps the controls list, using a two-slot array from mapBindings
 * and passing the list up to the base. No variables are bound, so rebinding manages one dirty
 * flag: invalidateAll sets it to 1 and requests a rebind, executeBindings resets it to 0, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.mk.sign.spotifyv2.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mk.sign.spotifyv2.R;

/**
 * The coordinator root is slot 0 and stays private. The inner LinearLayout in slot 1 becomes the
 * base's itemsContainer field.
 */
public class WidgetControlsContainerBinding extends WidgetControlsConfigBindingBase {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The LinearLayout is found by the widgetSettingsContainer id. The count of 2 given to
        // mapBindings covers it plus the root in slot 0.
        sViewsWithIds.put(R.id.widgetSettingsContainer, 1);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout container;

    public WidgetControlsContainerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WidgetControlsContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        this.container = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Runs last, so the rebind it queues sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
