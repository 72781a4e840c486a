/*
 * Builds the settings group row binding from an inflated view. It maps five id views and the root
 * into a six-slot array and passes them to the parent in its parameter order. The Context variable
 * is only stored and executeBindings reads nothing, so a rebind just clears the dirty flag.
 */
package com.mk.baseapp.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.R;

public class ItemCircleIconBindingImpl extends ItemCircleIconBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyBits = -1L;

    static
    {
        // info_layout at 1 goes into the parent's separator parameter. circle_icon at 2, icon at
        // 3, subtitle at 4 and title at 5 fill roundIconView, icon, subtitle and title.
        viewIdMap.put(R.id.info_layout, 1);
        viewIdMap.put(R.id.circle_icon, 2);
        viewIdMap.put(R.id.icon, 3);
        viewIdMap.put(R.id.subtitle, 4);
        viewIdMap.put(R.id.title, 5);
    }

    public ItemCircleIconBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {

        this(component, view, ViewDataBinding.mapBindings(component, view, 6, includedLayouts, viewIdMap));

    } 
    private ItemCircleIconBindingImpl(@Nullable DataBindingComponent component, @NonNull View view, @NonNull Object[] bindings) {
        super(component, view, 0, (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.mk.baseapp.views.CircleIconView) bindings[2]
            , (com.mk.baseapp.views.RobotoTextView) bindings[5]
            , (com.mk.baseapp.views.RobotoTextView) bindings[4]
        );
        this.container.setTag(null);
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
            // 0x2 is the marker set on a full invalidate; hasPendingBindings stays true until
            // executeBindings sets it to 0.
            dirtyBits = 0x2;
        }
        this.requestRebind();
    }

    @Override

    public void setContext(@Nullable Context context) {
        // Stores the reference only: no bit is marked and no rebind is requested.
        this.context = context;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyBits = 0;
        }
    }
}
