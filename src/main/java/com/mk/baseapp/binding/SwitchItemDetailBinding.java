/*
 * Connects a settings row with the ids icon, title, subtitle and toggle to SwitchItemBinding. The
 * public constructor has mapBindings fill five slots, with the root at slot 0. The private
 * constructor casts the slots into the superclass order. A single dirty-flag word marks pending
 * bindings: invalidateAll sets it to 0x2 and schedules a pass, and executeBindings clears it.
 * setContext writes the inherited context field.
 */
package com.mk.baseapp.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.R;

public class SwitchItemDetailBinding extends SwitchItemBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.icon, 1);
        VIEWS_WITH_IDS.put(R.id.title, 2);
        VIEWS_WITH_IDS.put(R.id.subtitle, 3);
        VIEWS_WITH_IDS.put(R.id.toggle, 4);
    }
    private SwitchItemDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (icon) is the image and slot 0 (the root) the container. Slot 3 (subtitle)
        // arrives as primaryText and is stored as subtitle, slot 4 (toggle) is the switch, and
        // slot 2 (title) is stored as title.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.mk.baseapp.views.RobotoTextView) bindings[3]
                , (androidx.appcompat.widget.SwitchCompat) bindings[4]
                , (com.mk.baseapp.views.RobotoTextView) bindings[2]
        );
        // Clears the root's plain tag; setRootTag then links this binding to root so it can be
        // found from the view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    public SwitchItemDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 5 is the root plus the four mapped ids.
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public void setContext(android.content.Context context) {
        // Only stores the context; no dirty bit is set and no rebind is requested, so no binding
        // pass follows from this call alone.
        this.context = context;
    }
}
