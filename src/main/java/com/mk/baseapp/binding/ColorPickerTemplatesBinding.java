/*
 * Holds the single view reference of the color templates section, the RecyclerView that lists the
 * templates, which the constructor takes from a subclass.
 */
package com.mk.baseapp.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ColorPickerTemplatesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView templatesList;

  protected ColorPickerTemplatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView templatesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.templatesList = templatesList;
  }
}
