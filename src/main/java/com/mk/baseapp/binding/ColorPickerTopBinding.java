/*
 * Holds the views of the picker sheet's top section: a root container, title and subtitle labels,
 * and an icon. Each is stored in the public final field named after its parameter.
 */
package com.mk.baseapp.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.views.RobotoTextView;

public abstract class ColorPickerTopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RobotoTextView titleView;

  @NonNull
  public final RobotoTextView subtitleView;

  @NonNull
  public final ImageView iconView;

  /**
   * All four references arrive by position from a subclass and are kept as given.
   */
  protected ColorPickerTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RobotoTextView titleView, RobotoTextView subtitleView,
      ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
  }
}
