/*
 * Binds the track row layout. A static table numbers the image 1, title 2, subtitle 3, counter 4
 * and divider 5, mapBindings fills a six-slot array with the root constraint layout at slot 0, and
 * the private constructor casts each slot for the base class. mDirtyFlags alone tracks state:
 * invalidateAll sets it to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports a non-zero value.
 */
package com.mk.sign.spotifyv2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.views.RobotoTextView;
import com.mk.sign.spotifyv2.R;

public class TrackItemBindingImpl extends TrackItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.subtitle, 3);
    sViewsWithIds.put(R.id.counter, 4);
    sViewsWithIds.put(R.id.divider, 5);
  }

  /**
   * Starts at -1, so the binding counts as pending before invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1L;
  public TrackItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root_) {
    this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 6, sIncludes, sViewsWithIds));
  }
  private TrackItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root_, Object[] os) {
    // The arguments follow parameter order, not index order: counter os[4] comes first, and title
    // os[2] comes last.
    super(
    bindingComponent, 
    root_, 
    0, 
    (RobotoTextView) os[4], 
    (View) os[5], 
    (ImageView) os[1], 
    (ConstraintLayout) os[0], 
    (RobotoTextView) os[3], 
    (RobotoTextView) os[2]);
    // Uses the base-class root field, which super set from os[0], so this line must come after the
    // super call.
    this.root.setTag(null);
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
