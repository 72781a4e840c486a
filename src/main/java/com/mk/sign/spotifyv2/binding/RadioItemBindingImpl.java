/*
 * Binds the container selection row. Mapping fills four slots: slot 0 is the root
 * ConstraintLayout, kept as container, and slots 1 to 3 are the radio, title and subtitle given to
 * the base class. The constructor then tags the root and calls invalidateAll, which sets the dirty
 * flag and requests a rebind; with no expressions, that rebind only clears the flag.
 */
package com.mk.sign.spotifyv2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.views.RobotoTextView;
import com.mk.sign.spotifyv2.R;

/**
 * Binding for the container selection row, which has no expressions.
 */
public class RadioItemBindingImpl extends RadioItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.radio, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.subtitle, 3);
  }

  private long mDirtyFlags = -1L;
  private final ConstraintLayout container;
  public RadioItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root_) {
    this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 4, sIncludes, sViewsWithIds));
  }
  private RadioItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root_, Object[] os) {
    super(
    bindingComponent, 
    root_, 
    0, 
    (RadioButton) os[1], 
    (RobotoTextView) os[3], 
    (RobotoTextView) os[2]);
    this.container = (ConstraintLayout) os[0];
    this.container.setTag(null);
    setRootTag(root_);
    invalidateAll();
  }

  /**
   * Reads the flag under the lock that invalidateAll and executeBindings take, so a value written
   * on another thread is visible here.
   */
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
