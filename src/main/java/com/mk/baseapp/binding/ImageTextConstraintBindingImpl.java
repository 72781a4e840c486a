/*
 * Binds the options list item layout to LayoutSheetOptionsListItemBinding. mapBindings fills three
 * slots: the root ConstraintLayout in slot 0, the icon in slot 1 and the text view in slot 2. The
 * layout has no variables, so the dirty flags only track whether a pass is pending, and
 * executeBindings resets them.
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

public class ImageTextConstraintBindingImpl extends LayoutSheetOptionsListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are found by ID; slot 0, the root ConstraintLayout, is not listed.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.text, 2);
    }

    /**
     * Set to all bits at construction, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ImageTextConstraintBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Three slots, indices 0 to 2, match the largest slot in sViewsWithIds.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }

    private ImageTextConstraintBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Slot 1 goes to icon, slot 2 to the base class's label field and slot 0 to option; the
        // RobotoTextView cast fails if the R.id.text view is of another type.
        super(_bindingComponent, _root, 0
                , (ImageView) _bindings[1]
                , (RobotoTextView) _bindings[2]
                , (ConstraintLayout) _bindings[0]
        );
        // Clears the tag mapBindings used to locate the root ConstraintLayout.
        this.option.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, the pass only resets the flags.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A value of 1 is enough, since only a non-zero value is tested.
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
