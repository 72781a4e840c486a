/*
 * Binds the fetcher layout into a four-slot array: slot 0 is the root coordinator, slot 1 the
 * included error binding, slot 2 the progress bar and slot 3 the recycler view. The error binding
 * is registered as a contained binding and gets each lifecycle call. invalidateAll marks both
 * bindings dirty, executeBindings clears this binding's flags and then runs the child's bindings,
 * and hasPendingBindings is true when either one has work.
 */
package com.mk.sign.spotifyv2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.mk.sign.spotifyv2.R;

public class FetcherFragBindingImpl extends FetcherFragBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Declares that root view 0 includes layout_error_view, and that its binding goes to slot
        // 1 of the mapped array rather than to a plain view.
        sIncludes.setIncludes(0, new String[]{ "layout_error_view" }, new int[]{ 1 }, new int[]{ R.layout.layout_error_view });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.containerRecyclerView, 3);
    }

    private long mDirtyFlags = -1L;
  private final CoordinatorLayout coordinator;
  public FetcherFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root_) {
    this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 4, sIncludes, sViewsWithIds));
  }
  private FetcherFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root_, Object[] os) {
    super(
    bindingComponent, 
    root_, 
    1, 
    (EpoxyRecyclerView) os[3], 
    (SpotifyErrorBindingBase) os[1], 
    (ProgressBar) os[2]);
    // Must come after super has assigned errorView. It ties the child binding to this parent, so
    // the child's changes can drive rebinds here.
    setContainedBinding(errorView);
    this.coordinator = (CoordinatorLayout) os[0];
    this.coordinator.setTag(null);
    setRootTag(root_);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
      
    if (errorView.hasPendingBindings()) {
      return true;
    }
    return false; 
  }
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
      
    ViewDataBinding.executeBindingsOn(errorView);
  }
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    errorView.invalidateAll();
    requestRebind();
  }

}
