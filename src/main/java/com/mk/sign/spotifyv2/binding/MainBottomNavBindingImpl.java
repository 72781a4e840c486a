/*
 * Binds the bottom navigation layout. A static table numbers the app bar 1, the toolbar 2, the
 * content frame 3 and the bottom navigation 4. mapBindings fills a five-slot array with the root
 * coordinator at slot 0, and the private constructor casts each slot for the base class.
 * mDirtyFlags is the only state: invalidateAll sets it to 1 before requesting a rebind,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package com.mk.sign.spotifyv2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.material.appbar.AppBarLayout;
import com.mk.sign.spotifyv2.R;

public class MainBottomNavBindingImpl extends MainBottomNavBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.contentFrame, 3);
    sViewsWithIds.put(R.id.bottom_navigation, 4);
  }

  /**
   * Starts at -1, so hasPendingBindings is true before the constructor's invalidateAll runs.
   */
  private long mDirtyFlags = -1L;
  public MainBottomNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root_) {
    this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 5, sIncludes, sViewsWithIds));
  }
  private MainBottomNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root_, Object[] os) {
    super(
    bindingComponent, 
    root_, 
    0, 
    (AppBarLayout) os[1], 
    (AHBottomNavigation) os[4], 
    (FrameLayout) os[3], 
    (CoordinatorLayout) os[0], 
    (Toolbar) os[2]);
    // The coordinator field belongs to the base class, so super must already have set it from
    // os[0] before its tag is cleared here.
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
    requestRebind();
  }

}
