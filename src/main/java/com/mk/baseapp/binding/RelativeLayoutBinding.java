/*
 * Abstract binding that keeps only the RelativeLayout passed as root, assigned once in its
 * constructor.
 */
package com.mk.baseapp.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeLayoutBinding extends ViewDataBinding {
  public final RelativeLayout root;

  protected RelativeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View view, RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}
