/*
 * Holds the views of the main_content_frag layout: a recycler view and a floating action button,
 * both final and set once by the constructor. The three-argument inflate adds the default binding
 * component and hands off to the four-argument form, which inflates the layout through
 * ViewDataBinding and casts the result.
 */
package com.mk.sign.spotifyv2.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mk.sign.spotifyv2.R;

public abstract class MainContentFragBinding extends ViewDataBinding {

  public final EpoxyRecyclerView containerRecyclerView;

  public final FloatingActionButton fab;

    protected MainContentFragBinding(
    Object bindingComponent,
    View root_,
    int localFieldCount,
    EpoxyRecyclerView containerRecyclerView,
    FloatingActionButton fab) {
        super(bindingComponent, root_, localFieldCount);
        this.containerRecyclerView = containerRecyclerView;
        this.fab = fab;
    }

  public static MainContentFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as a plain Object.
   */
  @Deprecated
  public static MainContentFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast holds only if inflateInternal returns a subclass of this type for
    // main_content_frag. attachToRoot decides whether the tree is added to root.
    return (MainContentFragBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_content_frag, root, attachToRoot, bindingComponent);
  }

}
