/*
 * Binds a grid item of the options sheet: it inflates layout_sheet_options_grid_item through the
 * data binding base class and exposes the item's container, icon and label views.
 */
package com.mk.baseapp.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.R;
import com.mk.baseapp.views.RobotoTextView;

public abstract class LayoutSheetOptionsGridItemBinding extends ViewDataBinding {
    public final ConstraintLayout option;
    public final ImageView icon;
    public final RobotoTextView label;

    @Deprecated
    public static LayoutSheetOptionsGridItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (LayoutSheetOptionsGridItemBinding) inflateInternal(inflater, R.layout.layout_sheet_options_grid_item, root, attachToRoot, bindingComponent);
    }

    public static LayoutSheetOptionsGridItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component from DataBindingUtil on to the deprecated
        // inflateWithComponent.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    protected LayoutSheetOptionsGridItemBinding(Object obj, View view, int localFieldCount, ImageView image2, RobotoTextView title2, ConstraintLayout container2) {
        // The parameters arrive in a different order from the fields: image2 becomes icon, title2
        // becomes label and container2 becomes option.
        super(obj, view, localFieldCount);
        this.icon = image2;
        this.label = title2;
        this.option = container2;
    }
}
