/*
 * Builds a ConstraintTextBinding from an already inflated view: mapBindings collects two views
 * into an array, and the private constructor passes slot 0 as the container and slot 1 as the text
 * view. A dirty-flag field records whether a rebind is pending. No values are bound from data, so
 * executeBindings only clears that flag.
 */
package com.mk.music_picker.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.views.RobotoTextView;
import com.mk.music_picker.R;

public class ConstraintTextBindingImpl extends ConstraintTextBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;

    public ConstraintTextBindingImpl(DataBindingComponent bindingComponent, View view) { this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includes, viewsWithIds)); }

    private ConstraintTextBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (RobotoTextView) bindings[1]);
        container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        // R.id.titleText is stored in slot 1, which the constructor casts to RobotoTextView; slot
        // 0 is the root and is not keyed here.
        viewsWithIds.put(R.id.titleText, 1);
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
