/*
 * Declares the view fields and a Context variable for bindings of the settings_item_value layout,
 * and factories that inflate it. The protected constructor keeps icon, container, title and value,
 * and discards the extraText argument. Subclasses supply setContext, while getContext reads the
 * shared protected field. Both inflate overloads inflate with no parent and without attaching, so
 * the caller must add the root view to a hierarchy itself.
 */
package com.mk.baseapp.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.R;

public abstract class ImageSwitchBinding extends ViewDataBinding {
    // views
    public final android.widget.ImageView icon;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final com.mk.baseapp.views.RobotoTextView title;
    public final com.mk.baseapp.views.RobotoTextView value;
    // variables
    protected android.content.Context context;

    /**
     * The fourth and fifth view arguments become title and value, and the third is not kept.
     */
    protected ImageSwitchBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.mk.baseapp.views.RobotoTextView extraText
        , com.mk.baseapp.views.RobotoTextView primaryText
        , com.mk.baseapp.views.RobotoTextView secondaryText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = imageView;
        this.container = rootLayout;
        this.title = primaryText;
        this.value = secondaryText;
    }

    public abstract void setContext(android.content.Context context);
    public android.content.Context getContext() {
        return context;
    }

    public static ImageSwitchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageSwitchBinding inflate(LayoutInflater inflater, Object bindingComponent) {

        // The cast fails with ClassCastException if settings_item_value does not produce an
        // ImageSwitchBinding.
        return (ImageSwitchBinding) inflateInternal(inflater, R.layout.settings_item_value, null, false, bindingComponent);
    }
}
