/*
 * Connects a form view tree with two labels, two inputs, a divider and two actions to the fields
 * of LayoutSheetInputContentBinding. The public constructor collects nine slots through
 * mapBindings, with the root in slot 0 and eight ids placed by VIEWS_WITH_IDS. The private
 * constructor casts each slot into the superclass parameter order. One dirty-flag word tracks
 * pending work: invalidateAll sets it, executeBindings zeroes it, and hasPendingBindings tests it.
 */
package com.mk.baseapp.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.R;

public class EditTextFormDetailBinding extends LayoutSheetInputContentBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.content, 1);
        VIEWS_WITH_IDS.put(R.id.firstLabel, 2);
        VIEWS_WITH_IDS.put(R.id.firstInput, 3);
        VIEWS_WITH_IDS.put(R.id.secondLabel, 4);
        VIEWS_WITH_IDS.put(R.id.secondInput, 5);
        VIEWS_WITH_IDS.put(R.id.divider, 6);
        VIEWS_WITH_IDS.put(R.id.firstAction, 7);
        VIEWS_WITH_IDS.put(R.id.secondAction, 8);
    }
    private EditTextFormDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced through the superclass assignments, firstAction ends up as titleText and
        // secondAction as btnSave. Likewise secondLabel becomes labelSubtitle and firstLabel
        // becomes labelTitle, secondInput lands in subtitleValue and firstInput in titleValue.
        super(bindingComponent, root, 0
                , (com.mk.baseapp.views.RobotoTextView) bindings[7]
                , (com.mk.baseapp.views.RobotoTextView) bindings[8]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (com.mk.baseapp.views.RobotoTextView) bindings[4]
                , (com.mk.baseapp.views.RobotoTextView) bindings[2]
                , (android.view.View) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.mk.baseapp.views.RobotoEditTextView) bindings[5]
                , (com.mk.baseapp.views.RobotoEditTextView) bindings[3]
        );
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    public EditTextFormDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 9 covers the root and the eight ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any nonzero bit counts as pending, so the value 0x1 set by invalidateAll is
                // enough.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
