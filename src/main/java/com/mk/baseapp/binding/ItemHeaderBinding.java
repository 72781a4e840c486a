/*
 * Binding for an item header: it maps an image and a title into slots 1 and 2 of a three-entry
 * array, with the root in slot 0, and passes them to LayoutSheetOptionsGridItemBinding.
 * executeBindings binds nothing and just clears the dirty flags that invalidateAll sets.
 */
package com.mk.baseapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.R;
import com.mk.baseapp.views.RobotoTextView;

public class ItemHeaderBinding extends LayoutSheetOptionsGridItemBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdsMap = new SparseIntArray();
    /**
     * Begins with every bit set, so the binding reports pending work until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdsMap.put(R.id.image, 1);
        viewIdsMap.put(R.id.title, 2);
    }

    public ItemHeaderBinding(DataBindingComponent bindingComponent, View root$) {
        this(bindingComponent, root$, ViewDataBinding.mapBindings(bindingComponent, root$, 3, includedLayouts, viewIdsMap));
    }

    private ItemHeaderBinding(DataBindingComponent bindingComponent, View root$, Object[] bindings$) {
        // The superclass takes image, title, then the root layout; the casts must match the view
        // types the ids refer to.
        super(bindingComponent, root$, 0, (ImageView) bindings$[1], (RobotoTextView) bindings$[2], (ConstraintLayout) bindings$[0]);
        // Clears the tag on the option field before setRootTag tags the root.
        this.option.setTag(null);
        setRootTag(root$);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This binding uses flag value 1; any nonzero value makes hasPendingBindings true.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
