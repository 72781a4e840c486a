/*
 * Declares the view fields for bindings of the layout_sheet_input_text layout, and the static
 * factories that inflate it. Subclasses pass views into the protected constructor in a fixed
 * order. Of those, the constructor keeps four text views and the coordinator root, and it discards
 * the divider and the controls layout. The short inflate overload supplies the default binding
 * component and delegates to the deprecated one.
 */
package com.mk.baseapp.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.R;

public abstract class EditCoordinatorBinding extends ViewDataBinding {
    // views
    public final com.mk.baseapp.views.RobotoTextView titleText;
    public final com.mk.baseapp.views.RobotoTextView subtitleText;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    public final com.mk.baseapp.views.RobotoTextView actionText;
    public final com.mk.baseapp.views.RobotoEditTextView inputField;

    /**
     * Parameter order matters, because each public field is taken from one position. For example,
     * the sixth view argument always ends up as actionText and the last as inputField.
     */
    protected EditCoordinatorBinding(Object bindingComponent, View root, int localFieldCount
        , com.mk.baseapp.views.RobotoTextView titleText
        , com.mk.baseapp.views.RobotoTextView subtitleText
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot
        , android.view.View dividerView
        , androidx.constraintlayout.widget.ConstraintLayout layoutControls
        , com.mk.baseapp.views.RobotoTextView actionText
        , com.mk.baseapp.views.RobotoEditTextView inputField
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.coordinatorRoot = coordinatorRoot;
        this.actionText = actionText;
        this.inputField = inputField;
    }

    public static EditCoordinatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditCoordinatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {

        // The cast holds only when layout_sheet_input_text yields an EditCoordinatorBinding; any
        // other binding type throws ClassCastException here.
        return (EditCoordinatorBinding) inflateInternal(inflater, R.layout.layout_sheet_input_text, root, attachToRoot, bindingComponent);
    }

}
