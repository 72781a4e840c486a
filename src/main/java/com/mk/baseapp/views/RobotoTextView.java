package com.mk.baseapp.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.y;

import com.mk.baseapp.util.TypefaceCache;

import i.k_2;
import i.z.c.h_2;

public final class RobotoTextView extends y {
   public RobotoTextView(Context context, AttributeSet attrs) {
      h_2.f(context, "context");
      super(context, attrs);
      this.applyTypeface(context, attrs);
   }

   private final void applyTypeface(Context context, AttributeSet attrs) {
      String namespace = "http://schemas.android.com/apk/res/android";
      String attribute = "textStyle";
      Integer style;
      if (attrs != null) {
         style = attrs.getAttributeIntValue(namespace, attribute, 0);
      } else {
         style = null;
      }

      k_2 resolved = this.resolveTypeface(context, style);
      // The second element of the pair is always null, so the single-argument setTypeface always
      // runs and textStyle is not applied as a style flag.
      style = (Integer)resolved.d();
      if (style != null) {
         int styleValue = style.intValue();
         this.setTypeface((Typeface)resolved.c(), styleValue);
      } else {
         this.setTypeface((Typeface)resolved.c());
      }

   }

   private final k_2 resolveTypeface(Context context, Integer style) {
      k_2 resolved;
      // Bold (1) maps to the medium file, 2 to italic and 3 to bold italic. Both 0 and every other
      // value, null included, load the regular file.
      if (style != null && style == 1) {
         resolved = new k_2(TypefaceCache.INSTANCE.loadTypeface("Roboto-Medium.ttf", context), null);
      } else if (style != null && style == 2) {
         resolved = new k_2(TypefaceCache.INSTANCE.loadTypeface("Roboto-Italic.ttf", context), null);
      } else if (style != null && style == 3) {
         resolved = new k_2(TypefaceCache.INSTANCE.loadTypeface("Roboto-BoldItalic.ttf", context), null);
      } else if (style != null && style == 0) {
         resolved = new k_2(TypefaceCache.INSTANCE.loadTypeface("Roboto-Regular.ttf", context), null);
      } else {
         resolved = new k_2(TypefaceCache.INSTANCE.loadTypeface("Roboto-Regular.ttf", context), null);
      }

      return resolved;
   }
}
