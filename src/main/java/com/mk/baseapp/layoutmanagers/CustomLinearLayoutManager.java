package com.mk.baseapp.layoutmanagers;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import i.z.c.f_2;
import i.z.c.h_2;

public final class CustomLinearLayoutManager extends LinearLayoutManager {
   /**
    * The field starts as true but is always overwritten by the constructor argument.
    */
   private boolean scrollable = true;

   public CustomLinearLayoutManager(Context context, int orientation, boolean scrollable, boolean reverseLayout) {
      h_2.f(context, "context");
      super(context, orientation, reverseLayout);
      this.scrollable = scrollable;
   }

   // Default-arguments constructor: the mask bits select defaults for orientation, scrollable and reverseLayout.
   public CustomLinearLayoutManager(Context context, int orientation, boolean scrollable, boolean reverseLayout, int mask, f_2 marker) {
      // Bit 2 defaults orientation to 1, bit 4 defaults scrollable to false, and bit 8 defaults
      // reverseLayout to false.
      if ((mask & 2) != 0) {
         orientation = 1;
      }

      if ((mask & 4) != 0) {
         scrollable = false;
      }

      if ((mask & 8) != 0) {
         reverseLayout = false;
      }

      this(context, orientation, scrollable, reverseLayout);
   }

   @Override
   public boolean m() {
      boolean allowed;
      // Both conditions must hold, so scrollable=false blocks scrolling whatever the orientation
      // is.
      if (this.scrollable && super.m()) {
         allowed = true;
      } else {
         allowed = false;
      }

      return allowed;
   }

   @Override
   public boolean n() {
      boolean allowed;
      if (this.scrollable && super.n()) {
         allowed = true;
      } else {
         allowed = false;
      }

      return allowed;
   }
}
