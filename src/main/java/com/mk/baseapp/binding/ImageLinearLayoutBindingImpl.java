/*
 * Binds a two-view layout, a root LinearLayout in slot 0 and the ImageView with R.id.icon in slot
 * 1, to LayoutCircleIconBinding. There are no variables, so mDirtyFlags records only whether a
 * pass is pending, and executeBindings simply clears it.
 */
package com.mk.baseapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.R;

public class ImageLinearLayoutBindingImpl extends LayoutCircleIconBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the icon; the root LinearLayout fills slot 0 and is not listed by ID.
        sViewsWithIds.put(R.id.icon, 1);
    }

    /**
     * All bits are set at start, so the binding counts as pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public ImageLinearLayoutBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Two slots cover indices 0 and 1.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 2, sIncludes, sViewsWithIds));
    }

    private ImageLinearLayoutBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Slot 1 goes to the icon parameter and slot 0 to the container, which the base class
        // stores as iconContainer.
        super(_bindingComponent, _root, 0
                , (ImageView) _bindings[1]
                , (LinearLayout) _bindings[0]
        );
        // Clears the tag mapBindings used to find the root LinearLayout.
        this.iconContainer.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the pass only zeroes the flags.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings return true until the next pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
