/*
 * An edit text that replaces its typeface with a Roboto file chosen from the android:textStyle
 * attribute and loaded through TypefaceCache. The style is carried only by the chosen font file.
 */
package com.mk.baseapp.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.mk.baseapp.util.TypefaceCache;

import kotlin.jvm.internal.Intrinsics;

public final class RobotoEditTextView extends AppCompatEditText {
   public RobotoEditTextView(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkNotNullParameter(context, "context");
      this.applyTypeface(context, attrs);
   }

   private final void applyTypeface(Context context, AttributeSet attrs) {
      String namespace = "http://schemas.android.com/apk/res/android";
      String attribute = "textStyle";
      Integer style;
      if (attrs != null) {
         // getAttributeIntValue returns 0 when textStyle is absent, and null attrs give a null
         // style. Both end in the regular face.
         style = attrs.getAttributeIntValue(namespace, attribute, 0);
      } else {
         style = null;
      }

      this.setTypeface(this.resolveTypeface(context, style));
   }

   private final Typeface resolveTypeface(Context context, Integer style) {
      Typeface result = null;
      Typeface typeface;
      String fileName;
      // textStyle values map as follows: 1 (bold) to Roboto-Medium, 2 (italic) to Roboto-Italic, 3
      // (bold|italic) to Roboto-BoldItalic, and anything else to Roboto-Regular.
      if (style != null && style == 1) {
         typeface = TypefaceCache.INSTANCE.loadTypeface("Roboto-Medium.ttf", context);
      } else if (style != null && style == 2) {
         typeface = TypefaceCache.INSTANCE.loadTypeface("Roboto-Italic.ttf", context);
      } else if (style != null && style == 3) {
         typeface = TypefaceCache.INSTANCE.loadTypeface("Roboto-BoldItalic.ttf", context);
      } else {
         fileName = "Roboto-Regular.ttf";
         if (style != null) {
            style.intValue();
         }

         typeface = TypefaceCache.INSTANCE.loadTypeface(fileName, context);
      }

      // A null result from loadTypeface is returned as null and handed to setTypeface.
      if (typeface != null) {
         result = typeface;
      }

      return result;
   }
}
