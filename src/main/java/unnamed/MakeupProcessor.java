package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

/**
 * The renderer plus lipstick: after the renderer's layers, the lips (points 49-56 of the face's
 * landmarks) are filled with lipstickColor at lipstickAlpha.
 */
public class MakeupProcessor extends FaceMakeupRenderer {
    /** Lipstick colour; 0 is none. */
    public int lipstickColor;
    /** Lipstick alpha, 0-255. */
    public int lipstickAlpha;
    /** Chosen eye shadow colour; null is none. */
    public Integer shadowColor;

    public MakeupProcessor(Context context, Bitmap bitmap, PointF[] points) {
        super(context, bitmap, points);
    }

    public void applyEffects() {
        renderMakeup();
        if (lipstickColor == 0) {
            return;
        }
        PointF[] points = this.a.a_4();
        Path lips = new Path();
        lips.moveTo(points[49].x, points[49].y);
        for (int i = 50; i <= 56; i++) {
            lips.lineTo(points[i].x, points[i].y);
        }
        lips.close();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(lipstickColor);
        paint.setAlpha(Math.max(0, Math.min(255, lipstickAlpha)));
        new Canvas(this.c).drawPath(lips, paint);
    }

    public Bitmap getResult() {
        return this.c;
    }
}
