/*
 * Exposes the settings fragment layout's LinearLayout as container. Its static inflate methods
 * inflate widget_config_settings_frag through the data binding library and return the result typed
 * as this base.
 */
package com.mk.sign.spotifyv2.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mk.sign.spotifyv2.R;

public abstract class WidgetConfigSettingsBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;
    protected WidgetConfigSettingsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
    @NonNull
    @Deprecated
    public static WidgetConfigSettingsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and attach flag go to layout inflation. With a null parent, the inflated view
        // is not attached anywhere.
        return ViewDataBinding.<WidgetConfigSettingsBindingBase>inflateInternal(inflater, R.layout.widget_config_settings_frag, root, attachToRoot, component);
    }
    @NonNull
    public static WidgetConfigSettingsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component, so callers that have no component of
        // their own can use this overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
