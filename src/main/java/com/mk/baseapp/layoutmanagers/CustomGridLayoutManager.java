package com.mk.baseapp.layoutmanagers;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import i.z.c.f_2;
import i.z.c.h_2;

public final class CustomGridLayoutManager extends GridLayoutManager {
   /**
    * When false, m() and n() both return false, so the grid cannot scroll in either direction.
    */
   private final boolean scrollable;
   private final boolean vertical;

   public CustomGridLayoutManager(Context context, int spanCount, boolean scrollable, boolean vertical) {
      h_2.f(context, "context");
      // The orientation comes from the vertical flag: 1 when vertical, 0 when horizontal, and the
      // layout is never reversed.
      super(context, spanCount, vertical ^ true ? 0 : 1, false);
      this.scrollable = scrollable;
      this.vertical = vertical;
   }

   // Default-arguments constructor: bit 8 of the mask makes vertical default to true.
   public CustomGridLayoutManager(Context context, int spanCount, boolean scrollable, boolean vertical, int mask, f_2 marker) {
      if ((mask & 8) != 0) {
         vertical = true;
      }

      this(context, spanCount, scrollable, vertical);
   }

   // Allowed only when scrollable and the orientation is horizontal.
   @Override
   public boolean m() {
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
   public boolean n() {
      boolean allowed;
      // Unlike m(), this also defers to super.n(), so the base class can still refuse even when
      // scrollable and vertical.
      if (this.scrollable && this.vertical && super.n()) {
         allowed = true;
      } else {
         allowed = false;
      }

      return allowed;
   }
}
