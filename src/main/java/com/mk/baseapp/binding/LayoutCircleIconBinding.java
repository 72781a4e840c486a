/*
 * Holds the icon and its LinearLayout for the circle icon layout. It also offers static factories
 * that inflate that layout and return the binding created for it.
 */
package com.mk.baseapp.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.R;

/**
 * Binding for the layout behind R.layout.layout_circle_icon, exposing its icon and the container
 * it sits in as final fields fixed at construction.
 */
public abstract class LayoutCircleIconBinding extends ViewDataBinding {
  public final ImageView icon;

  /**
   * Filled from the constructor parameter named container.
   */
  public final LinearLayout iconContainer;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; subclasses pass the icon slot first
   * and the container second.
   */
  protected LayoutCircleIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.iconContainer = container;
  }

  /**
   * Inflates R.layout.layout_circle_icon and binds it with the given component; the cast to
   * LayoutCircleIconBinding fails if the layout maps to another binding class.
   */
  @Deprecated
  public static LayoutCircleIconBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutCircleIconBinding>inflateInternal(inflater, R.layout.layout_circle_icon, root, attachToRoot, component);
  }

  /**
   * Same as inflateWithComponent, but uses the component set through
   * DataBindingUtil.setDefaultComponent, which may be null.
   */
  public static LayoutCircleIconBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
