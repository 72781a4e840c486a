/*
 * A text view that picks a Roboto font file from the android:textStyle attribute and applies it
 * through TypefaceCache. resolveTypeface pairs the typeface with an optional style for
 * setTypeface. Every branch pairs it with null, so the single-argument setTypeface is the one that
 * runs.
 */
package com.mk.baseapp.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.mk.baseapp.util.TypefaceCache;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class RobotoTextView extends AppCompatTextView {
   public RobotoTextView(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkNotNullParameter(context, "context");
      this.applyTypeface(context, attrs);
   }

   private final void applyTypeface(Context context, AttributeSet attrs) {
      String namespace = "http://schemas.android.com/apk/res/android";
      String attribute = "textStyle";
      Integer style;
      if (attrs != null) {
         // An absent textStyle reads as 0 and null attrs give null. Both resolve to
         // Roboto-Regular.
         style = attrs.getAttributeIntValue(namespace, attribute, 0);
      } else {
         style = null;
      }

      Pair<Typeface, Integer> resolved = this.resolveTypeface(context, style);
      // The style variable is reused for the pair's second value, so the attribute value read
      // above no longer matters after this point.
      style = (Integer)resolved.getSecond();
      if (style != null) {
         int styleValue = style.intValue();
         this.setTypeface((Typeface)resolved.getFirst(), styleValue);
      } else {
         this.setTypeface((Typeface)resolved.getFirst());
      }

   }

   private final Pair<Typeface, Integer> resolveTypeface(Context context, Integer style) {
      Pair<Typeface, Integer> resolved;
      // Mapping: 1 (bold) to Medium, 2 (italic) to Italic, 3 (bold|italic) to BoldItalic. Value 0,
      // null and any other value go to Regular.
      if (style != null && style == 1) {
         resolved = new Pair<>(TypefaceCache.INSTANCE.loadTypeface("Roboto-Medium.ttf", context), null);
      } else if (style != null && style == 2) {
         resolved = new Pair<>(TypefaceCache.INSTANCE.loadTypeface("Roboto-Italic.ttf", context), null);
      } else if (style != null && style == 3) {
         resolved = new Pair<>(TypefaceCache.INSTANCE.loadTypeface("Roboto-BoldItalic.ttf", context), null);
      } else if (style != null && style == 0) {
         resolved = new Pair<>(TypefaceCache.INSTANCE.loadTypeface("Roboto-Regular.ttf", context), null);
      } else {
         resolved = new Pair<>(TypefaceCache.INSTANCE.loadTypeface("Roboto-Regular.ttf", context), null);
      }

      return resolved;
   }
}
