/*
 * Builds the text row binding from an inflated view. Four id-mapped views and the root fill a
 * five-slot array and are cast in the parent's parameter order. There are no variables, so
 * invalidateAll sets a marker and requests a rebind, and executeBindings just clears it.
 */
package com.mk.baseapp.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.R;

public class ItemTextBindingImpl extends ItemTextBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyBits = -1L;

    static
    {
        // icon at 1, subtitle at 2, title at 3 and trailing_icon at 4, with the root at 0, give
        // the five slots. The constructor passes title before subtitle, so bindings[3] comes
        // before bindings[2].
        viewIdMap.put(R.id.icon, 1);
        viewIdMap.put(R.id.subtitle, 2);
        viewIdMap.put(R.id.title, 3);
        viewIdMap.put(R.id.trailing_icon, 4);
    }

    public ItemTextBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {

        this(component, view, ViewDataBinding.mapBindings(component, view, 5, includedLayouts, viewIdMap));

    } 
    private ItemTextBindingImpl(@Nullable DataBindingComponent component, @NonNull View view, @NonNull Object[] bindings) {
        super(component, view, 0, (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.mk.baseapp.views.RobotoTextView) bindings[3]
            , (com.mk.baseapp.views.RobotoTextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
        );
        // Clears the root's marker tag left for mapping, then stores this binding on the root.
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
