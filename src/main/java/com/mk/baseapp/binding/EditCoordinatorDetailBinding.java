/*
 * Connects a coordinator view tree with the ids content, title, value, divider, firstAction and
 * secondAction to the fields of EditCoordinatorBinding. The public constructor maps the tree into
 * seven slots with mapBindings, with the root in slot 0 and the ids placed as VIEWS_WITH_IDS
 * assigns them. The private constructor then casts each slot into the superclass constructor. A
 * single dirty-flag word marks whether a binding pass is due: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package com.mk.baseapp.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.R;

public class EditCoordinatorDetailBinding extends EditCoordinatorBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.content, 1);
        VIEWS_WITH_IDS.put(R.id.title, 2);
        VIEWS_WITH_IDS.put(R.id.value, 3);
        VIEWS_WITH_IDS.put(R.id.divider, 4);
        VIEWS_WITH_IDS.put(R.id.firstAction, 5);
        VIEWS_WITH_IDS.put(R.id.secondAction, 6);
    }
    private EditCoordinatorDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (firstAction) becomes titleText, 6 (secondAction) subtitleText, 2 (title)
        // actionText and 3 (value) inputField. Reordering these casts silently swaps which view
        // each field holds.
        super(bindingComponent, root, 0
                , (com.mk.baseapp.views.RobotoTextView) bindings[5]
                , (com.mk.baseapp.views.RobotoTextView) bindings[6]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.view.View) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.mk.baseapp.views.RobotoTextView) bindings[2]
                , (com.mk.baseapp.views.RobotoEditTextView) bindings[3]
        );
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind is requested only after the fields and root tag exist.
        invalidateAll();
    }
    /**
     * Begins with every bit set; the constructor's invalidateAll replaces it with 0x1 before
     * construction finishes.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public EditCoordinatorDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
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
