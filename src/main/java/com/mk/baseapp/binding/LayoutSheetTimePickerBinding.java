/*
 * Abstract binding for the time picker sheet. It keeps the title, the subtitle and the included
 * picker's MultiTextSheetBinding as final fields, and its static factories inflate
 * R.layout.layout_sheet_time_picker and return the binding for it.
 */
package com.mk.baseapp.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.R;
import com.mk.baseapp.views.RobotoTextView;

public abstract class LayoutSheetTimePickerBinding extends ViewDataBinding {
  public final RobotoTextView title;

  public final RobotoTextView subtitle;

  /**
   * Binding of the included picker layout; the subclass casts its slot to MultiTextSheetBinding
   * before passing it here.
   */
  public final MultiTextSheetBinding includedPicker;

  /**
   * The subtitleSeparator argument is accepted in the position where subclasses pass the divider
   * slot; _localFieldCount goes to ViewDataBinding.
   */
  protected LayoutSheetTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RobotoTextView title, RobotoTextView subtitle, View subtitleSeparator,
      MultiTextSheetBinding includedPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.includedPicker = includedPicker;
  }

  /**
   * Inflates and binds with an explicit component; the generic call returns the binding typed as
   * LayoutSheetTimePickerBinding.
   */
  @Deprecated
  public static LayoutSheetTimePickerBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutSheetTimePickerBinding>inflateInternal(inflater, R.layout.layout_sheet_time_picker, root, attachToRoot, component);
  }

  /**
   * Inflates R.layout.layout_sheet_time_picker with the default binding component; root and attachToRoot
   * behave as for LayoutInflater.
   */
  public static LayoutSheetTimePickerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
