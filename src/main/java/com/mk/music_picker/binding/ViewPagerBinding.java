/*
 * Exposes the ViewPager of a pager layout as a field, and inflates LayoutRes.viewPagerLayout
 * through the data-binding base class, casting the result to this type.
 */
package com.mk.music_picker.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mk.music_picker.LayoutRes;

public abstract class ViewPagerBinding extends ViewDataBinding {

    public final ViewPager viewPager;

    protected ViewPagerBinding(Object bindingComponent, View view, int localFieldCount, ViewPager viewPager) {
        super(bindingComponent, view, localFieldCount);
        this.viewPager = viewPager;
    }

    @Deprecated
    public static ViewPagerBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ViewPagerBinding) inflateInternal(inflater, LayoutRes.viewPagerLayout, root, attachToRoot, component);
    }

    /**
     * Delegates with DataBindingUtil.getDefaultComponent(); the binding's root is the inflated
     * tree, which is attached to root only when attachToRoot is true.
     */
    public static ViewPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) { return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent()); }

}
