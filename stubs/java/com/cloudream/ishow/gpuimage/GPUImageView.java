// Stand-in for the GPU image library's view: an ImageView showing the picture through a colour
// filter, and rendering that at any size on the CPU.
package com.cloudream.ishow.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GPUImageView extends ImageView {
    private Bitmap image;
    private ColorFilter filter;

    public GPUImageView(Context context) {
        super(context);
    }

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
        setImageBitmap(bitmap);
    }

    public void setFilter(ColorFilter colorFilter) {
        filter = colorFilter;
        setColorFilter(colorFilter);
    }

    /** The picture through the filter, at w x h; throws when the calling thread is interrupted. */
    public Bitmap a(int w, int h) throws InterruptedException {
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(filter);
        new Canvas(out).drawBitmap(image, null, new RectF(0, 0, w, h), paint);
        if (Thread.interrupted()) {
            out.recycle();
            throw new InterruptedException();
        }
        return out;
    }
}
