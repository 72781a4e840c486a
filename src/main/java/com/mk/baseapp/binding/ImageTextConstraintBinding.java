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
 * Binding for the layout behind LayoutIds.imageTextConstraint, exposing the icon, the
 * RobotoTextView text and the enclosing ConstraintLayout.
 */
public abstract class ImageTextConstraintBinding extends ViewDataBinding {
  public final ImageView icon;

  public final RobotoTextView text;

  public final ConstraintLayout container;

  /**
   * Subclasses must pass views already cast to these types; the fields are final, so they are set
   * once here.
   */
  protected ImageTextConstraintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, RobotoTextView text, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text = text;
    this.container = container;
  }

  /**
   * Kept for callers that supply their own binding component; prefer inflate unless a custom
   * component is needed.
   */
  @Deprecated
  public static ImageTextConstraintBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ImageTextConstraintBinding>inflateInternal(inflater, LayoutIds.imageTextConstraint, root, attachToRoot, component);
  }

  public static ImageTextConstraintBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
