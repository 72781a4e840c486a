/*
 * Binds a RelativeLayout root with one content view found by id. It builds a two-slot array and
 * hands the content view and the root to RelativeLayoutBinding's constructor. With no variables,
 * invalidateAll only sets a marker bit and requests a rebind, and executeBindings clears it.
 */
package com.mk.baseapp.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.R;

public class ItemRelativeBinding extends RelativeLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyBits = -1L;

    static
    {
        // content_view at 1 plus the root at 0 make the two slots requested from mapBindings.
        viewIdMap.put(R.id.content_view, 1);
    }

    public ItemRelativeBinding(@Nullable DataBindingComponent component, @NonNull View view) {

        this(component, view, ViewDataBinding.mapBindings(component, view, 2, includedLayouts, viewIdMap));

    } 
    private ItemRelativeBinding(@Nullable DataBindingComponent component, @NonNull View view, @NonNull Object[] bindings) {
        super(component, view, 0, (android.view.View) bindings[1], (android.widget.RelativeLayout) bindings[0]
        );
        // root is an inherited field; its marker tag is cleared before the view is tagged with
        // this binding.
        this.root.setTag(null);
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
            dirtyBits = 0x2;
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
