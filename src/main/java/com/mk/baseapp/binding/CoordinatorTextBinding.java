/*
 * Declares the view fields shared by bindings of the layout_sheet_info layout, and the static
 * factories that inflate it. Subclasses hand views to the protected constructor in a fixed order.
 * It keeps five of them as public fields and drops the divider and the controls layout. The
 * three-argument inflate takes the default component from DataBindingUtil and delegates to the
 * deprecated overload, which inflates through inflateInternal.
 */
package com.mk.baseapp.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.R;

public abstract class CoordinatorTextBinding extends ViewDataBinding {
    // views
    public final com.mk.baseapp.views.RobotoTextView primaryText;
    public final com.mk.baseapp.views.RobotoTextView secondaryText;
    public final com.mk.baseapp.views.RobotoTextView tertiaryText;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    public final com.mk.baseapp.views.RobotoTextView footerText;

    /**
     * Fields are assigned from parameters by position, so a subclass that reorders its arguments
     * changes which view each public field refers to.
     */
    protected CoordinatorTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.mk.baseapp.views.RobotoTextView primaryText
        , com.mk.baseapp.views.RobotoTextView secondaryText
        , com.mk.baseapp.views.RobotoTextView tertiaryText
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot
        , android.view.View divider
        , androidx.constraintlayout.widget.ConstraintLayout layoutControls
        , com.mk.baseapp.views.RobotoTextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.coordinatorRoot = coordinatorRoot;
        this.footerText = footerText;
    }

    public static CoordinatorTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CoordinatorTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {

        // If the binding produced for layout_sheet_info is not a CoordinatorTextBinding, this cast
        // throws ClassCastException to the caller.
        return (CoordinatorTextBinding) inflateInternal(inflater, R.layout.layout_sheet_info, root, attachToRoot, bindingComponent);
    }

}
