/*
 * Holds the views of one options list item and provides static factories that inflate that layout
 * and return its binding.
 */
package com.mk.baseapp.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.R;
import com.mk.baseapp.views.RobotoTextView;

/**
 * Binding for the layout behind R.layout.layout_sheet_options_list_item, exposing the icon, the
 * RobotoTextView text and the enclosing ConstraintLayout.
 */
public abstract class LayoutSheetOptionsListItemBinding extends ViewDataBinding {
  public final ImageView icon;

  /**
   * Set from the constructor parameter named text.
   */
  public final RobotoTextView label;

  /**
   * Set from the constructor parameter named container; subclasses pass the root ConstraintLayout
   * here.
   */
  public final ConstraintLayout option;

  /**
   * Arguments are icon, text and container in that order; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected LayoutSheetOptionsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, RobotoTextView text, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = text;
    this.option = container;
  }

  /**
   * Inflates through inflateInternal with the given component; the result is typed as this class,
   * so the layout must map to a subclass of it.
   */
  @Deprecated
  public static LayoutSheetOptionsListItemBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutSheetOptionsListItemBinding>inflateInternal(inflater, R.layout.layout_sheet_options_list_item, root, attachToRoot, component);
  }

  /**
   * Delegates to inflateWithComponent with DataBindingUtil's default component.
   */
  public static LayoutSheetOptionsListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
