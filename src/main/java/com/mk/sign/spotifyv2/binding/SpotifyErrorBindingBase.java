/*
 * Exposes the error layout's constraint root, icon, info label and error button as typed final
 * fields. Subclasses look up and cast the views before passing them to the constructor. Each field
 * is set once there and never reassigned.
 */
package com.mk.sign.spotifyv2.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SpotifyErrorBindingBase extends ViewDataBinding {
    @NonNull
    public final com.mk.baseapp.views.RobotoTextView errorButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final com.mk.baseapp.views.CircleIconView icon;
    @NonNull
    public final com.mk.baseapp.views.RobotoTextView infoLabel;
    protected SpotifyErrorBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.mk.baseapp.views.RobotoTextView errorButton
        , androidx.constraintlayout.widget.ConstraintLayout root
        , com.mk.baseapp.views.CircleIconView icon
        , com.mk.baseapp.views.RobotoTextView infoLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorButton = errorButton;
        this.root = root;
        this.icon = icon;
        this.infoLabel = infoLabel;
    }
}
