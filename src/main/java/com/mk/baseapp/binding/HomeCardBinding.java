/*
 * Binding for a home card layout: it maps an image and three text views to array slots, passes
 * them with the root to ImageTextBinding, and tracks pending work with a dirty-flag word.
 * executeBindings binds no values and only clears the flags, so the view contents come from
 * elsewhere.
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

public class HomeCardBinding extends ImageTextBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot 0 is reserved for the root, so these four ids fill slots 1 to 4 of the five-entry array
     * built below.
     */
    private static final SparseIntArray viewIdsMap = new SparseIntArray();
    /**
     * All bits set at start means a rebind is pending until executeBindings runs.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdsMap.put(R.id.image, 1);
        viewIdsMap.put(R.id.primaryText, 2);
        viewIdsMap.put(R.id.secondaryText, 3);
        viewIdsMap.put(R.id.tertiaryText, 4);
    }

    public HomeCardBinding(DataBindingComponent bindingComponent, View root$) {
        this(bindingComponent, root$, ViewDataBinding.mapBindings(bindingComponent, root$, 5, includedLayouts, viewIdsMap));
    }

    private HomeCardBinding(DataBindingComponent bindingComponent, View root$, Object[] bindings$) {
        // The entries go in the order the superclass constructor takes them, slots 1, 0, 3, 2, 4,
        // not in slot order, so changing the map numbers means changing this call too.
        super(bindingComponent, root$, 0, (ImageView) bindings$[1], (ConstraintLayout) bindings$[0], (RobotoTextView) bindings$[3], (RobotoTextView) bindings$[2], (RobotoTextView) bindings$[4]);
        // Clears the tag on the superclass's rootLayout field before setRootTag tags the root
        // view.
        this.rootLayout.setTag(null);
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
            // Any nonzero value counts as pending; only executeBindings resets it to 0.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
