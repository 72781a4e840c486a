/*
 * Concrete footer binding: it finds the footer's views through a static id map, passes them to
 * AbstractFooterBinding, and tracks pending work with a dirty-flag word. No values are bound, so
 * executeBindings only clears the flags. invalidateAll marks the binding dirty and asks for a
 * rebind.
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

public class FooterBinding extends AbstractFooterBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root,
     * which the constructor casts to ConstraintLayout.
     */
    private static final SparseIntArray viewIdsMap = new SparseIntArray();
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until executeBindings has
     * run once.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdsMap.put(R.id.footerImage, 1);
        viewIdsMap.put(R.id.footerSubtitle, 2);
        viewIdsMap.put(R.id.footerTitle, 3);
    }

    public FooterBinding(DataBindingComponent bindingComponent, View root$) {
        // The array size 4 covers the root in slot 0 plus the three mapped views in slots 1 to 3.
        this(bindingComponent, root$, ViewDataBinding.mapBindings(bindingComponent, root$, 4, includedLayouts, viewIdsMap));
    }

    private FooterBinding(DataBindingComponent bindingComponent, View root$, Object[] bindings$) {
        super(bindingComponent, root$, 0, (RobotoTextView) bindings$[3], (RobotoTextView) bindings$[2], (ImageView) bindings$[1], (ConstraintLayout) bindings$[0]);
        this.root.setTag(null);
        setRootTag(root$);
        // Sets the flags and schedules the first executeBindings pass.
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
            // Any nonzero value makes hasPendingBindings true; the value is cleared only by
            // executeBindings.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
