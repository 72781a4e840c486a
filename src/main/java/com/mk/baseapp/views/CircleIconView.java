/*
 * A vertical LinearLayout that hosts an inflated circular icon layout and switches it between two
 * looks. The default look has a bgColor background and an iconColor tint at 70% alpha. The
 * triggered look has a triggeredBgColor background and an iconTriggeredColor tint at full alpha.
 * The four colours start from theme attributes and can be overridden by the setters. setTriggered
 * picks a look explicitly, while toggleTriggered flips it based on the triggered flag, which is
 * false while the triggered look is shown. setIconDrawable, setIconResource and setAnimatedIcon
 * supply the icon content.
 */
package com.mk.baseapp.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mk.baseapp.R;
import com.mk.baseapp.binding.LayoutCircleIconBinding;
import com.mk.baseapp.util.AppUtilsKt;
import com.mk.baseapp.util.ThemeUtils;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.HelpersKt;

public final class CircleIconView extends LinearLayout {
   /**
    * Field initialisers run after the LinearLayout constructor returns, so getContext() is already
    * set when these theme lookups happen.
    */
   private int bgColor = this.getDefaultBackgroundColor();
   private LayoutCircleIconBinding binding;
   private int iconColor = this.getDefaultIconColor();
   private int iconTriggeredColor = this.getTriggeredIconColor();
   // true while the default (untriggered) look is shown
   private boolean triggered = true;
   private int triggeredBgColor = this.getTriggeredBackgroundColor();

