/*
 * Builds the custom color picker binding from a view that is already inflated. A static table
 * gives each view id an index. The base library fills an array with the root at index 0 and each
 * mapped view at its index, and the private constructor casts those entries into the parent's
 * fields. There are no layout variables, so the dirty flag only records that a rebind was
 * requested, and executeBindings just clears it.
 */
package com.mk.baseapp.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.R;

public class ColorPickerCustomBindingImpl extends ColorPickerCustomBinding  {

    /**
     * No other layout is included, so mapBindings gets no include table.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1 before
     * construction ends.
     */
    private long dirtyBits = -1L;

    static
    {
        // Indexes 1 to 19 here plus the root at 0 give the 20 slots requested from mapBindings.
        // right_image lands at 1 and is passed as eyedropperIcon; left_image lands at 2 and
        // becomes previewIcon.
        viewIdMap.put(R.id.right_image, 1);
        viewIdMap.put(R.id.left_image, 2);
        viewIdMap.put(R.id.hex_value, 3);
        viewIdMap.put(R.id.hue_row, 4);
        viewIdMap.put(R.id.hue_icon, 5);
        viewIdMap.put(R.id.saturation_row, 6);
        viewIdMap.put(R.id.saturation_icon, 7);
        viewIdMap.put(R.id.red_value, 8);
        viewIdMap.put(R.id.red_seek_bar, 9);
        viewIdMap.put(R.id.red_title, 10);
        viewIdMap.put(R.id.hex_label, 11);
        viewIdMap.put(R.id.alpha_seek_bar, 12);
        viewIdMap.put(R.id.alpha_title, 13);
        viewIdMap.put(R.id.brightness_value, 14);
        viewIdMap.put(R.id.brightness_seek_bar, 15);
        viewIdMap.put(R.id.alpha_value, 16);
        viewIdMap.put(R.id.green_value, 17);
        viewIdMap.put(R.id.green_seek_bar, 18);
        viewIdMap.put(R.id.green_title, 19);
    }

    public ColorPickerCustomBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {

        // The array is built here and handed on through this(...). A super(...) call must come
        // first and cannot use a local computed before it, and this way the array is computed
        // once.
        this(component, view, ViewDataBinding.mapBindings(component, view, 20, includedLayouts, viewIdMap));

    } 
    private ColorPickerCustomBindingImpl(@Nullable DataBindingComponent component, @NonNull View view, @NonNull Object[] bindings) {
        super(component, view, 0, (com.mk.baseapp.views.RobotoTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[9]
            , (com.mk.baseapp.views.RobotoTextView) bindings[10]
            , (com.mk.baseapp.views.RobotoTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[18]
            , (com.mk.baseapp.views.RobotoTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.mk.baseapp.views.RobotoTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[15]
            , (com.mk.baseapp.views.RobotoTextView) bindings[16]
            , (com.mk.baseapp.views.RobotoTextView) bindings[3]
            , (com.mk.baseapp.views.RobotoTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[12]
            , (com.mk.baseapp.views.RobotoTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
        );
        // Clears the marker tag that mapBindings matched on the root, leaving the tag slot free
        // once mapping is done.
        this.customRoot.setTag(null);

        // Attaches this binding to the root view so it can later be looked up from that view.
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
