// Stand-in for the face makeup library's renderer: the nativeApply* layers are drawn here in Java
// on a Canvas, placed by the landmark layout of Feature.
package com.cloudream.ishow.algorithm;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

public class Makeup {
    /** Blush shapes. */
    public enum a {DISK}

    /** The face's landmarks. */
    protected Feature a;
    /** The original picture. */
    protected Bitmap b;
    /** The result the layers are drawn on. */
    protected Bitmap c;
    /** The working (smoothed) picture. */
    protected Bitmap d;

    public Makeup(Bitmap bitmap, PointF[] points) {
        this.a = new Feature(points);
        this.b = bitmap;
        this.c = bitmap.copy(bitmap.getConfig(), true);
        this.d = bitmap.copy(bitmap.getConfig(), true);
    }

    /** Stacks eye layers into one picture, the size of the first. */
    public static Bitmap a(Bitmap[] layers) {
        Bitmap out = Bitmap.createBitmap(layers[0].getWidth(), layers[0].getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        for (Bitmap layer : layers) {
            canvas.drawBitmap(layer, null, new RectF(0, 0, out.getWidth(), out.getHeight()), null);
        }
        return out;
    }

    /** Soft blush on both cheeks, between the outer eye half and the mouth corner. */
    protected static void nativeApplyBlush(Bitmap src, Bitmap dst, PointF[] p, int shape, int color, float intensity) {
        Canvas canvas = canvasFor(src, dst);
        float radius = p[40].x - p[38].x;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int inner = (color & 0xFFFFFF) | (alpha(intensity) << 24);
        for (int[] side : new int[][]{{38, 42, 41, 49}, {43, 47, 46, 53}}) {
            float x = (p[side[0]].x + p[side[1]].x) / 2, y = (p[side[2]].y + p[side[3]].y) / 2;
            paint.setShader(new RadialGradient(x, y, Math.abs(radius), inner, color & 0xFFFFFF, Shader.TileMode.CLAMP));
            canvas.drawCircle(x, y, Math.abs(radius), paint);
        }
    }

    /** The brow mask tinted with color over each brow, mirrored for the image-right one. */
    protected static void nativeApplyBrow(Bitmap src, Bitmap dst, PointF[] p, Bitmap mask, int color, float intensity) {
        Canvas canvas = canvasFor(src, dst);
        Paint paint = tint(color, intensity);
        for (int first = 22; first <= 26; first += 4) {
            RectF r = bounds(p, first, first + 3);
            r.inset(0, -0.15f * r.width());
            drawMask(canvas, mask, r, first == 26, paint);
        }
    }

    /** The lash mask tinted with color along the top of each eye. */
    protected static void nativeApplyEyeLash(Bitmap src, Bitmap dst, PointF[] p, Bitmap mask, int color, float intensity) {
        Canvas canvas = canvasFor(src, dst);
        Paint paint = tint(color, intensity);
        for (int first = 38; first <= 43; first += 5) {
            RectF r = bounds(p, first, first + 3);
            r.set(r.left - 0.1f * r.width(), r.top - 0.6f * r.height(), r.right + 0.1f * r.width(), r.centerY());
            drawMask(canvas, mask, r, first == 43, paint);
        }
    }

    /** The iris picture over each eye centre, kept inside the eye opening; fade 0 is opaque. */
    protected static void nativeApplyIris(Bitmap src, Bitmap dst, PointF[] p, Bitmap iris, float fade) {
        Canvas canvas = canvasFor(src, dst);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setAlpha(alpha(1 - fade));
        for (int first = 38; first <= 43; first += 5) {
            RectF eye = bounds(p, first, first + 3);
            float r = eye.height() / 2;
            PointF centre = p[first + 4];
            Path opening = new Path();
            opening.addOval(eye, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(opening);
            canvas.drawBitmap(iris, null, new RectF(centre.x - r, centre.y - r, centre.x + r, centre.y + r), paint);
            canvas.restore();
        }
    }

    /** The stacked eye layers over each eye and the lid above it, mirrored for the image-right eye. */
    protected static void nativeApplyEye(Bitmap src, Bitmap dst, PointF[] p, Bitmap layers, float intensity) {
        Canvas canvas = canvasFor(src, dst);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setAlpha(alpha(intensity));
        for (int first = 38; first <= 43; first += 5) {
            RectF r = bounds(p, first, first + 3);
            r.set(r.left - 0.2f * r.width(), r.top - 1.2f * r.height(), r.right + 0.2f * r.width(), r.centerY());
            drawMask(canvas, layers, r, first == 43, paint);
        }
    }

    private static Canvas canvasFor(Bitmap src, Bitmap dst) {
        Canvas canvas = new Canvas(dst);
        if (src != dst) {
            canvas.drawBitmap(src, 0, 0, null);
        }
        return canvas;
    }

    private static int alpha(float fraction) {
        return Math.max(0, Math.min(255, Math.round(fraction * 255)));
    }

    private static Paint tint(int color, float intensity) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setColor(color);
        paint.setAlpha(alpha(intensity * Color.alpha(color) / 255f));
        return paint;
    }

    private static RectF bounds(PointF[] p, int from, int to) {
        RectF r = new RectF(p[from].x, p[from].y, p[from].x, p[from].y);
        for (int i = from + 1; i <= to; i++) {
            r.union(p[i].x, p[i].y);
        }
        return r;
    }

    private static void drawMask(Canvas canvas, Bitmap mask, RectF dst, boolean mirror, Paint paint) {
        Matrix m = new Matrix();
        m.setRectToRect(new RectF(0, 0, mask.getWidth(), mask.getHeight()), dst, Matrix.ScaleToFit.FILL);
        if (mirror) {
            m.postScale(-1, 1, dst.centerX(), dst.centerY());
        }
        canvas.drawBitmap(mask, m, paint);
    }
}
