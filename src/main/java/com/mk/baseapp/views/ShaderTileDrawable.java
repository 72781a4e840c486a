/*
 * Fills whatever canvas it draws on with a repeated copy of another drawable. The source is turned
 * into a bitmap once in the constructor and wrapped in a BitmapShader on a single Paint, and
 * drawing, alpha and colour filter all work through that Paint.
 */
package com.mk.baseapp.views;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class ShaderTileDrawable extends Drawable {
   private final Paint paint;

   public ShaderTileDrawable(Drawable drawable, Shader.TileMode tileMode) {
      super();
      Paint shaderPaint = new Paint();
      // The same tile mode is used for both axes.
      shaderPaint.setShader(new BitmapShader(this.toBitmap(drawable), tileMode, tileMode));
      this.paint = shaderPaint;
   }

   // Non-bitmap drawables are rendered into a new bitmap at their intrinsic size
   private final Bitmap toBitmap(Drawable drawable) {
      if (drawable instanceof BitmapDrawable) {
         Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
         return bitmap;
      } else {
         // This path needs a positive intrinsic width and height; drawables that report -1, such
         // as solid colours, make createBitmap throw.
         Bitmap bmp = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
         Canvas canvas = new Canvas(bmp);
         drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
         drawable.draw(canvas);
         return bmp;
      }
   }

   @Override
   public void draw(Canvas canvas) {
      // drawPaint covers the canvas's whole clip, not just this drawable's bounds.
      canvas.drawPaint(this.paint);
   }

   @Override
   public int getOpacity() {
      // -3 is PixelFormat.TRANSLUCENT, since the tiled bitmap may contain transparent pixels.
      return -3;
   }

   @Override
   public void setAlpha(int alpha) {
      this.paint.setAlpha(alpha);
   }

   @Override
   public void setColorFilter(ColorFilter filter) {
      this.paint.setColorFilter(filter);
   }
}
