/*
 * Holds the widget content layout's settings button, divider, image, constraint root, subtitle and
 * title as final typed fields. Subclasses look up the views, cast them and pass them in this
 * constructor's parameter order. The fields then keep those views for the binding's lifetime.
 */
package com.mk.sign.spotifyv2.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetContentBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout settingsButton;
    @NonNull
    public final View divider;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final com.mk.baseapp.views.RobotoTextView subtitle;
    @NonNull
    public final com.mk.baseapp.views.RobotoTextView title;
    /**
     * Parameter order, not layout order, decides which view lands in which field. A subclass that
     * swaps two arguments of the same type would still compile but bind the wrong views.
     */
    protected WidgetContentBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout settingsButton
        , android.widget.ImageView settingsIcon
        , View divider
        , android.widget.ImageView image
        , androidx.constraintlayout.widget.ConstraintLayout root
        , com.mk.baseapp.views.RobotoTextView subtitle
        , com.mk.baseapp.views.RobotoTextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingsButton = settingsButton;
        this.divider = divider;
        this.image = image;
        this.root = root;
        this.subtitle = subtitle;
        this.title = title;
    }
}
