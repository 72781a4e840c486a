/*
 * Wires the settings card layout's views into the fields of ItemCardBinding and keeps the
 * dirty-flag bookkeeping the data binding runtime expects. The public constructor maps the
 * inflated tree into an eleven-slot array by id, and the private one casts each slot to the type
 * its superclass field needs. The layout binds no expressions, so a rebind only clears the flag.
 */
package com.mk.sign.spotifyv2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.mk.baseapp.views.RobotoTextView;
import com.mk.sign.spotifyv2.R;

/**
 * Binding for the container card layout, which has no expressions. The card is the root.
 */
public class SettingsItemBindingImpl extends ItemCardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the card root. The ten ids take slots 1 to 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.image, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.subtitle, 4);
    sViewsWithIds.put(R.id.notification, 5);
    sViewsWithIds.put(R.id.icon, 6);
    sViewsWithIds.put(R.id.contentRecyclerView, 7);
    sViewsWithIds.put(R.id.divider, 8);
    sViewsWithIds.put(R.id.widgetsContainer, 9);
    sViewsWithIds.put(R.id.thumbnail, 10);
  }

  /**
   * Starts at -1, which is every bit set, and the constructor's invalidateAll sets it to 1. Any
   * nonzero value means a rebind is pending.
   */
  private long mDirtyFlags = -1L;
  public SettingsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root_) {
    // 11 is the slot count: the card root plus the ten ids in sViewsWithIds.
    this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 11, sIncludes, sViewsWithIds));
  }
  private SettingsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root_, Object[] os) {
    // The arguments follow the superclass parameter order, not slot order. For example, the icon
    // comes from slot 6 and the card root from slot 0.
    super(
    bindingComponent, 
    root_, 
    0, 
    (LinearLayout) os[1], 
    (ImageView) os[6], 
    (LinearLayout) os[9], 
    (ImageView) os[10], 
    (EpoxyRecyclerView) os[7], 
    (View) os[8], 
    (ImageView) os[2], 
    (ImageView) os[5], 
    (CardView) os[0], 
    (RobotoTextView) os[3], 
    (RobotoTextView) os[4]);
    // Clears the binding tag on the card root after mapping. setRootTag then stores this binding
    // on the root so DataBindingUtil.getBinding can find it.
    this.card.setTag(null);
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
