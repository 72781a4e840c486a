/*
 * Holds the title layout's constraint container and text view as final, non-null fields. Both are
 * assigned once from views that a subclass has already looked up and cast before calling this
 * constructor.
 */
package com.mk.sign.spotifyv2.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBindingBase extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final com.mk.baseapp.views.RobotoTextView title;
    protected TitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , com.mk.baseapp.views.RobotoTextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.title = title;
    }
}
