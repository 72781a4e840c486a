/*
 * Binds the main board layout. A static table gives thirteen view ids the indices 1 to 13,
 * mapBindings fills a fourteen-slot array whose slot 0 is the root coordinator, and the private
 * constructor casts each slot for the base class. No variables are bound, so mDirtyFlags alone
 * tracks state: invalidateAll sets it to 1 and requests a rebind, executeBindings sets it back to
 * 0, and hasPendingBindings reports a non-zero value.
 */
package com.mk.sign.spotifyv2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.mk.baseapp.views.RobotoTextView;
import com.mk.sign.spotifyv2.R;

public class MainBoardFragBindingImpl extends MainBoardFragBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each index here must match the os[] slot the private constructor reads. The array size
    // passed to mapBindings is 14, one more than the highest index, 13, because slot 0 holds the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.mostOpenedContent, 2);
    sViewsWithIds.put(R.id.mostOpenedContentIcon, 3);
    sViewsWithIds.put(R.id.mostOpenedContentTitle, 4);
    sViewsWithIds.put(R.id.topContentRecyclerView, 5);
    sViewsWithIds.put(R.id.rate, 6);
    sViewsWithIds.put(R.id.rateIcon, 7);
    sViewsWithIds.put(R.id.rateTitle, 8);
    sViewsWithIds.put(R.id.rateSubtitle, 9);
    sViewsWithIds.put(R.id.widgetsIcon, 10);
    sViewsWithIds.put(R.id.widgetsTitle, 11);
    sViewsWithIds.put(R.id.widgetsSubtitle, 12);
    sViewsWithIds.put(R.id.widgetPreviewImagesContainer, 13);
  }

  private long mDirtyFlags = -1L;
  private final CoordinatorLayout coordinator;
  public MainBoardFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root_) {
    this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 14, sIncludes, sViewsWithIds));
  }
  private MainBoardFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root_, Object[] os) {
    // Slots are passed out of numeric order to fit the parameter list. rateSubtitle takes os[9]
    // before rateTitle takes os[8], the recycler view os[5] comes after them, and widgetsSubtitle
    // os[12] comes before widgetsTitle os[11].
    super(
    bindingComponent, 
    root_, 
    0, 
    (LinearLayout) os[1], 
    (CardView) os[2], 
    (ImageView) os[3], 
    (RobotoTextView) os[4], 
    (CardView) os[6], 
    (ImageView) os[7], 
    (RobotoTextView) os[9], 
    (RobotoTextView) os[8], 
    (EpoxyRecyclerView) os[5], 
    (LinearLayout) os[13], 
    (ImageView) os[10], 
    (RobotoTextView) os[12], 
    (RobotoTextView) os[11]);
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
