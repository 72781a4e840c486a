/*
 * Holds the views of an error panel inside a ConstraintLayout: a circular icon, a title and a
 * subtitle. ListScreenBinding exposes an instance of it as errorView, and ListScreenBindingImpl
 * passes its rebind calls on to it.
 */
package com.mk.music_picker.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.views.CircleIconView;
import com.mk.baseapp.views.RobotoTextView;

public abstract class SpotifyFragErrorViewBinding extends ViewDataBinding {

    public final RobotoTextView titleText;

    public final ConstraintLayout container;

    public final CircleIconView iconView;

    public final RobotoTextView subtitleText;

    protected SpotifyFragErrorViewBinding(Object bindingComponent, View view, int localFieldCount, RobotoTextView titleText, ConstraintLayout container, CircleIconView iconView, RobotoTextView subtitleText) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
        this.container = container;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
    }
}
