package com.mk.baseapp.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.LayoutIds;
import com.mk.baseapp.views.RobotoTextView;

/**
 * Binding for a sheet with a title, a subtitle and an included MultiTextSheetBinding picker.
 */
public abstract class TwoTextPickerBinding extends ViewDataBinding {
  public final RobotoTextView title;

  public final RobotoTextView subtitle;

  public final MultiTextSheetBinding includedPicker;

  /**
   * The subtitleSeparator view is taken to match the layout's view slots but is not stored.
   */
  protected TwoTextPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RobotoTextView title, RobotoTextView subtitle, View subtitleSeparator,
      MultiTextSheetBinding includedPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.includedPicker = includedPicker;
  }

  @Deprecated
  public static TwoTextPickerBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<TwoTextPickerBinding>inflateInternal(inflater, LayoutIds.twoTextPicker, root, attachToRoot, component);
  }

  /**
   * Inflates LayoutIds.twoTextPicker with the default binding component; root and attachToRoot
   * behave as for LayoutInflater.
   */
  public static TwoTextPickerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
