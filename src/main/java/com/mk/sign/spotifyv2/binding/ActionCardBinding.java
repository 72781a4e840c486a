package com.mk.sign.spotifyv2.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.views.RobotoTextView;

/**
 * Views of the hint card shown for an empty container: a hint text and an action button.
 */
public abstract class ActionCardBinding extends ViewDataBinding {

  public final RobotoTextView title;

  public final RobotoTextView actionButton;

    /**
     * actionButton comes before title in the arguments, the reverse of the field order, and the
     * Impl passes them that way.
     */
    protected ActionCardBinding(
    Object bindingComponent,
    View root_,
    int localFieldCount,
    RobotoTextView actionButton,
    RobotoTextView title) {
        super(bindingComponent, root_, localFieldCount);
        this.title = title;
        this.actionButton = actionButton;
    }

}
