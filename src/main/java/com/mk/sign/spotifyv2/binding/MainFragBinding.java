/*
 * Holds the view of the main_frag layout, which exposes only a view pager. The three-argument
 * inflate adds the default binding component and hands off to the four-argument form, which
 * inflates the layout through ViewDataBinding and casts the result to this type.
 */
package com.mk.sign.spotifyv2.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mk.sign.spotifyv2.R;

public abstract class MainFragBinding extends ViewDataBinding {

  public final ViewPager pager;

    protected MainFragBinding(
    Object bindingComponent,
    View root_,
    int localFieldCount,
    ViewPager pager) {
        super(bindingComponent, root_, localFieldCount);
        this.pager = pager;
    }

  /**
   * The usual entry point; the four-argument overload it calls is marked deprecated.
   */
  public static MainFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as a plain Object.
   */
  @Deprecated
  public static MainFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (MainFragBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_frag, root, attachToRoot, bindingComponent);
  }

}
