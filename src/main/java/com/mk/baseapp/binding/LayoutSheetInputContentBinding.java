/*
 * Declares the view fields of the layout_sheet_input_content form: two labels, two edit fields,
 * two action texts and the coordinator root. It also declares the factories that inflate that
 * layout. Subclasses pass views to the protected constructor in a fixed order, and the constructor
 * stores several of them under names that differ from their parameters. The divider and the
 * controls layout are accepted but not kept. The short inflate overload supplies the default
 * binding component and delegates to the deprecated one.
 */
package com.mk.baseapp.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.R;

/**
 * The two edit fields are stored under the names subtitleValue and titleValue, differing from
 * the constructor parameter names.
 */
public abstract class LayoutSheetInputContentBinding extends ViewDataBinding {
    // views
    public final com.mk.baseapp.views.RobotoTextView titleText;
    /**
     * Holds the second text argument, subtitleText, despite its name.
     */
    public final com.mk.baseapp.views.RobotoTextView btnSave;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    /**
     * labelSubtitle holds the actionText argument and labelTitle the footerText argument, the
     * fourth and fifth text views passed in.
     */
    public final com.mk.baseapp.views.RobotoTextView labelSubtitle;
    public final com.mk.baseapp.views.RobotoTextView labelTitle;
    public final com.mk.baseapp.views.RobotoEditTextView subtitleValue;
    public final com.mk.baseapp.views.RobotoEditTextView titleValue;

    /**
     * Mapping is by position. For example, a subclass passing the second label fourth and the
     * first label fifth gets them as labelSubtitle and labelTitle.
     */
    protected LayoutSheetInputContentBinding(Object bindingComponent, View root, int localFieldCount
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
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.btnSave = subtitleText;
        this.coordinatorRoot = coordinatorRoot;
        this.labelSubtitle = actionText;
        this.labelTitle = footerText;
        // firstInputField is stored as subtitleValue and secondInputField as titleValue;
        // swapping arguments swaps which field each name holds.
        this.subtitleValue = firstInputField;
        this.titleValue = secondInputField;
    }

    /**
     * Uses the default component from DataBindingUtil, so callers need not supply one.
     */
    public static LayoutSheetInputContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSheetInputContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {

        // The cast assumes the editTextForm layout is bound by an LayoutSheetInputContentBinding subclass.
        return (LayoutSheetInputContentBinding) inflateInternal(inflater, R.layout.layout_sheet_input_content, root, attachToRoot, bindingComponent);
    }

}
