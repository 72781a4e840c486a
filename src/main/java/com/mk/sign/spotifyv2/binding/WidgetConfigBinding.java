/*
 * Abstract binding for widget_config_frag that holds its ViewPager and inflates the layout through
 * the data binding runtime. The three-argument inflate passes the default binding component on to
 * the deprecated four-argument one, which calls inflateInternal with the layout id.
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
 * Base for widget_config_frag, exposing its ViewPager.
 */
public abstract class WidgetConfigBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    protected WidgetConfigBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        // The local field count tells the runtime how many observable fields it must track.
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }
    @NonNull
    @Deprecated
    public static WidgetConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument types the binding that inflateInternal creates for this
        // layout.
        return ViewDataBinding.<WidgetConfigBinding>inflateInternal(inflater, R.layout.widget_config_frag, root, attachToRoot, component);
    }
    @NonNull
    public static WidgetConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
