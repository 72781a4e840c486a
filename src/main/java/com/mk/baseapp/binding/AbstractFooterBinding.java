/*
 * Abstract data-binding base for a footer layout whose constructor hands object, view and field
 * count to ViewDataBinding and keeps only the root layout as a public field.
 */
package com.mk.baseapp.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.views.RobotoTextView;

public abstract class AbstractFooterBinding extends ViewDataBinding {
    public final ConstraintLayout root;

    protected AbstractFooterBinding(Object obj, View view, int localFieldCount, RobotoTextView text1, RobotoTextView text2, ImageView image, ConstraintLayout root2) {
        super(obj, view, localFieldCount);
        this.root = root2;
    }
}
