/*
 * Binds the content details layout. A static table gives the recycler view index 1 and the fab
 * index 2. mapBindings then fills a three-slot array whose slot 0 is the root coordinator, and the
 * private constructor casts each slot for the base class. No variables are bound, so mDirtyFlags
 * is the only state: invalidateAll sets it to 1 and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is non-zero.
 */
package com.mk.sign.spotifyv2.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mk.sign.spotifyv2.R;

public class ContentDetailsFragBindingImpl extends ContentDetailsFragBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contentRecyclerView, 1);
    sViewsWithIds.put(R.id.fab, 2);
  }

  /**
   * Starts at -1, so the binding counts as pending even before the constructor's invalidateAll
   * sets it to 1. Every read and write locks on this.
   */
  private long mDirtyFlags = -1L;
  private final CoordinatorLayout coordinator;
  public ContentDetailsFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root_) {
    this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 3, sIncludes, sViewsWithIds));
  }
  private ContentDetailsFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root_, Object[] os) {
    super(
    bindingComponent, 
    root_, 
    0, 
    (EpoxyRecyclerView) os[1], 
    (FloatingActionButton) os[2]);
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
