/*
 * Binds the clock picker sheet together with its included picker layout. The root
 * CoordinatorLayout sits in slot 0 and a ConstraintLayout in slot 1; that ConstraintLayout holds
 * an include whose binding lands in slot 2, and three views found by ID fill slots 3 to 5. The
 * constructor registers the included MultiTextCoordinatorBinding as a contained binding.
 * invalidateAll, executeBindings and hasPendingBindings each handle this binding's own flags and
 * then forward to the child.
 */
package com.mk.baseapp.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.R;
import com.mk.baseapp.views.RobotoTextView;

public class ClockPickerSheetBindingImpl extends CoordinatorPickerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 6 matches the binding count given to mapBindings. setIncludes(1, ...) declares
        // that the view in slot 1 contains one include of layout_sheet_clock_time_picker_selector,
        // whose binding mapBindings puts in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
                new String[] {"layout_sheet_clock_time_picker_selector"},
                new int[] {2},
                new int[] {R.layout.layout_sheet_clock_time_picker_selector});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleDivider, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.subtitle, 5);
    }

    /**
     * The ConstraintLayout from slot 1, kept here because CoordinatorPickerBinding has no field
     * for it.
     */
    private final ConstraintLayout root;

    private long mDirtyFlags = -1L;

    public ClockPickerSheetBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent,
                _root,
                mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
    }

    private ClockPickerSheetBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // A local field count of 1 accounts for the included picker. The slots map as title 4,
        // subtitle 5, coordinator 0, divider 3 and included picker 2, and the last cast fails if
        // slot 2 holds a binding of another type.
        super(_bindingComponent, _root, 1
                , (RobotoTextView) _bindings[4]
                , (RobotoTextView) _bindings[5]
                , (CoordinatorLayout) _bindings[0]
                , (View) _bindings[3]
                , (MultiTextCoordinatorBinding) _bindings[2]
        );
        this.coordinator.setTag(null);
        this.root = (ConstraintLayout) _bindings[1];
        this.root.setTag(null);
        // Makes this binding the child's container, so the child's rebind requests are routed
        // through this binding.
        setContainedBinding(this.includedPicker);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the child's pending bindings in the same pass, right after this binding's own flags
        // are cleared, so both update together.
        ViewDataBinding.executeBindingsOn(this.includedPicker);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 (value 2) instead of 1; any non-zero value makes hasPendingBindings
            // return true.
            mDirtyFlags = 2L;
        }
        // The child is invalidated as well, so the rebind requested next also refreshes the
        // included picker.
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
        // Reports pending when the child has work even though this binding's own flags are 0.
        if (this.includedPicker.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
