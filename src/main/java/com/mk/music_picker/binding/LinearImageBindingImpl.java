/*
 * Creates a LinearImageBinding from an inflated row: mapBindings fills six slots from the ids
 * registered in the static block, and the private constructor reorders those slots into the
 * superclass parameter order. It uses the same pending-rebind flag as the other bindings, with no
 * values to evaluate.
 */
package com.mk.music_picker.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.views.RobotoTextView;
import com.mk.music_picker.R;

public class LinearImageBindingImpl extends LinearImageBinding {
    private static final ViewDataBinding.IncludedLayouts dirtyFlagsIncludes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;

    public LinearImageBindingImpl(DataBindingComponent bindingComponent, View view) { this(bindingComponent, view, mapBindings(bindingComponent, view, 6, dirtyFlagsIncludes, viewsWithIds)); }

    private LinearImageBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order differs from argument order: for example R.id.imageView is registered as slot
        // 1 and bindings[1] goes to the imageView parameter, while bindings[0], the root, fills
        // constraintLayout.
        super(bindingComponent, view, 0, (LinearLayout) bindings[3], (ImageView) bindings[4], (View) bindings[5], (ImageView) bindings[1], (ConstraintLayout) bindings[0], (RobotoTextView) bindings[2]);
        // Clears the root's tag before setRootTag stores this binding on the view.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        viewsWithIds.put(R.id.imageView, 1);
        viewsWithIds.put(R.id.titleText, 2);
        viewsWithIds.put(R.id.linearLayout, 3);
        viewsWithIds.put(R.id.iconImage, 4);
        viewsWithIds.put(R.id.divider, 5);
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
