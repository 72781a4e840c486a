/*
 * Binds the clock picker row layout to MultiTextCoordinatorBinding. A static table maps 21 view
 * IDs to slots 1 to 21 of a 22-slot array, and slot 0 holds the root ConstraintLayout. The private
 * constructor reorders the slots into the superclass's parameter order, which differs from the
 * slot numbering. The layout has no variables, so mDirtyFlags only marks whether a pass is
 * pending: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it under
 * the instance lock.
 */
package com.mk.baseapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.R;
import com.mk.baseapp.views.RobotoTextView;

public class MultiTextCoordinatorBindingImpl extends MultiTextCoordinatorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes, so mapBindings creates no child bindings here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers do not follow the label numbers. For example, clockLabel13 is slot 4 and
        // R.id.label3 is slot 19, so a change here must be matched in the constructor's casts.
        sViewsWithIds.put(R.id.clockLabel1, 1);
        sViewsWithIds.put(R.id.clockFooter, 2);
        sViewsWithIds.put(R.id.clockLabel2, 3);
        sViewsWithIds.put(R.id.clockLabel13, 4);
        sViewsWithIds.put(R.id.clockTitle, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.labelContainer, 7);
        sViewsWithIds.put(R.id.label4, 8);
        sViewsWithIds.put(R.id.label5, 9);
        sViewsWithIds.put(R.id.label6, 10);
        sViewsWithIds.put(R.id.label7, 11);
        sViewsWithIds.put(R.id.label8, 12);
        sViewsWithIds.put(R.id.label9, 13);
        sViewsWithIds.put(R.id.label10, 14);
        sViewsWithIds.put(R.id.label11, 15);
        sViewsWithIds.put(R.id.label12, 16);
        // The two icon and container pairs take the highest slots, 17 to 21, and the constructor
        // passes them near the front.
        sViewsWithIds.put(R.id.clockContainer, 17);
        sViewsWithIds.put(R.id.clockIcon, 18);
        sViewsWithIds.put(R.id.label3, 19);
        sViewsWithIds.put(R.id.clockSecondContainer, 20);
        sViewsWithIds.put(R.id.clockSecondIcon, 21);
    }

    /**
     * The root ConstraintLayout from slot 0, held here because the base class has no field for it.
     */
    private final ConstraintLayout root;

    /**
     * All bits are set initially, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public MultiTextCoordinatorBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // 22 slots cover indices 0 to 21, the highest being clockSecondIcon.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 22, sIncludes, sViewsWithIds));
    }

    private MultiTextCoordinatorBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Trace: title comes from slot 5 (clockTitle), icon and container from 18 and 17, the
        // second pair from 21 and 20, and divider from 6. label1 and label2 come from 1 and 3,
        // label3 from 19, label4 to label12 from 8 to 16, labelContainer from 7, label13 from 4
        // and the footer text from 2. Each cast throws ClassCastException if the view has another
        // type.
        super(_bindingComponent, _root, 0
                , (RobotoTextView) _bindings[5]
                , (ImageView) _bindings[18]
                , (LinearLayout) _bindings[17]
                , (ImageView) _bindings[21]
                , (LinearLayout) _bindings[20]
                , (View) _bindings[6]
                , (RobotoTextView) _bindings[1]
                , (RobotoTextView) _bindings[3]
                , (RobotoTextView) _bindings[19]
                , (RobotoTextView) _bindings[8]
                , (RobotoTextView) _bindings[9]
                , (RobotoTextView) _bindings[10]
                , (RobotoTextView) _bindings[11]
                , (RobotoTextView) _bindings[12]
                , (RobotoTextView) _bindings[13]
                , (RobotoTextView) _bindings[14]
                , (RobotoTextView) _bindings[15]
                , (RobotoTextView) _bindings[16]
                , (LinearLayout) _bindings[7]
                , (RobotoTextView) _bindings[4]
                , (RobotoTextView) _bindings[2]
        );
        this.root = (ConstraintLayout) _bindings[0];
        // Clears the tag mapBindings used to locate the root.
        this.root.setTag(null);
        // Attaches this binding to _root so DataBindingUtil.getBinding can look it up.
        setRootTag(_root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so the pass only zeroes the flags.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings return true.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock used to write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
