/*
 * Holds the views of the content_details_frag layout: a recycler view and a floating action
 * button, each set once in the constructor as a final field. Callers get an instance through
 * inflate. The three-argument form adds the default binding component and hands off to the
 * four-argument form, which inflates the layout through ViewDataBinding and casts the result.
 */
package com.mk.sign.spotifyv2.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mk.sign.spotifyv2.R;

public abstract class ContentDetailsFragBinding extends ViewDataBinding {

  public final EpoxyRecyclerView contentRecyclerView;

  public final FloatingActionButton fab;

    protected ContentDetailsFragBinding(
    Object bindingComponent,
    View root_,
    int localFieldCount,
    EpoxyRecyclerView contentRecyclerView,
    FloatingActionButton fab) {
        super(bindingComponent, root_, localFieldCount);
        this.contentRecyclerView = contentRecyclerView;
        this.fab = fab;
    }

  public static ContentDetailsFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as a plain Object.
   */
  @Deprecated
  public static ContentDetailsFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast holds only if inflateInternal returns a subclass of this type for this layout id.
    // attachToRoot decides whether the inflated tree is added to root.
    return (ContentDetailsFragBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_details_frag, root, attachToRoot, bindingComponent);
  }

}
