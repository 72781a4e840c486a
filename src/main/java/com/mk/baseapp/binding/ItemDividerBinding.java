/*
 * Exposes the views of a settings header row: a divider, a title and a subtitle in a root
 * container. It also holds a nullable Context variable for a subclass to set. The static inflate
 * methods create the row from settings_item_header without a parent.
 */
package com.mk.baseapp.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.R;
import com.mk.baseapp.views.RobotoTextView;

public abstract class ItemDividerBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RobotoTextView subtitle;

  @NonNull
  public final RobotoTextView title;

  /**
   * Readable through getContext; it stays null until a subclass's setContext stores one.
   */
  @Nullable
  protected Context context;

  /**
   * Each parameter is stored in the field of the same name, in the order a subclass passes them.
   */
  protected ItemDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ConstraintLayout rootLayout, RobotoTextView subtitle,
      RobotoTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.rootLayout = rootLayout;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return context;
  }

  @NonNull
  public static ItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless the app registered one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemDividerBinding>inflateInternal(inflater, R.layout.settings_item_header, null, false, bindingComponent);
  }
}
