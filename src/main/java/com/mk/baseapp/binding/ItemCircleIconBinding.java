/*
 * Exposes the views of a settings group row: an icon, a circular icon, and title and subtitle
 * labels inside a root container. It also holds a nullable Context variable that the subclass
 * stores. The static inflate methods create the row from settings_group_item with no parent.
 */
package com.mk.baseapp.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.R;
import com.mk.baseapp.views.CircleIconView;
import com.mk.baseapp.views.RobotoTextView;

public abstract class ItemCircleIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CircleIconView roundIconView;

  @NonNull
  public final RobotoTextView title;

  @NonNull
  public final RobotoTextView subtitle;

  @Nullable
  protected Context context;

  /**
   * Parameters are renamed on assignment: iconView becomes icon, rootLayout becomes container,
   * circleIcon becomes roundIconView, titleView becomes title and subtitleView becomes subtitle.
   */
  protected ItemCircleIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, LinearLayout separator, ConstraintLayout rootLayout,
      CircleIconView circleIcon, RobotoTextView titleView, RobotoTextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = iconView;
    this.container = rootLayout;
    this.roundIconView = circleIcon;
    this.title = titleView;
    this.subtitle = subtitleView;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return context;
  }

  @NonNull
  public static ItemCircleIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given and attachToRoot is false. The caller must add the returned root to a
    // container itself, and layout attributes on the root are not resolved against a parent at
    // inflation.
    return ViewDataBinding.<ItemCircleIconBinding>inflateInternal(inflater, R.layout.settings_group_item, null, false, bindingComponent);
  }
}