   public CircleIconView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.initView();
   }

   private final void initView() {
      // 1 is LinearLayout.VERTICAL.
      this.setOrientation(1);
      // Inflated with attachToRoot false and then added by addView below, so the root is attached
      // exactly once.
      LayoutCircleIconBinding inflated = LayoutCircleIconBinding.inflate(LayoutInflater.from(this.getContext()), this, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "LayoutCircleIconBinding.…om(context), this, false)");
      this.binding = inflated;
      // This is the Kotlin lateinit check that precedes every binding read in this class. Here
      // binding was just assigned a value already checked non-null, so it cannot throw.
      if (inflated == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      this.addView(inflated.getRoot());
      LayoutCircleIconBinding layoutBinding = this.binding;
      if (layoutBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      LinearLayout container = layoutBinding.iconContainer;
      Intrinsics.checkNotNullExpressionValue(container, "binding.iconContainer");
      Drawable background = container.getBackground();
      // SRC_ATOP paints the colour only where the background shape is opaque, so the circle keeps
      // its outline. At creation only the background is tinted: the icon gets no filter or alpha
      // until a state or icon setter runs.
      background.setColorFilter(this.getDefaultBackgroundColor(), PorterDuff.Mode.SRC_ATOP);
   }

   /**
    * Default-arguments helper: mask bit 2 marks keepColor as omitted, so it becomes false and the
    * icon gets retinted.
    */
   public static void setIconDrawable$default(CircleIconView view, Drawable drawable, boolean keepColor, int mask, Object marker) {
      if ((mask & 2) != 0) {
         keepColor = false;
      }

      view.setIconDrawable(drawable, keepColor);
   }

   /**
    * Same defaulting as setIconDrawable$default: mask 2 means keepColor is false, so
    * setIconResource tints with the stored iconColor.
    */
   public static void setIconResource$default(CircleIconView view, int resId, boolean keepColor, int mask, Object marker) {
      if ((mask & 2) != 0) {
         keepColor = false;
      }

      view.setIconResource(resId, keepColor);
   }

   /**
    * Applies bgColor and iconColor, dims the icon to 0.7 alpha, and sets triggered to true, so the
    * next toggleTriggered switches to the triggered look.
    */
   private final void applyDefaultState() {
      LayoutCircleIconBinding current = this.binding;
      LayoutCircleIconBinding layoutBinding = current;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         layoutBinding = null;
      }

      LinearLayout container = layoutBinding.iconContainer;
      Intrinsics.checkNotNullExpressionValue(container, "binding.iconContainer");
      container.getBackground().setColorFilter(this.bgColor, PorterDuff.Mode.SRC_ATOP);
      current = this.binding;
      layoutBinding = current;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         layoutBinding = null;
      }

      layoutBinding.icon.setColorFilter(this.iconColor, PorterDuff.Mode.SRC_ATOP);
      current = this.binding;
      layoutBinding = current;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         layoutBinding = null;
      }

      ImageView icon = layoutBinding.icon;
      Intrinsics.checkNotNullExpressionValue(icon, "binding.icon");
      icon.setAlpha(0.7F);
      this.triggered = true;
   }

   /**
    * Sets triggered to false, which is the condition that setBgTriggeredColor and
    * setIconTriggeredColor test before applying their colour live.
    */
   private final void applyTriggeredState() {
      LayoutCircleIconBinding current = this.binding;
      LayoutCircleIconBinding layoutBinding = current;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         layoutBinding = null;
      }

      LinearLayout container = layoutBinding.iconContainer;
      Intrinsics.checkNotNullExpressionValue(container, "binding.iconContainer");
      container.getBackground().setColorFilter(this.triggeredBgColor, PorterDuff.Mode.SRC_ATOP);
      current = this.binding;
      layoutBinding = current;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         layoutBinding = null;
      }

      layoutBinding.icon.setColorFilter(this.iconTriggeredColor, PorterDuff.Mode.SRC_ATOP);
      current = this.binding;
      layoutBinding = current;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         layoutBinding = null;
      }

      ImageView icon = layoutBinding.icon;
      Intrinsics.checkNotNullExpressionValue(icon, "binding.icon");
      icon.setAlpha(1.0F);
      this.triggered = false;
   }

   private final int getDefaultBackgroundColor() {
      int color;
      if (ThemeUtils.shouldUseNightTheme(false, 1, null)) {
         color = ThemeUtils.resolveThemeColor(this.getContext(), R.attr.surface);
      } else {
         // In daytime the accent colour is given alpha 20 with withAlpha. In the night window the
         // surface colour is used unchanged.
         color = HelpersKt.withAlpha(ThemeUtils.resolveThemeColor(this.getContext(), R.attr.accent), 20);
      }

      return color;
   }

   private final int getDefaultIconColor() {
      return ThemeUtils.resolveThemeColor(this.getContext(), R.attr.accent);
   }

   /**
    * The triggered look inverts the default scheme: accent becomes the background and onAccent the
    * icon tint.
    */
   private final int getTriggeredBackgroundColor() {
      return ThemeUtils.resolveThemeColor(this.getContext(), R.attr.accent);
   }

   private final int getTriggeredIconColor() {
      return ThemeUtils.resolveThemeColor(this.getContext(), R.attr.onAccent);
   }

   /**
    * A null argument clears the icon and starts nothing. Otherwise the drawable from
    * AppUtilsKt.copyDrawable is shown, read back from the ImageView, and started as an Animatable.
    * No tint is applied here, so any earlier colour filter stays.
    */
   public final void setAnimatedIcon(AnimatedVectorDrawableCompat animatedIcon) {
      LayoutCircleIconBinding current = this.binding;
      LayoutCircleIconBinding layoutBinding = current;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         layoutBinding = null;
      }

      Drawable drawable;
      if (animatedIcon != null) {
         drawable = AppUtilsKt.copyDrawable(animatedIcon);
      } else {
         drawable = null;
      }

      layoutBinding.icon.setImageDrawable(drawable);
      current = this.binding;
      layoutBinding = current;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         layoutBinding = null;
      }

      ImageView icon = layoutBinding.icon;
      Intrinsics.checkNotNullExpressionValue(icon, "binding.icon");
      Animatable animatable = (Animatable) icon.getDrawable();
      if (animatable != null) {
         animatable.start();
      }

   }

   /**
    * Stores the colour for later applyDefaultState calls and tints the background at once,
    * whichever look is showing. A later applyTriggeredState replaces it with triggeredBgColor.
    */
   public final void setBgColor(int color) {
      this.bgColor = color;
      LayoutCircleIconBinding current = this.binding;
      LayoutCircleIconBinding layoutBinding = current;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         layoutBinding = null;
      }

      LinearLayout container = layoutBinding.iconContainer;
      Intrinsics.checkNotNullExpressionValue(container, "binding.iconContainer");
      Drawable background = container.getBackground();
      background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
   }

   /**
    * Always stored, but drawn immediately only while the triggered look is showing (triggered is
    * false). Otherwise it takes effect on the next applyTriggeredState.
    */
   public final void setBgTriggeredColor(int color) {
      this.triggeredBgColor = color;
      if (!this.triggered) {
         LayoutCircleIconBinding current = this.binding;
         LayoutCircleIconBinding layoutBinding = current;
         if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            layoutBinding = null;
         }

         LinearLayout container = layoutBinding.iconContainer;
         Intrinsics.checkNotNullExpressionValue(container, "binding.iconContainer");
         Drawable background = container.getBackground();
         background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
      }

   }

   /**
    * The stored iconColor is what applyDefaultState and setIconResource use to tint the image.
    * Here only the ImageView's background drawable, if it has one, gets the colour filter.
    */
   public final void setIconColor(int color) {
      this.iconColor = color;
      LayoutCircleIconBinding current = this.binding;
      LayoutCircleIconBinding layoutBinding = current;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         layoutBinding = null;
      }

      View icon = layoutBinding.icon;
      Intrinsics.checkNotNullExpressionValue(icon, "binding.icon");
      Drawable background = icon.getBackground();
      if (background != null) {
         background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
      }

   }

   /**
    * With keepColor false the icon is tinted with the theme accent from getDefaultIconColor, not
    * the stored iconColor. With keepColor true the ImageView's existing colour filter stays and
    * applies to the new drawable.
    */
   public final void setIconDrawable(Drawable drawable, boolean keepColor) {
      Intrinsics.checkNotNullParameter(drawable, "drawable");
      LayoutCircleIconBinding current;
      LayoutCircleIconBinding layoutBinding;
      if (!keepColor) {
         current = this.binding;
         layoutBinding = current;
         if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            layoutBinding = null;
         }

         layoutBinding.icon.setColorFilter(this.getDefaultIconColor(), PorterDuff.Mode.SRC_ATOP);
      }

      layoutBinding = this.binding;
      if (layoutBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      layoutBinding.icon.setImageDrawable(drawable);
   }

   /**
    * With keepColor false the image is tinted with the stored iconColor, unlike setIconDrawable,
    * which uses the theme accent.
    */
   public final void setIconResource(int resId, boolean keepColor) {
      LayoutCircleIconBinding current = this.binding;
      LayoutCircleIconBinding layoutBinding = current;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         layoutBinding = null;
      }

      layoutBinding.icon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this.getContext(), resId));
      if (!keepColor) {
         current = this.binding;
         layoutBinding = current;
         if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            layoutBinding = null;
         }

         layoutBinding.icon.setColorFilter(this.iconColor, PorterDuff.Mode.SRC_ATOP);
      }

   }

   /**
    * Works like setBgTriggeredColor: the colour is always stored but applied live only while
    * triggered is false, and then only to the ImageView's background drawable if present.
    * applyTriggeredState later uses it to tint the image.
    */
   public final void setIconTriggeredColor(int color) {
      this.iconTriggeredColor = color;
      if (!this.triggered) {
         LayoutCircleIconBinding current = this.binding;
         LayoutCircleIconBinding layoutBinding = current;
         if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            layoutBinding = null;
         }

         View icon = layoutBinding.icon;
         Intrinsics.checkNotNullExpressionValue(icon, "binding.icon");
         Drawable background = icon.getBackground();
         if (background != null) {
            background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
         }
      }

   }

   /**
    * True shows the triggered look and false the default one, whatever the current flag. Repeated
    * calls simply reapply the same colours.
    */
   public final void setTriggered(boolean value) {
      if (value) {
         this.applyTriggeredState();
      } else {
         this.applyDefaultState();
      }

   }

   /**
    * A true flag (default look) leads to applyTriggeredState, which clears it, and the next call
    * goes back through applyDefaultState. A fresh view starts with the flag true, so its first
    * toggle shows the triggered look.
    */
   public final void toggleTriggered() {
      if (this.triggered) {
         this.applyTriggeredState();
      } else {
         this.applyDefaultState();
      }

   }
}
