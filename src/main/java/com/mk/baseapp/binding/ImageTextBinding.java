/*
 * Declares a binding base that takes an image, a root layout and three text views, but keeps only
 * the root layout as a public field.
 */
package com.mk.baseapp.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Only rootLayout survives construction; the image and text arguments are accepted and not
     * stored.
     */
    protected ImageTextBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.mk.baseapp.views.RobotoTextView primaryText
        , com.mk.baseapp.views.RobotoTextView secondaryText
        , com.mk.baseapp.views.RobotoTextView tertiaryText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
