/*
 * Binds the content item. The view tree is mapped into four slots, the root ConstraintLayout and
 * the image, title and subtitle are handed to the base class, and a rebind is requested. The
 * layout has no expressions, so executeBindings only resets the dirty flag.
 */
package com.mk.sign.spotifyv2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.views.RobotoTextView;
import com.mk.sign.spotifyv2.R;

/**
 * Binding for the content item layout, which has no expressions.
 */
public class ImageItemBindingImpl extends ImageItemBaseBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.subtitle, 3);
  }

  private long mDirtyFlags = -1L;
  public ImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root_) {
    this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 4, sIncludes, sViewsWithIds));
  }
  private ImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root_, Object[] os) {
    // Slots are reordered to match the base constructor: os[3] is the subtitle and os[2] the
    // title, following the ids registered in sViewsWithIds.
    super(
    bindingComponent, 
    root_, 
    0, 
    (ConstraintLayout) os[0], 
    (ImageView) os[1], 
    (RobotoTextView) os[3], 
    (RobotoTextView) os[2]);
    // The root is the base class's constraintLayout field, so no separate root field is kept here.
    this.constraintLayout.setTag(null);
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
