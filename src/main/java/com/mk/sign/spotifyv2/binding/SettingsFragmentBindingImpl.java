/*
 * Binds the settings screen. The view tree is mapped into two slots, the root CoordinatorLayout in
 * slot 0 and the linear layout in slot 1, both passed to the base class. The constructor tags the
 * root and requests a rebind, and because the layout has no expressions that rebind only resets
 * the dirty flag.
 */
package com.mk.sign.spotifyv2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.mk.sign.spotifyv2.R;

/**
 * Binding for the settings layout, which has no expressions.
 */
public class SettingsFragmentBindingImpl extends SettingsFragBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    // Only the linear layout needs an id entry; the root always fills slot 0, so the coordinator
    // layout is not listed.
    sViewsWithIds.put(R.id.linearLayout, 1);
  }

  private long mDirtyFlags = -1L;
  public SettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root_) {
    this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 2, sIncludes, sViewsWithIds));
  }
  private SettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root_, Object[] os) {
    super(
    bindingComponent, 
    root_, 
    0, 
    (CoordinatorLayout) os[0], 
    (LinearLayout) os[1]);
    this.coordinatorLayout.setTag(null);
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
