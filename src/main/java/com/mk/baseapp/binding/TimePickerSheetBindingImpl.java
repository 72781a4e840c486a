/*
 * Binds the time picker sheet together with its included picker row. mapBindings fills five slots:
 * the root ConstraintLayout in 0, the included MultiTextSheetBinding in 1, and the divider, title
 * and subtitle in 2 to 4. The constructor registers the child as a contained binding.
 * invalidateAll, executeBindings and hasPendingBindings each act on this binding's own flags and
 * then on the child's.
 */
package com.mk.baseapp.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.R;
import com.mk.baseapp.views.RobotoTextView;

/**
 * Implements LayoutSheetTimePickerBinding for the time picker sheet, delegating the picker area to an
 * included child binding.
 */
public class TimePickerSheetBindingImpl extends LayoutSheetTimePickerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps title divider, title and subtitle IDs to slots 2 to 4; slots 0 and 1 are filled from
     * the root and the include.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root ConstraintLayout, holds one include, which is placed at slot 1 and uses
        // R.layout.layout_sheet_time_picker_selector.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
                , new String[] {"layout_sheet_time_picker_selector"}
                , new int[] {1}
                , new int[] {R.layout.layout_sheet_time_picker_selector});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleDivider, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
    }

    /**
     * The root ConstraintLayout from slot 0, held here because LayoutSheetTimePickerBinding has no
     * field for it.
     */
    private final ConstraintLayout root;

    /**
     * All bits are set initially, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public TimePickerSheetBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // The count 5 matches the size given to IncludedLayouts and covers slots 0 to 4.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
    }

    private TimePickerSheetBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // A local field count of 1 accounts for the included picker. The slots map as title 3,
        // subtitle 4, divider 2 and included picker 1, and that last cast requires the include to
        // produce a MultiTextSheetBinding.
        super(_bindingComponent, _root, 1
                , (RobotoTextView) _bindings[3]
                , (RobotoTextView) _bindings[4]
                , (View) _bindings[2]
                , (MultiTextSheetBinding) _bindings[1]
        );
        this.root = (ConstraintLayout) _bindings[0];
        this.root.setTag(null);
        // Makes this binding the child's container, so the child's rebind requests go through this
        // binding.
        setContainedBinding(this.includedPicker);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the child's pending bindings in this same pass, after this binding's own flags are
        // cleared.
        ViewDataBinding.executeBindingsOn(this.includedPicker);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 (value 2) rather than 1; any non-zero value counts as pending.
            mDirtyFlags = 2L;
        }
        // Invalidates the child too, so the scheduled rebind also refreshes the picker row.
        this.includedPicker.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending when the child still has work, even though this binding's own flags are
        // 0.
        if (this.includedPicker.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
