package com.mk.baseapp.layoutmanagers;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CustomGridLayoutManager extends GridLayoutManager {
   /**
    * When false, canScrollHorizontally() and canScrollVertically() both return false, so the grid cannot scroll in either direction.
    */
   private final boolean scrollable;
   private final boolean vertical;

   public CustomGridLayoutManager(Context context, int spanCount, boolean scrollable, boolean vertical) {
      // The orientation comes from the vertical flag: 1 when vertical, 0 when horizontal, and the
      // layout is never reversed.
      super(context, spanCount, vertical ^ true ? 0 : 1, false);
      Intrinsics.checkNotNullParameter(context, "context");
      this.scrollable = scrollable;
      this.vertical = vertical;
   }

   // Default-arguments constructor: bit 8 of the mask makes vertical default to true.
   public CustomGridLayoutManager(Context context, int spanCount, boolean scrollable, boolean vertical, int mask, DefaultConstructorMarker marker) {
      this(context, spanCount, scrollable, (mask & 8) != 0 ? true : vertical);
   }

   // Allowed only when scrollable and the orientation is horizontal.
   @Override
   public boolean canScrollHorizontally() {
      boolean allowed;
      if (this.scrollable && !this.vertical) {
         allowed = true;
      } else {
         allowed = false;
      }

      return allowed;
   }

   // Allowed only when scrollable, vertical and the base class allows it.
   @Override
   public boolean canScrollVertically() {
      boolean allowed;
      // Unlike canScrollHorizontally(), this also defers to super.canScrollVertically(), so the base class can still refuse even when
      // scrollable and vertical.
      if (this.scrollable && this.vertical && super.canScrollVertically()) {
         allowed = true;
      } else {
         allowed = false;
      }

      return allowed;
   }
}
