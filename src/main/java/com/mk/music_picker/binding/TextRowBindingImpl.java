/*
 * Builds a TextRowBinding from an inflated row: mapBindings fills two slots, slot 1 from
 * R.id.rowText and slot 0 from the root, and the constructor passes them as the text view and the
 * container. A long dirtyFlags, guarded by the instance lock, reports pending rebinds, and
 * executeBindings only clears it.
 */
package com.mk.music_picker.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.views.RobotoTextView;
import com.mk.music_picker.R;

public class TextRowBindingImpl extends TextRowBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;

    public TextRowBindingImpl(DataBindingComponent bindingComponent, View view) { this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includes, viewsWithIds)); }

    private TextRowBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RobotoTextView) bindings[1], (ConstraintLayout) bindings[0]);
        container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        viewsWithIds.put(R.id.rowText, 1);
    }

    @Override
    protected void executeBindings() {
        // Every method that reads or writes dirtyFlags holds the same instance lock, so a 64-bit
        // value set by invalidateAll is never seen half-written by hasPendingBindings.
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
