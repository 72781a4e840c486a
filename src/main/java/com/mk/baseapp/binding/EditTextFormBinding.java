package com.mk.baseapp.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.LayoutIds;

/**
 * The two edit fields are stored under the names inputFieldOne and inputFieldTwo, differing from
 * the constructor parameter names.
 */
public abstract class EditTextFormBinding extends ViewDataBinding {
    // views
    public final com.mk.baseapp.views.RobotoTextView titleText;
    public final com.mk.baseapp.views.RobotoTextView subtitleText;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    public final com.mk.baseapp.views.RobotoTextView actionText;
    public final com.mk.baseapp.views.RobotoTextView footerText;
    public final com.mk.baseapp.views.RobotoEditTextView inputFieldOne;
    public final com.mk.baseapp.views.RobotoEditTextView inputFieldTwo;

    protected EditTextFormBinding(Object bindingComponent, View root, int localFieldCount
        , com.mk.baseapp.views.RobotoTextView titleText
        , com.mk.baseapp.views.RobotoTextView subtitleText
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot
        , com.mk.baseapp.views.RobotoTextView actionText
        , com.mk.baseapp.views.RobotoTextView footerText
        , android.view.View dividerView
        , androidx.constraintlayout.widget.ConstraintLayout layoutControls
        , com.mk.baseapp.views.RobotoEditTextView firstInputField
        , com.mk.baseapp.views.RobotoEditTextView secondInputField
    ) {
        // Divider and controls layout are accepted but not kept in any field.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.coordinatorRoot = coordinatorRoot;
        this.actionText = actionText;
        this.footerText = footerText;
        // firstInputField is stored as inputFieldOne and secondInputField as inputFieldTwo;
        // swapping arguments swaps which field each name holds.
        this.inputFieldOne = firstInputField;
        this.inputFieldTwo = secondInputField;
    }

    public static EditTextFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditTextFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {

        // The cast assumes the editTextForm layout is bound by an EditTextFormBinding subclass.
        return (EditTextFormBinding) inflateInternal(inflater, LayoutIds.editTextForm, root, attachToRoot, bindingComponent);
    }

}
