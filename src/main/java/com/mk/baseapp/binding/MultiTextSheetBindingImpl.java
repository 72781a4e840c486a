/*
 * Binds the time picker row layout to MultiTextSheetBinding. A static table maps 18 view IDs to
 * slots 1 to 18 of a 19-slot array, with the root ConstraintLayout in slot 0. The private
 * constructor casts the slots and passes them in the superclass's parameter order, which differs
 * from the slot order. The layout has no variables, so the dirty flags only mark a pending pass
 * and executeBindings just clears them.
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

public class MultiTextSheetBindingImpl extends MultiTextSheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes, so no child bindings are created from this layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers do not follow label numbers. For example, R.id.label3 is slot 16 while
        // label4 to label12 fill slots 5 to 13, so a change here must be matched in the
        // constructor.
        sViewsWithIds.put(R.id.timeLabel1, 1);
        sViewsWithIds.put(R.id.timeLabel2, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.labelContainer, 4);
        sViewsWithIds.put(R.id.label4, 5);
        sViewsWithIds.put(R.id.label5, 6);
        sViewsWithIds.put(R.id.label6, 7);
        sViewsWithIds.put(R.id.label7, 8);
        sViewsWithIds.put(R.id.label8, 9);
        sViewsWithIds.put(R.id.label9, 10);
        sViewsWithIds.put(R.id.label10, 11);
        sViewsWithIds.put(R.id.label11, 12);
        sViewsWithIds.put(R.id.label12, 13);
        // The two icon and container pairs take slots 14, 15, 17 and 18.
        sViewsWithIds.put(R.id.timeSecondContainer, 14);
        sViewsWithIds.put(R.id.timeSecondIcon, 15);
        sViewsWithIds.put(R.id.label3, 16);
        sViewsWithIds.put(R.id.timeContainer, 17);
        sViewsWithIds.put(R.id.timeIcon, 18);
    }

    /**
     * The root ConstraintLayout from slot 0, which the base class does not store.
     */
    private final ConstraintLayout root;

    /**
     * All bits are set at construction, so the binding counts as pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public MultiTextSheetBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent,
                _root,
                mapBindings(_bindingComponent, _root, 19, sIncludes, sViewsWithIds));
    }

    private MultiTextSheetBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Trace: icon and container come from slots 18 and 17, secondIcon and secondContainer from
        // 15 and 14, and divider from 3. label1 (stored as hintLabel) and label2 come from 1 and
        // 2, label3 from 16, label4 to label12 from 5 to 13, and labelContainer from 4. A view of
        // another type throws ClassCastException at its cast.
        super(_bindingComponent, _root, 0
                , (ImageView) _bindings[18]
                , (LinearLayout) _bindings[17]
                , (ImageView) _bindings[15]
                , (LinearLayout) _bindings[14]
                , (View) _bindings[3]
                , (RobotoTextView) _bindings[1]
                , (RobotoTextView) _bindings[2]
                , (RobotoTextView) _bindings[16]
                , (RobotoTextView) _bindings[5]
                , (RobotoTextView) _bindings[6]
                , (RobotoTextView) _bindings[7]
                , (RobotoTextView) _bindings[8]
                , (RobotoTextView) _bindings[9]
                , (RobotoTextView) _bindings[10]
                , (RobotoTextView) _bindings[11]
                , (RobotoTextView) _bindings[12]
                , (RobotoTextView) _bindings[13]
                , (LinearLayout) _bindings[4]
        );
        this.root = (ConstraintLayout) _bindings[0];
        // Clears the tag mapBindings used to find the root ConstraintLayout.
        this.root.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(_root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only zeroes the flags.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A value of 1 suffices, since only a non-zero value is tested.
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
