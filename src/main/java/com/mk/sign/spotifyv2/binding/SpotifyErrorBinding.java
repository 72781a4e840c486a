/*
 * Binds the error screen layout. mapBindings fills a four-slot array, and the constructor casts
 * each slot and passes them to the base in its parameter order, which differs from slot order: the
 * button comes from slot 3, the root from slot 0, the icon from slot 1 and the label from slot 2.
 */
package com.mk.sign.spotifyv2.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mk.sign.spotifyv2.R;

public class SpotifyErrorBinding extends SpotifyErrorBindingBase {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 3 are fixed here and slot 0 is reserved for the root view, which gives the
        // count of 4 passed to mapBindings.
        sViewsWithIds.put(R.id.iconSpotifyRootIcon, 1);
        sViewsWithIds.put(R.id.infoSpotifyLabel, 2);
        sViewsWithIds.put(R.id.btnError, 3);
    }

    public SpotifyErrorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SpotifyErrorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mk.baseapp.views.RobotoTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.mk.baseapp.views.CircleIconView) bindings[1]
            , (com.mk.baseapp.views.RobotoTextView) bindings[2]
            );
        this.root.setTag(null);
        setRootTag(root);
        // A nonzero flag makes hasPendingBindings return true until executeBindings runs.
        // executeBindings only resets the flag because the layout binds no expressions.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
