/*
 * Binds the empty container card. The view tree is mapped into two slots: slot 1 becomes the add
 * button in the base class and slot 0 the root card. The constructor tags the root and requests a
 * rebind; since the layout has no expressions, that rebind just resets the dirty flag.
 */
package com.mk.sign.spotifyv2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.mk.sign.spotifyv2.R;

/**
 * Binding for the empty container card, which has no expressions.
 */
public class CardItemBindingImpl extends CardItemBaseBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.addButton, 1);
  }

  private long mDirtyFlags = -1L;
  private final CardView card;
  public CardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root_) {
    this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 2, sIncludes, sViewsWithIds));
  }
  private CardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root_, Object[] os) {
    super(
    bindingComponent, 
    root_, 
    0, 
    (LinearLayout) os[1]);
    this.card = (CardView) os[0];
    // Clears the tag the root carried from inflation before setRootTag stores this binding on it,
    // so the binding can later be found from the root view.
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
