/*
 * Connects a settings row with the ids icon, title, subtitle and value to ImageSwitchBinding. The
 * public constructor has mapBindings fill five slots, with the root in slot 0. The private
 * constructor casts those slots into the superclass order. Rebinding is tracked by one dirty-flag
 * word that invalidateAll sets to 0x2 and executeBindings resets to 0. setContext writes the
 * inherited context field directly.
 */
package com.mk.baseapp.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.R;

public class ImageSwitchDetailBinding extends ImageSwitchBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.icon, 1);
        VIEWS_WITH_IDS.put(R.id.title, 2);
        VIEWS_WITH_IDS.put(R.id.subtitle, 3);
        VIEWS_WITH_IDS.put(R.id.value, 4);
    }
    private ImageSwitchDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (icon) is the image, slot 0 (the root) the container, and slot 3 (subtitle) the
        // third argument, which the superclass drops. Slot 2 (title) becomes title and slot 4
        // (value) becomes value.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.mk.baseapp.views.RobotoTextView) bindings[3]
                , (com.mk.baseapp.views.RobotoTextView) bindings[2]
                , (com.mk.baseapp.views.RobotoTextView) bindings[4]
        );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    public ImageSwitchDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2 rather than 0x1; hasPendingBindings tests only for nonzero, so either
            // bit makes it report pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public void setContext(android.content.Context context) {
        // Only stores the context. It sets no dirty bit and calls no requestRebind, so setting it
        // does not by itself schedule a binding pass.
        this.context = context;
    }
}
