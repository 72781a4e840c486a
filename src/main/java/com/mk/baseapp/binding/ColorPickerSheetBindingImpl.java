/*
 * Builds the color picker sheet binding from an inflated view and owns the three section bindings
 * included in it. mapBindings fills nine slots and creates the nested bindings for the included
 * layouts at slots 3 to 5. The constructor registers them as contained bindings, so that
 * invalidation, pending checks and rebinding of the sheet also reach each section. The sheet binds
 * no variables of its own, so its dirty flag only tracks rebind requests.
 */
package com.mk.baseapp.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.R;

public class ColorPickerSheetBindingImpl extends ColorPickerSheetBinding  {

    /**
     * Nine slots: 0 is the root coordinator, 1 and 2 are the two containers holding includes, 3 to
     * 5 are the included sections and 6 to 8 are the id-mapped views.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
    static
    {
        // Includes inside the view at slot 1 (rootLayout) land at slot 3, so the top section is a
        // child of rootLayout.
        includedLayouts.setIncludes(1, new String[]
                        {"layout_sheet_color_picker_top"},
                new int[]
                        {3},
                new int[]
                        {R.layout.layout_sheet_color_picker_top});
        // The custom and templates sections both sit inside contentLayout (slot 2) and land at
        // slots 4 and 5, in that order.
        includedLayouts.setIncludes(2, new String[]
                        {"layout_sheet_color_picker_custom", "layout_sheet_color_picker_templates"},
                new int[]
                        {4, 5},
                new int[]
                        {R.layout.layout_sheet_color_picker_custom, R.layout.layout_sheet_color_picker_templates});
                }
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        viewIdMap.put(R.id.separator, 6);
        viewIdMap.put(R.id.sheet_title, 7);
        viewIdMap.put(R.id.sheet_subtitle, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyBits = -1L;

    public ColorPickerSheetBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {

        this(component, view, ViewDataBinding.mapBindings(component, view, 9, includedLayouts, viewIdMap));

    } 
    private ColorPickerSheetBindingImpl(@Nullable DataBindingComponent component, @NonNull View view, @NonNull Object[] bindings) {
        super(component, view, 3
            , (com.mk.baseapp.views.RobotoTextView) bindings[7]
            , (com.mk.baseapp.views.RobotoTextView) bindings[8]
            , (com.mk.baseapp.binding.ColorPickerCustomBinding) bindings[4]
            , (com.mk.baseapp.binding.ColorPickerTemplatesBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (com.mk.baseapp.binding.ColorPickerTopBinding) bindings[3]
        );
        // Registering each section as contained routes its rebind requests through this binding.
        // This must happen before the invalidateAll call below.
        this.setContainedBinding(this.customColorPicker);
        this.setContainedBinding(this.templatesColorPicker);
        this.contentLayout.setTag(null);
        this.rootCoordinator.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);

        this.setContainedBinding(this.topColorPicker);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * @return {@code true} if at least one variable is dirty, {@code false} otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyBits != 0) {
                return true;
            }
        }
        // Own bits are read under the lock, and the lock is released before the sections are
        // asked. As a result this method never holds two bindings' locks at once.
        if (topColorPicker.hasPendingBindings()) {
            return true;
        }
        if (customColorPicker.hasPendingBindings()) {
            return true;
        }
        if (templatesColorPicker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is just a nonzero marker. The children are invalidated next, so a full refresh
            // reaches every section.
            dirtyBits = 0x8L;
        }
        topColorPicker.invalidateAll();
        customColorPicker.invalidateAll();
        templatesColorPicker.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyBits = 0;
        }
        // Runs each section's pending work in this same pass: top first, then custom, then
        // templates.
        ViewDataBinding.executeBindingsOn(topColorPicker);
        ViewDataBinding.executeBindingsOn(customColorPicker);
        ViewDataBinding.executeBindingsOn(templatesColorPicker);
    }
}
