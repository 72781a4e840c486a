/*
 * Exposes the views of a color swatch settings row: an icon, fill and outline shape images, and a
 * title and a second label inside a root container. It also holds a nullable Context variable. The
 * static inflate methods create the row from settings_item_color with no parent.
 */
package com.mk.baseapp.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.R;
import com.mk.baseapp.views.RobotoTextView;

public abstract class ItemColorSwatchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView shapeFil;

  @NonNull
  public final ImageView shapeOutline;

  @NonNull
  public final RobotoTextView title;

  @NonNull
  public final RobotoTextView labelView;

  /**
   * Set through the subclass's setContext and read back by getContext; it may be null.
   */
  @Nullable
  protected Context context;

  /**
   * Fields take renamed parameters: badgeView becomes shapeFil, checkView becomes shapeOutline and
   * secondaryLabelView becomes title, while labelView keeps its name.
   */
  protected ItemColorSwatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, ConstraintLayout rootLayout, ConstraintLayout imageContainer,
      ImageView badgeView, ImageView checkView, RobotoTextView secondaryLabelView,
      RobotoTextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = iconView;
    this.container = rootLayout;
    this.shapeFil = badgeView;
    this.shapeOutline = checkView;
    this.title = secondaryLabelView;
    this.labelView = labelView;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return context;
  }

  @NonNull
  public static ItemColorSwatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorSwatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the caller is responsible for adding the
    // root view to a container.
    return ViewDataBinding.<ItemColorSwatchBinding>inflateInternal(inflater, R.layout.settings_item_color, null, false, bindingComponent);
  }
}
