/*
 * Holds the single button view of the add content row for callers of the binding; the subclass
 * constructor fills it in and it is never reassigned.
 */
package com.mk.sign.spotifyv2.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.views.RobotoTextView;

/**
 * Views of the add content row: one button.
 */
public abstract class ButtonLayoutBinding extends ViewDataBinding {

  public final RobotoTextView button;

    protected ButtonLayoutBinding(
    Object bindingComponent,
    View root_,
    int localFieldCount,
    RobotoTextView button) {
        super(bindingComponent, root_, localFieldCount);
        this.button = button;
    }

}
