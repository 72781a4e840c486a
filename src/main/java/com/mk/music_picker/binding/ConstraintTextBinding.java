/*
 * Holds direct references to the root ConstraintLayout of one inflated layout and its single text
 * view, so callers reach both as fields instead of looking them up by id.
 */
package com.mk.music_picker.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.views.RobotoTextView;

public abstract class ConstraintTextBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final RobotoTextView textView;

    protected ConstraintTextBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout container, RobotoTextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
        this.textView = textView;
    }

}
