package com.mk.baseapp.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.LayoutIds;

/**
 * Binding for the layout behind LayoutIds.imageLinearLayout, exposing its icon and the container
 * it sits in as final fields fixed at construction.
 */
public abstract class ImageLinearLayoutBinding extends ViewDataBinding {
  public final ImageView icon;

  public final LinearLayout container;

  protected ImageLinearLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
  }

  /**
   * Takes an explicit binding component; callers without one should use inflate, which passes the
   * process-wide default component.
   */
  @Deprecated
  public static ImageLinearLayoutBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ImageLinearLayoutBinding>inflateInternal(inflater, LayoutIds.imageLinearLayout, root, attachToRoot, component);
  }

  /**
   * Inflates with DataBindingUtil's default component; attachToRoot follows the usual
   * LayoutInflater meaning for root.
   */
  public static ImageLinearLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
