/*
 * Holds a text row binding whose constructor receives an icon, a title, a subtitle and a trailing
 * icon along with the root container. It exposes the root container as its one field.
 */
package com.mk.baseapp.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.views.RobotoTextView;

public abstract class ItemTextBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  protected ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, ConstraintLayout rootLayout, RobotoTextView titleView,
      RobotoTextView subtitleView, ImageView trailingIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
