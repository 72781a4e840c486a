/*
 * Abstract binding for the clock time picker sheet layout. It keeps the title, subtitle, root
 * CoordinatorLayout and the included picker's binding as final fields, set once by a subclass
 * constructor. Its static methods inflate R.layout.layout_sheet_clock_time_picker and return the
 * binding created for it.
 */
package com.mk.baseapp.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.R;
import com.mk.baseapp.views.RobotoTextView;

public abstract class CoordinatorPickerBinding extends ViewDataBinding {
  public final RobotoTextView title;

  public final RobotoTextView subtitle;

  public final CoordinatorLayout coordinator;

  /**
   * Binding of the included picker; a subclass must pass an object of this exact type, so the
   * include has to bind to MultiTextCoordinatorBinding.
   */
  public final MultiTextCoordinatorBinding includedPicker;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding and gives the number of observed fields the
   * subclass tracks; the view arguments arrive in the order the subclass reads them from its
   * slots.
   */
  protected CoordinatorPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RobotoTextView title, RobotoTextView subtitle, CoordinatorLayout coordinator, View divider,
      MultiTextCoordinatorBinding includedPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.coordinator = coordinator;
    this.includedPicker = includedPicker;
  }

  /**
   * Inflates the layout and binds it with the given component through inflateInternal; the result
   * is typed as CoordinatorPickerBinding, so another binding class for this layout would fail at
   * the cast.
   */
  @Deprecated
  public static CoordinatorPickerBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CoordinatorPickerBinding>inflateInternal(inflater, R.layout.layout_sheet_clock_time_picker, root, attachToRoot, component);
  }

  /**
   * Inflates R.layout.layout_sheet_clock_time_picker using DataBindingUtil's default binding component.
   */
  public static CoordinatorPickerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
