/*
 * Builds the template item binding from an inflated view. The root and the two id-mapped images
 * fill a three-slot array and are cast into the parent's fields. It binds no variables, so a
 * rebind only clears the dirty flag.
 */
package com.mk.baseapp.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.R;

public class ItemImagePairBindingImpl extends ItemImagePairBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyBits = -1L;

    static
    {
        // right_image sits at 1 and left_image at 2, so the constructor passes bindings[2] as
        // leftIcon and bindings[1] as rightIcon.
        viewIdMap.put(R.id.right_image, 1);
        viewIdMap.put(R.id.left_image, 2);
    }

    public ItemImagePairBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {

        this(component, view, ViewDataBinding.mapBindings(component, view, 3, includedLayouts, viewIdMap));

    } 
    private ItemImagePairBindingImpl(@Nullable DataBindingComponent component, @NonNull View view, @NonNull Object[] bindings) {
        super(component, view, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
        );
        // Clears the marker tag on the root, then tags the root with this binding.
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
            // Any nonzero marker keeps hasPendingBindings true until executeBindings runs.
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
