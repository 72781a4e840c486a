package com.mk.baseapp.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.LayoutIds;
import com.mk.baseapp.views.RobotoTextView;

/**
 * Base for bindings of the card layout: exposes the container, image and title views.
 */
public abstract class AbstractCardBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final ImageView image;
    public final RobotoTextView title;

    @Deprecated
    public static AbstractCardBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if the card layout inflates to a subclass of this binding.
        return (AbstractCardBinding) inflateInternal(inflater, LayoutIds.card, root, attachToRoot, bindingComponent);
    }

    /**
     * Uses the app-wide default binding component, which may be null when none is set.
     */
    public static AbstractCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    protected AbstractCardBinding(Object obj, View view, int localFieldCount, ImageView image2, RobotoTextView title2, ConstraintLayout container2) {
        super(obj, view, localFieldCount);
        this.image = image2;
        this.title = title2;
        this.container = container2;
    }
}
