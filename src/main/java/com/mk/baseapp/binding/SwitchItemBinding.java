/*
 * Declares the view fields and a Context variable for bindings of the settings_item_switch layout,
 * together with its inflate factories. The protected constructor stores all five views it
 * receives. The third argument becomes subtitle and the fifth becomes title. Subclasses implement
 * setContext, and getContext returns the shared protected field. Both inflate overloads inflate
 * with no parent and no attachment, so the caller must place the root view.
 */
package com.mk.baseapp.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.R;

public abstract class SwitchItemBinding extends ViewDataBinding {
    // views
    public final android.widget.ImageView icon;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final com.mk.baseapp.views.RobotoTextView subtitle;
    public final androidx.appcompat.widget.SwitchCompat switcher;
    public final com.mk.baseapp.views.RobotoTextView title;
    // variables
    protected android.content.Context context;

    /**
     * Order matters: primaryText lands in subtitle and secondaryText in title, so callers must
     * pass the subtitle view third.
     */
    protected SwitchItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.mk.baseapp.views.RobotoTextView primaryText
        , androidx.appcompat.widget.SwitchCompat switchControl
        , com.mk.baseapp.views.RobotoTextView secondaryText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = imageView;
        this.container = rootLayout;
        this.subtitle = primaryText;
        this.switcher = switchControl;
        this.title = secondaryText;
    }

    public abstract void setContext(android.content.Context context);
    public android.content.Context getContext() {
        return context;
    }

    public static SwitchItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SwitchItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {

        // A layout that does not yield a SwitchItemBinding makes this cast throw
        // ClassCastException.
        return (SwitchItemBinding) inflateInternal(inflater, R.layout.settings_item_switch, null, false, bindingComponent);
    }
}
