/*
 * Builds the color swatch row binding from an inflated view. Six id-mapped views and the root fill
 * a seven-slot array, which the private constructor casts into the parent's fields. No variable
 * drives any view, so rebinding only clears the dirty flag and setContext only stores the
 * reference.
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

public class ItemColorSwatchBindingImpl extends ItemColorSwatchBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyBits = -1L;

    static
    {
        // With the root at 0, these six indexes give the seven slots. subtitle at 2 ends up in
        // labelView and title at 3 ends up in title.
        viewIdMap.put(R.id.icon, 1);
        viewIdMap.put(R.id.subtitle, 2);
        viewIdMap.put(R.id.title, 3);
        viewIdMap.put(R.id.image_container, 4);
        viewIdMap.put(R.id.right_image, 5);
        viewIdMap.put(R.id.left_image, 6);
    }

    public ItemColorSwatchBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {

        // The array is built here and passed on through this(...), because the parent constructor
        // call must come first.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, includedLayouts, viewIdMap));

    } 
    private ItemColorSwatchBindingImpl(@Nullable DataBindingComponent component, @NonNull View view, @NonNull Object[] bindings) {
        // bindings[6] (left_image) becomes shapeFil and bindings[5] (right_image) becomes
        // shapeOutline, a crossed order that must follow the parent's parameters.
        super(component, view, 0, (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.mk.baseapp.views.RobotoTextView) bindings[3]
            , (com.mk.baseapp.views.RobotoTextView) bindings[2]
        );
        // Drops the root's marker tag once mapping is done, then tags the root with this binding.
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
            // Nonzero, so hasPendingBindings reports work until executeBindings sets it to zero.
            dirtyBits = 0x2;
        }
        this.requestRebind();
    }

    @Override

    public void setContext(@Nullable Context context) {
        this.context = context;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyBits = 0;
        }
    }
}
