/*
 * Exposes the views of the color picker sheet and inflates the sheet's layout into a ready
 * binding. The exposed views include three nested bindings for its top, custom and templates
 * sections. Both inflate overloads take an optional parent; the deprecated one takes an explicit
 * binding component and the other passes the library's default.
 */
package com.mk.baseapp.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.R;
import com.mk.baseapp.views.RobotoTextView;

public abstract class ColorPickerSheetBinding extends ViewDataBinding {
  @NonNull
  public final RobotoTextView titleView;

  @NonNull
  public final RobotoTextView subtitleView;

  @NonNull
  public final ColorPickerCustomBinding customColorPicker;

  @NonNull
  public final ColorPickerTemplatesBinding templatesColorPicker;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CoordinatorLayout rootCoordinator;

  @NonNull
  public final ColorPickerTopBinding topColorPicker;

  /**
   * The nested section bindings arrive already built by the subclass, one for each included
   * section layout.
   */
  protected ColorPickerSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RobotoTextView titleView, RobotoTextView subtitleView,
      ColorPickerCustomBinding customColorPicker, ColorPickerTemplatesBinding templatesColorPicker,
      LinearLayout contentLayout, CoordinatorLayout rootCoordinator, View separator,
      ColorPickerTopBinding topColorPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.customColorPicker = customColorPicker;
    this.templatesColorPicker = templatesColorPicker;
    this.contentLayout = contentLayout;
    this.rootCoordinator = rootCoordinator;
    this.topColorPicker = topColorPicker;
  }

  @NonNull
  public static ColorPickerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form using DataBindingUtil's default component, which is null
    // unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColorPickerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates layout_sheet_color_picker and returns the binding made for its
    // root. With attachToRoot true the view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ColorPickerSheetBinding>inflateInternal(inflater, R.layout.layout_sheet_color_picker, root, attachToRoot, bindingComponent);
  }
}
