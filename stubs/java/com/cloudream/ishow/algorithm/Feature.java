// Stand-in for the face makeup library's face features: a plain skin-tone face finder with a
// fixed landmark layout, and the feature overlay.
package com.cloudream.ishow.algorithm;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.Arrays;

public class Feature {
    /** Contour points 0-21 run from the image-left temple round the chin to the image-right one. */
    private static final int CONTOUR = 22;
    /**
     * Points 22-56 as fractions of the face box: brows 22-25 and 26-29, nose 30-37 (33 its base),
     * eyes 38-42 and 43-47 (outer corner, top, inner corner, bottom, centre), 48 between the eyes,
     * lips 49-56 (corner, upper, corner, lower). The "right" features lie on the image's left.
     */
    private static final float[] LAYOUT = {
            .14f, .30f, .22f, .25f, .32f, .24f, .42f, .27f,
            .58f, .27f, .68f, .24f, .78f, .25f, .86f, .30f,
            .50f, .38f, .50f, .45f, .50f, .52f, .50f, .63f, .42f, .62f, .47f, .645f, .53f, .645f, .58f, .62f,
            .21f, .40f, .30f, .365f, .39f, .40f, .30f, .43f, .30f, .40f,
            .79f, .40f, .70f, .365f, .61f, .40f, .70f, .43f, .70f, .40f,
            .50f, .40f,
            .34f, .78f, .42f, .745f, .50f, .76f, .58f, .745f, .66f, .78f, .58f, .82f, .50f, .835f, .42f, .82f};

    private final PointF[] points;

    public Feature(PointF[] points) {
        this.points = points;
    }

    /** The face contour as a closed path. */
    public Path a() {
        Path path = new Path();
        path.moveTo(points[0].x, points[0].y);
        for (int i = 1; i < CONTOUR; i++) {
            path.lineTo(points[i].x, points[i].y);
        }
        path.close();
        return path;
    }

    public PointF[] a_4() {
        return points;
    }

    /**
     * Finds the face as the box of skin-toned pixels (5th to 95th percentile of their positions)
     * and places the landmark layout in it. Too few skin pixels give no points. The picture's key
     * (its path) is not needed.
     */
    public static PointF[] a(Context context, Bitmap bitmap, String key) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int step = Math.max(1, Math.max(w, h) / 200);
        int[] row = new int[w];
        int[] xs = new int[(w / step + 1) * (h / step + 1)];
        int[] ys = new int[xs.length];
        int n = 0, samples = 0;
        for (int y = 0; y < h; y += step) {
            bitmap.getPixels(row, 0, w, 0, y, w, 1);
            for (int x = 0; x < w; x += step, samples++) {
                int r = Color.red(row[x]), g = Color.green(row[x]), b = Color.blue(row[x]);
                if (r > 95 && g > 40 && b > 20 && r > g && r > b && r - g > 15 && r - Math.min(g, b) > 15) {
                    xs[n] = x;
                    ys[n++] = y;
                }
            }
        }
        if (n < samples / 50 || n < 10) {
            return new PointF[0];
        }
        Arrays.sort(xs, 0, n);
        Arrays.sort(ys, 0, n);
        float left = xs[n / 20], right = xs[n - 1 - n / 20], top = ys[n / 20];
        float bw = right - left, bh = Math.min(ys[n - 1 - n / 20] - top, bw * 1.35f);
        if (bw < 8 || bh < 8) {
            return new PointF[0];
        }
        PointF[] points = new PointF[CONTOUR + LAYOUT.length / 2];
        for (int i = 0; i < CONTOUR; i++) {
            double t = Math.PI * i / (CONTOUR - 1);
            points[i] = new PointF(left + bw * (float) (0.5 - 0.5 * Math.cos(t)), top + bh * (float) (0.35 + 0.65 * Math.sin(t)));
        }
        for (int i = 0; i < LAYOUT.length / 2; i++) {
            points[CONTOUR + i] = new PointF(left + bw * LAYOUT[2 * i], top + bh * LAYOUT[2 * i + 1]);
        }
        return points;
    }

    /**
     * The overlay for a path: the path filled in a grey chosen by type, its edge feathered by
     * size. pos receives the overlay's top-left corner.
     */
    public static Bitmap a(Path path, int type, float size, PointF pos) {
        RectF bound = new RectF();
        path.computeBounds(bound, true);
        Bitmap overlay = Bitmap.createBitmap(Math.max(1, (int) Math.ceil(bound.width())),
                Math.max(1, (int) Math.ceil(bound.height())), Bitmap.Config.ARGB_8888);
        Path local = new Path(path);
        local.offset(-bound.left, -bound.top);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int grey = Math.min(255, 64 * type);
        paint.setColor(Color.rgb(grey, grey, grey));
        if (size > 0) {
            paint.setMaskFilter(new BlurMaskFilter(size, BlurMaskFilter.Blur.NORMAL));
        }
        new Canvas(overlay).drawPath(local, paint);
        pos.set(bound.left, bound.top);
        return overlay;
    }
}
