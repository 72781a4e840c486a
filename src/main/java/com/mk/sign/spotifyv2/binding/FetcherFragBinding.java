/*
 * Holds the views of the fetcher_frag layout: a recycler view, a progress bar and an error view.
 * The error view is itself a nested binding of type SpotifyErrorBindingBase, not a plain view. The
 * three-argument inflate adds the default binding component and hands off to the four-argument
 * form, which inflates the layout through ViewDataBinding and casts the result.
 */
package com.mk.sign.spotifyv2.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.mk.sign.spotifyv2.R;

public abstract class FetcherFragBinding extends ViewDataBinding {

  public final EpoxyRecyclerView containerRecyclerView;

  /**
   * A child binding for an included layout. The subclass registers it, so its pending state and
   * its rebinds follow this binding.
   */
  public final SpotifyErrorBindingBase errorView;

  public final ProgressBar progress;

    protected FetcherFragBinding(
    Object bindingComponent,
    View root_,
    int localFieldCount,
    EpoxyRecyclerView containerRecyclerView,
    SpotifyErrorBindingBase errorView,
    ProgressBar progress) {
        super(bindingComponent, root_, localFieldCount);
        this.containerRecyclerView = containerRecyclerView;
        this.errorView = errorView;
        this.progress = progress;
    }

  public static FetcherFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as a plain Object.
   */
  @Deprecated
  public static FetcherFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (FetcherFragBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fetcher_frag, root, attachToRoot, bindingComponent);
  }

}
