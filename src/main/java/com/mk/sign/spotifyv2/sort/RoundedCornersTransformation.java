/*
 * Coil image transformation that redraws a bitmap with each corner rounded by its own radius. The
 * four radii are fixed at construction and must all be non-negative, and the no-argument form
 * gives square corners. transform paints the input through a clamped BitmapShader into a same-size
 * pooled bitmap, filling only a rounded-rect path, and key() encodes the radii so results with
 * different corners are cached apart.
 */
package com.mk.sign.spotifyv2.sort;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;

public final class RoundedCornersTransformation implements coil.transform.Transformation {

    private final float topLeft;
    private final float topRight;
    private final float bottomLeft;
    private final float bottomRight;

    public RoundedCornersTransformation() {
        // Mask 15 sets all four bits, so every radius becomes 0 and the image keeps square
        // corners.
        this(0.0f, 0.0f, 0.0f, 0.0f, 15, null);
    }

    public RoundedCornersTransformation(float radius) {
        this(radius, radius, radius, radius);
    }

    @Override
    public Object transform(coil.bitmap.BitmapPool pool, Bitmap bitmap, coil.size.Size size, kotlin.coroutines.Continuation<? super Bitmap> continuation) {
        // Flags 3 combine anti-aliasing (1) and bitmap filtering (2), which smooths the curved
        // edges.
        Paint paint = new Paint(3);
        Bitmap.Config config = bitmap.getConfig();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(config, "input.config");
        // getDirty may return a reused bitmap that still holds old pixels, so the canvas is
        // cleared to transparent before the path is drawn.
        Bitmap output = pool.getDirty(bitmap.getWidth(), bitmap.getHeight(), config);
        Canvas canvas = new Canvas(output);
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float f3 = this.topLeft;
        float f4 = this.topRight;
        float f5 = this.bottomRight;
        float f6 = this.bottomLeft;
        // Path radii go clockwise: top-left, top-right, bottom-right, bottom-left
        float[] radii = new float[8];
        // Each corner takes two slots, x radius then y radius; giving both the same value makes
        // circular rather than elliptical corners.
        radii[1] = f3;
        radii[0] = f3;
        radii[3] = f4;
        radii[2] = f4;
        radii[5] = f5;
        radii[4] = f5;
        radii[7] = f6;
        radii[6] = f6;
        RectF rectF = new RectF(0.0f, 0.0f, (float) canvas.getWidth(), (float) canvas.getHeight());
        Path path = new Path();
        path.addRoundRect(rectF, radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // The input goes back to the pool only after its pixels have been drawn into the output,
        // and it is not touched again afterwards.
        pool.put(bitmap);
        return output;
    }

    @Override
    public String key() {
        // Radii appear in constructor order, so new RoundedCornersTransformation(8f) gives the
        // class name followed by -8.0,8.0,8.0,8.0.
        return RoundedCornersTransformation.class.getName() + "-" + this.topLeft + "," + this.topRight + ","
                + this.bottomLeft + "," + this.bottomRight;
    }

    public RoundedCornersTransformation(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
        // A negative radius throws IllegalArgumentException; the fields are already set, but the
        // object never reaches the caller.
        boolean z = topLeft >= 0.0f && topRight >= 0.0f && bottomLeft >= 0.0f && bottomRight >= 0.0f;
        if (!z) {
            throw new IllegalArgumentException("All radii must be >= 0.".toString());
        }
    }

    public RoundedCornersTransformation(float topLeft, float topRight, float bottomLeft, float bottomRight, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Each set mask bit replaces its radius with 0: bit 1 top-left, 2 top-right, 4
        // bottom-left, 8 bottom-right.
        this((mask & 1) != 0 ? 0.0f : topLeft, (mask & 2) != 0 ? 0.0f : topRight,
                (mask & 4) != 0 ? 0.0f : bottomLeft, (mask & 8) != 0 ? 0.0f : bottomRight);
    }
}
