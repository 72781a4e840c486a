/*
 * Exposes a template item made of a root container holding a left and a right image, and inflates
 * it from layout_sheet_color_picker_templates_item. Unlike the row bindings that inflate without a
 * parent, inflate here takes a parent and an attach flag. This lets layout attributes on the root
 * be resolved against that parent.
 */
package com.mk.baseapp.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.R;

public abstract class ItemImagePairBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  protected ItemImagePairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView leftIcon, ImageView rightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

  @NonNull
  public static ItemImagePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImagePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false and a non-null parent, the parent only supplies layout params and
    // the caller adds the view later. With true, the view is added at once.
    return ViewDataBinding.<ItemImagePairBinding>inflateInternal(inflater, R.layout.layout_sheet_color_picker_templates_item, root, attachToRoot, bindingComponent);
  }
}
