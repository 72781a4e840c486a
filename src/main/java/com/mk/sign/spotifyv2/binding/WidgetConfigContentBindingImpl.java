/*
 * Binds the widget content page to WidgetConfigContentBinding. The RecyclerView in slot 1 goes to
 * the superclass, and the root coordinator in slot 0 stays private. With no expressions, the flag
 * cycle only marks and clears a pending rebind.
 */
package com.mk.sign.spotifyv2.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.mk.sign.spotifyv2.R;

/**
 * Binding for the widget content page, which has no expressions.
 */
public class WidgetConfigContentBindingImpl extends WidgetConfigContentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 1);
  }

  private long mDirtyFlags = -1L;
  private final CoordinatorLayout coordinator;
  public WidgetConfigContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root_) {
    // Two slots: the root and the one id.
    this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 2, sIncludes, sViewsWithIds));
  }
  private WidgetConfigContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root_, Object[] os) {
    super(
    bindingComponent, 
    root_, 
    0, 
    (EpoxyRecyclerView) os[1]);
    this.coordinator = (CoordinatorLayout) os[0];
    // Drops the root's binding tag before setRootTag attaches this binding to the root view.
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
      // Clearing to 0 is all a rebind does, and hasPendingBindings then reports false.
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
