/*
 * Connects a settings row with the ids icon, title, subtitle, value and seekBar to
 * SeekBarLayoutBinding. The public constructor maps six slots with mapBindings, with the root at
 * slot 0. The private constructor casts each slot into the superclass order, which keeps only the
 * root layout. Pending work is tracked by one dirty-flag word that invalidateAll sets to 0x2 and
 * executeBindings resets to zero.
 */
package com.mk.baseapp.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.R;

public class SeekBarDetailBinding extends SeekBarLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.icon, 1);
        VIEWS_WITH_IDS.put(R.id.title, 2);
        VIEWS_WITH_IDS.put(R.id.subtitle, 3);
        VIEWS_WITH_IDS.put(R.id.value, 4);
        VIEWS_WITH_IDS.put(R.id.seekBar, 5);
    }
    private SeekBarDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (icon) then 5 (seekBar), 0 (the root), 3 (subtitle), 2 (title) and 4 (value)
        // match the image, slider, root and three text parameters in order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatSeekBar) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.mk.baseapp.views.RobotoTextView) bindings[3]
                , (com.mk.baseapp.views.RobotoTextView) bindings[2]
                , (com.mk.baseapp.views.RobotoTextView) bindings[4]
        );
        // rootLayout is the root itself, slot 0; its plain tag is cleared before setRootTag links
        // this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    public SeekBarDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 6 is the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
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
            // Sets bit 0x2; the value only needs to be nonzero for hasPendingBindings to report a
            // pending pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
