/*
 * Connects a coordinator view tree whose children carry the ids content, title, message, divider,
 * leftAction and rightAction to the fields of CoordinatorTextBinding. The public constructor has
 * mapBindings collect the views into a seven-slot array, with the root in slot 0 and each id in
 * the slot given by VIEWS_WITH_IDS. The private constructor then casts those slots into the
 * superclass parameters. A single dirty-flag word drives rebinding: invalidateAll sets it and
 * schedules a pass, executeBindings clears it without touching any view, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.mk.baseapp.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.R;

public class CoordinatorDetailBinding extends CoordinatorTextBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.content, 1);
        VIEWS_WITH_IDS.put(R.id.title, 2);
        VIEWS_WITH_IDS.put(R.id.message, 3);
        VIEWS_WITH_IDS.put(R.id.divider, 4);
        VIEWS_WITH_IDS.put(R.id.leftAction, 5);
        VIEWS_WITH_IDS.put(R.id.rightAction, 6);
    }
    private CoordinatorDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides the fields: slot 5 (leftAction) becomes primaryText, 6 (rightAction)
        // secondaryText, 3 (message) tertiaryText and 2 (title) footerText, while the divider and
        // content slots are passed but not kept.
        super(bindingComponent, root, 0
                , (com.mk.baseapp.views.RobotoTextView) bindings[5]
                , (com.mk.baseapp.views.RobotoTextView) bindings[6]
                , (com.mk.baseapp.views.RobotoTextView) bindings[3]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.view.View) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.mk.baseapp.views.RobotoTextView) bindings[2]
        );
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    public CoordinatorDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 7 is the root plus the six mapped ids, so adding an id needs both a larger
        // count and a matching cast.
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
