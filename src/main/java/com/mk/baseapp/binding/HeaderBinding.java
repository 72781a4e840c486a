/*
 * Connects a header view tree with the ids title, container, image and caption to
 * ColorPickerTopBinding. The public constructor maps five slots through mapBindings, and the
 * private constructor casts slots 1 to 4 into the superclass. It keeps the root, slot 0, in its
 * own private field. A single dirty-flag word marks pending bindings: invalidateAll sets it and
 * schedules a rebind, and executeBindings clears it.
 */
package com.mk.baseapp.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.R;

public class HeaderBinding extends ColorPickerTopBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.title, 1);
        VIEWS_WITH_IDS.put(R.id.container, 2);
        VIEWS_WITH_IDS.put(R.id.image, 3);
        VIEWS_WITH_IDS.put(R.id.caption, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;
    private HeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 2 (container), then 1 (title), 4 (caption) and 3 (image), in the order the
        // superclass constructor expects.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.mk.baseapp.views.RobotoTextView) bindings[1]
                , (com.mk.baseapp.views.RobotoTextView) bindings[4]
                , (android.widget.ImageView) bindings[3]
        );
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then links this binding to root so it can be
        // looked up from the view.
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    public HeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
