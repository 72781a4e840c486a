/*
 * Wraps LinearLayoutManager so scrolling can be switched off per instance. Each canScroll check
 * needs both the scrollable flag and the base class's own answer, and the base class answers from
 * the orientation. The mask constructor fills in defaults for omitted arguments and then delegates
 * to the main constructor.
 */
package com.mk.baseapp.layoutmanagers;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CustomLinearLayoutManager extends LinearLayoutManager {
   private boolean scrollable = true;

   public CustomLinearLayoutManager(Context context, int orientation, boolean scrollable, boolean reverseLayout) {
      super(context, orientation, reverseLayout);
      Intrinsics.checkNotNullParameter(context, "context");
      this.scrollable = scrollable;
   }

   // Default-arguments constructor: the mask bits select defaults for orientation, scrollable and reverseLayout.
   public CustomLinearLayoutManager(Context context, int orientation, boolean scrollable, boolean reverseLayout, int mask, DefaultConstructorMarker marker) {
      // Example: mask 6 gives orientation 1 (vertical) and scrollable false, and keeps the passed
      // reverseLayout. Mask 8 alone forces reverseLayout to false.
      this(context, (mask & 2) != 0 ? 1 : orientation, (mask & 4) != 0 ? false : scrollable, (mask & 8) != 0 ? false : reverseLayout);
   }

   @Override
   public boolean canScrollHorizontally() {
      boolean allowed;
      if (this.scrollable && super.canScrollHorizontally()) {
         allowed = true;
      } else {
         allowed = false;
      }

      return allowed;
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
