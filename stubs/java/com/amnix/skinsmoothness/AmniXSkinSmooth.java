// Stand-in for the skin smoothing library: a box blur blended in by the smoothing level, and a
// brightening, done in Java.
package com.amnix.skinsmoothness;

import android.graphics.Bitmap;

public class AmniXSkinSmooth {
    private int width;
    private int height;
    private int[] pixels;
    private int[] blurred;

    public static AmniXSkinSmooth a() {
        return new AmniXSkinSmooth();
    }

    /** Loads the picture's pixels (the source bitmap is never changed, so the flag is not used). */
    public synchronized void a(Bitmap bitmap, boolean keepSource) {
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
    }

    /** Prepares the blurred picture (a box blur, radius 1% of the larger side). */
    public synchronized void a_5() {
        int r = Math.max(1, Math.max(width, height) / 100);
        blurred = blur(blur(pixels, width, height, r, 1, width), height, width, r, width, 1);
    }

    /** Smoothing: blends the blur in by level / 1000 (0 keeps the picture, 1000 and up is all blur). */
    public synchronized void a(float level) {
        float t = Math.max(0f, Math.min(1f, level / 1000f));
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = mix(pixels[i], blurred[i], t);
        }
    }

    /** Brightening: moves every channel level percent of the way to white. */
    public synchronized void b(float level) {
        float t = Math.max(0f, Math.min(1f, level / 100f));
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = mix(pixels[i], pixels[i] | 0xFFFFFF, t);
        }
    }

    public synchronized Bitmap b() {
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, width, 0, 0, width, height);
        return out;
    }

    public synchronized void b_3() {
        pixels = null;
        blurred = null;
    }

    private static int mix(int p, int q, float t) {
        int out = p & 0xFF000000;
        for (int shift = 0; shift < 24; shift += 8) {
            int a = p >> shift & 0xFF, b = q >> shift & 0xFF;
            out |= Math.round(a + (b - a) * t) << shift;
        }
        return out;
    }

    /** Running-sum box blur along lines: count lines of len pixels, step apart inside a line, lineStep between lines. */
    private static int[] blur(int[] src, int len, int count, int r, int step, int lineStep) {
        int[] out = new int[src.length];
        for (int line = 0; line < count; line++) {
            int base = line * lineStep;
            long[] sum = new long[3];
            for (int i = -r; i <= r; i++) {
                add(sum, src[base + clamp(i, len) * step], 1);
            }
            for (int i = 0; i < len; i++) {
                int n = 2 * r + 1;
                out[base + i * step] = src[base + i * step] & 0xFF000000
                        | (int) (sum[2] / n) << 16 | (int) (sum[1] / n) << 8 | (int) (sum[0] / n);
                add(sum, src[base + clamp(i - r, len) * step], -1);
                add(sum, src[base + clamp(i + r + 1, len) * step], 1);
            }
        }
        return out;
    }

    private static int clamp(int i, int len) {
        return i < 0 ? 0 : i >= len ? len - 1 : i;
    }

    private static void add(long[] sum, int pixel, int sign) {
        for (int c = 0; c < 3; c++) {
            sum[c] += sign * (pixel >> (8 * c) & 0xFF);
        }
    }
}
