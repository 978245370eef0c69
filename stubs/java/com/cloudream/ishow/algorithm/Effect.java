// Stand-in for the face makeup library's mask effect: colours an alpha mask.
package com.cloudream.ishow.algorithm;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Effect {
    /** The mask's shape painted in color (its alpha scales the mask's). */
    public static Bitmap a(Bitmap mask, int color) {
        Bitmap out = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColor(color);
        new Canvas(out).drawBitmap(mask.extractAlpha(), 0, 0, paint);
        return out;
    }
}
