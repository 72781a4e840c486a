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

import com.mk.baseapp.LayoutIds;
import com.mk.baseapp.views.RobotoTextView;

/**
 * Binding for a color swatch item, with an optional Context variable.
 */
public abstract class ItemColorSwatchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final RobotoTextView labelView;

  /**
   * Null until setContext is called.
   */
  @Nullable
  protected Context context;

  /**
   * imageContainer and secondaryLabelView are accepted but not stored, so they have no public
   * field.
   */
  protected ItemColorSwatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, ConstraintLayout rootLayout, ConstraintLayout imageContainer,
      ImageView badgeView, ImageView checkView, RobotoTextView secondaryLabelView,
      RobotoTextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.rootLayout = rootLayout;
    this.badgeView = badgeView;
    this.checkView = checkView;
    this.labelView = labelView;
  }

  /**
   * In the concrete binding this only stores the value and schedules no rebind.
   */
  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return context;
  }

  /**
   * Inflates detached and without a parent, so parent layout params are not applied.
   */
  @NonNull
  public static ItemColorSwatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorSwatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null parent and false attach flag are fixed; callers attach the root themselves.
    return ViewDataBinding.<ItemColorSwatchBinding>inflateInternal(inflater, LayoutIds.item_color_swatch, null, false, bindingComponent);
  }
}
