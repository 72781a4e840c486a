/*
 * Exposes the ConstraintLayout root of a single-text row as a field, so callers reach the
 * container without an id lookup.
 */
package com.mk.music_picker.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.views.RobotoTextView;

public abstract class TextRowBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    protected TextRowBinding(Object bindingComponent, View view, int localFieldCount, RobotoTextView textView, ConstraintLayout container) {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
    }

}
