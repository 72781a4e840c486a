/*
 * Builds the templates section binding from an inflated view. It maps the root and the templates
 * list into a two-slot array and casts them into fields. It binds no variables, so rebinding only
 * clears the dirty flag.
 */
package com.mk.baseapp.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.R;

public class ColorPickerTemplatesBindingImpl extends ColorPickerTemplatesBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyBits = -1L;

    static
    {
        // Index 1 plus the root at 0 gives the two slots requested from mapBindings.
        viewIdMap.put(R.id.templates_list, 1);
    }
    /**
     * The parent has no field for the root, so it is held here to clear its marker tag.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    public ColorPickerTemplatesBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {

        this(component, view, ViewDataBinding.mapBindings(component, view, 2, includedLayouts, viewIdMap));

    } 
    private ColorPickerTemplatesBindingImpl(@Nullable DataBindingComponent component, @NonNull View view, @NonNull Object[] bindings) {
        super(component, view, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * @return {@code true} if at least one variable is dirty, {@code false} otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyBits != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until the scheduled executeBindings
            // resets it to 0.
            dirtyBits = 0x1;
        }
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyBits = 0;
        }
    }
}
