/*
 * Binds the main screen's pager layout to MainFragBinding. The root coordinator is kept as a
 * private field, and the pager in slot 1 goes to the superclass. The flags follow the same cycle
 * as the other bindings: invalidateAll sets 1 and executeBindings clears it to 0, since there are
 * no expressions to evaluate.
 */
package com.mk.sign.spotifyv2.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mk.sign.spotifyv2.R;

/**
 * Binding for the main screen's pager layout, which has no expressions.
 */
public class ViewPagerContentBindingImpl extends MainFragBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root coordinator and the pager takes slot 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pager, 1);
  }

  private long mDirtyFlags = -1L;
  private final CoordinatorLayout coordinator;
  public ViewPagerContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root_) {
    // Two slots: the coordinator root at 0 and the pager at 1.
    this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 2, sIncludes, sViewsWithIds));
  }
  private ViewPagerContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root_, Object[] os) {
    super(
    bindingComponent, 
    root_, 
    0, 
    (ViewPager) os[1]);
    this.coordinator = (CoordinatorLayout) os[0];
    this.coordinator.setTag(null);
    setRootTag(root_);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero flag counts as pending, including the initial -1.
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false; 
  }
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    // Schedules the rebind pass that ends in executeBindings.
    requestRebind();
  }

}
