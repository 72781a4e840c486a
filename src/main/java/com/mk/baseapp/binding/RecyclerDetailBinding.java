/*
 * Connects a coordinator root holding a title and a list to LayoutSheetOptionsBinding. The public
 * constructor collects three slots through mapBindings. The private constructor passes the root
 * from slot 0, the RecyclerView from slot 2 and the title from slot 1. One dirty-flag word tracks
 * pending bindings: invalidateAll sets it to 0x1 and requests a rebind, and executeBindings zeroes
 * it without changing any view.
 */
package com.mk.baseapp.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.R;

public class RecyclerDetailBinding extends LayoutSheetOptionsBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.title, 1);
        VIEWS_WITH_IDS.put(R.id.list, 2);
    }
    private RecyclerDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.mk.baseapp.views.RobotoTextView) bindings[1]
        );
        // Clears the root's plain tag; setRootTag then associates this binding with root for later
        // lookup.
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    public RecyclerDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 3 is the root plus the title and list ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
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
        // Any nonzero value makes hasPendingBindings return true until executeBindings runs.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
