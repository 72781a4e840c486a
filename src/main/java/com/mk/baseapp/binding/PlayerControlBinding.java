/*
 * Connects a row with the ids separator, title and subtitle to ItemDividerBinding. The public
 * constructor has mapBindings fill four slots, with the root in slot 0. The private constructor
 * casts them into the superclass order. A single dirty-flag word records pending work:
 * invalidateAll sets it to 0x2 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings checks it. setContext assigns the inherited context field.
 */
package com.mk.baseapp.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.R;

public class PlayerControlBinding extends ItemDividerBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.separator, 1);
        VIEWS_WITH_IDS.put(R.id.title, 2);
        VIEWS_WITH_IDS.put(R.id.subtitle, 3);
    }
    private PlayerControlBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (separator) is passed first, then slot 0 (the root), slot 3 (subtitle) and slot 2
        // (title).
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.mk.baseapp.views.RobotoTextView) bindings[3]
                , (com.mk.baseapp.views.RobotoTextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    public PlayerControlBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 4 is the root plus the three ids in VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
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
        // Stores the context without marking a dirty bit or requesting a rebind.
        this.context = context;
    }
}
