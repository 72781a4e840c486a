/*
 * A staggered grid whose vertical scrolling can be disabled through a constructor flag. Horizontal
 * scrolling is left entirely to the base class, and predictive item animations are switched off.
 */
package com.mk.baseapp.layoutmanagers;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class CustomStaggeredGridLayoutManager extends StaggeredGridLayoutManager {
   private boolean scrollable = true;

   public CustomStaggeredGridLayoutManager(int spanCount, int orientation, boolean scrollable) {
      super(spanCount, orientation);
      this.scrollable = scrollable;
   }

   @Override
   public boolean supportsPredictiveItemAnimations() {
      return false;
   }

   @Override
   public boolean canScrollVertically() {
      boolean allowed;
      if (this.scrollable && super.canScrollVertically()) {
         allowed = true;
      } else {
         allowed = false;
      }

      return allowed;
   }
}
