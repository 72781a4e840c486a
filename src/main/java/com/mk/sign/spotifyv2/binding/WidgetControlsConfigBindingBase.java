/*
 * Gives subclasses one typed field for the controls list and provides static inflate entry points.
 * Both inflate overloads end in inflateInternal with widget_controls_config_frag, and the returned
 * binding is typed as this base.
 */
package com.mk.sign.spotifyv2.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mk.sign.spotifyv2.R;

/**
 * Base for widget_controls_config_frag, exposing the LinearLayout as itemsContainer.
 */
public abstract class WidgetControlsConfigBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout itemsContainer;
    protected WidgetControlsConfigBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout itemsContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemsContainer = itemsContainer;
    }
    @NonNull
    @Deprecated
    public static WidgetControlsConfigBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and attach flag go straight to inflation. When attachToRoot is true, the
        // inflated view is added to root. With a null root, the flag has no effect.
        return ViewDataBinding.<WidgetControlsConfigBindingBase>inflateInternal(inflater, R.layout.widget_controls_config_frag, root, attachToRoot, component);
    }
    @NonNull
    public static WidgetControlsConfigBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
