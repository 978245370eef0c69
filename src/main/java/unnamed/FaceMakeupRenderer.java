/*
 * Renders makeup layers onto a face photo on top of the Makeup base class, reading and replacing
 * its fields a, b, c and d. applySmoothing builds d, either from a copy of b or from a cached
 * curve-warped and smoothed bitmap, and then runs the skin smoother over it at the given
 * intensity. renderMakeup draws whatever d holds into c, then layers a feature overlay, blush,
 * brow, eyelash, iris and eye effects onto c in that order. The makeupEnabled flag persists across
 * calls, and once a template check clears it, the brow, eyelash and eye layers are suppressed.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import com.amnix.skinsmoothness.AmniXSkinSmooth;
import com.cloudream.ishow.algorithm.Effect;
import com.cloudream.ishow.algorithm.Feature;
import com.cloudream.ishow.algorithm.Makeup;
import com.elverix.face.stretch.JNILibCurve;

public class FaceMakeupRenderer extends Makeup {
    /**
     * When true, applySmoothing starts from the cached warped and smoothed bitmap; when false, it
     * starts from a fresh copy of b on every call.
     */
    public boolean smoothEnabled = true;
    public int blushColor;
    public int[] eyeEffectLevels;
    public int[] eyeResIds;
    /**
     * The constructor sets this to true, and renderMakeup clears it when a decoded template's
     * top-left pixel is non-zero; nothing in this class sets it true again, so after that the
     * brow, eyelash and eye layers stay off.
     */
    public boolean makeupEnabled;
    private Context context;
    public Makeup.a blushType;
    public int browColor;
    public int irisResId;
    public int eyeLashColor;
    public int browResId;
    public int eyeLashResId;
    public int featureType;
    /**
     * This is cast to int for Paint.setAlpha, so it is expected in the range 0 to 255 and its
     * fraction is dropped; for example, 127.9 gives 127.
     */
    public float overlayAlpha;
    /**
     * Strength for the one-time smoothing pass in smoothSkin, kept separate from the per-call
     * intensity that applySmoothing receives.
     */
    private float smoothStrength = 3.0f;
    public float eyeIntensity;
    public float browIntensity;
    public float eyeLashIntensity;
    public float blushIntensity;
    private AmniXSkinSmooth skinSmoother;
    /**
     * Filled by getSmoothedBitmap and never cleared in this class, so it reflects b and d as they
     * were on first use.
     */
    private Bitmap smoothedBitmap;

    public FaceMakeupRenderer(Context context, Bitmap bitmap, PointF[] points) {
        super(bitmap, points);
        this.context = context;
        this.makeupEnabled = true;
        this.skinSmoother = AmniXSkinSmooth.a();
    }

    /**
     * Drives skinSmoother through the same five-call sequence as applySmoothing, with
     * b(smoothStrength) where applySmoothing passes the caller's intensity, and returns what b()
     * yields.
     */
    private Bitmap smoothSkin(Bitmap bitmap) {
        this.skinSmoother.a(bitmap, false);
        this.skinSmoother.a_5();
        this.skinSmoother.b(this.smoothStrength);
        Bitmap output = this.skinSmoother.b();
        this.skinSmoother.b_3();
        return output;
    }

    // Computed once and cached for later calls
    private Bitmap getSmoothedBitmap() {
        if (this.smoothedBitmap == null) {
            // prepareFace receives a copy, so whatever it does to that bitmap does not reach b.
            Bitmap bitmap = this.b.copy(this.b.getConfig(), true);
            JNILibCurve stretch = JNILibCurve.getInstance();
            // If stretch.prepareFace accepts the copy of b, three curve passes (6, 7, 4) run in order on a
            // copy of d. Otherwise d is used as is. Either result then goes through smoothSkin.
            if (stretch.prepareFace(this.context, bitmap)) {
                Bitmap photoCurve = stretch.warpEyes(this.context, this.d.copy(this.d.getConfig(), true), 6, false);
                photoCurve = stretch.warpMouth(this.context, photoCurve, 7, false);
                photoCurve = stretch.warpChin(this.context, photoCurve, 4, false);
                this.smoothedBitmap = photoCurve;
            } else {
                this.smoothedBitmap = this.d;
            }
            // Both branches pass through smoothSkin, so the cache always holds a smoothed result;
            // in the else branch that result is derived from the value d had at the first call.
            this.smoothedBitmap = smoothSkin(this.smoothedBitmap);
        }
        return this.smoothedBitmap;
    }

    public Bitmap applySmoothing(float intensity) {
        if (this.smoothEnabled) {
            // d is reassigned from the cache before the intensity pass, so every call feeds the
            // cached bitmap into the smoother rather than the previous call's output.
            this.d = getSmoothedBitmap();
        } else {
            this.d = this.b.copy(this.b.getConfig(), true);
        }
        // Same sequence as smoothSkin, except that a(intensity) takes the place of
        // b(smoothStrength).
        this.skinSmoother.a(this.d, false);
        this.skinSmoother.a_5();
        this.skinSmoother.a(intensity);
        this.d = this.skinSmoother.b();
        this.skinSmoother.b_3();
        return this.d;
    }

    public void renderMakeup() {
        // A recycled bitmap can't back a Canvas, so c is rebuilt from a copy of b before drawing.
        if (this.c.isRecycled()) {
            this.c = this.b.copy(this.b.getConfig(), true);
        }
        Canvas canvas = new Canvas(this.c);
        // Drawing d at the origin first makes d the base of every render, so layers from an
        // earlier call are painted over wherever d covers c.
        canvas.drawBitmap(this.d, 0.0f, 0.0f, null);
        if (this.featureType != 0) {
            PointF pos = new PointF();
            Path path = this.a.a();
            RectF bound = new RectF();
            path.computeBounds(bound, true);
            // The size argument is one hundredth of the path's bounding width; for example, a
            // 400-pixel-wide bound gives 4.0. pos starts at (0,0) and is passed in here before
            // being used as the draw offset.
            Bitmap filterBmp = Feature.a(path, this.featureType, (bound.right - bound.left) * 0.01f, pos);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setAlpha((int) this.overlayAlpha);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.OVERLAY));
            canvas.drawBitmap(filterBmp, pos.x, pos.y, paint);
        }
        // A null type or a colour of 0 skips blush; it is the enum's ordinal, not the enum itself,
        // that reaches the native call.
        if (!(this.blushType == null || this.blushColor == 0)) {
            nativeApplyBlush(this.c, this.c, this.a.a_4(), this.blushType.ordinal(), this.blushColor, this.blushIntensity);
        }
        if (this.browResId != 0 && this.browColor != 0 && this.makeupEnabled) {
            PointF[] points = this.a.a_4();
            // The layer runs only when landmark 22 lies right of and below the origin and landmark
            // 29 lies inside the far edges of c; otherwise it is skipped without any signal.
            if (points[22].x > 0.0f && points[22].y > 0.0f && points[29].x < this.c.getWidth() && points[29].y < this.c.getHeight()) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // inScaled false keeps the resource at its stored pixel size whatever the screen
                // density, and ALPHA_8 keeps only the alpha channel.
                options.inScaled = false;
                options.inPreferredConfig = Bitmap.Config.ALPHA_8;
                options.inMutable = true;
                Bitmap brow = BitmapFactory.decodeResource(this.context.getResources(), this.browResId, options);
                // A non-zero top-left pixel clears makeupEnabled and skips this layer, which also
                // skips the eyelash and eye layers in this call and in later ones.
                if (brow.getPixel(0, 0) != 0) {
                    this.makeupEnabled = false;
                } else {
                    nativeApplyBrow(this.c, this.c, points, brow, this.browColor, this.browIntensity);
                }
            }
        }
        if (this.eyeLashResId != 0 && this.eyeLashColor != 0 && this.makeupEnabled) {
            PointF[] points = this.a.a_4();
            // The eyelash, iris and eye layers share this bounds check on landmarks 38 and 48.
            if (points[38].x > 0.0f && points[38].y > 0.0f && points[48].x < this.c.getWidth() && points[48].y < this.c.getHeight()) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inScaled = false;
                options.inPreferredConfig = Bitmap.Config.ALPHA_8;
                options.inMutable = true;
                Bitmap eyelash = BitmapFactory.decodeResource(this.context.getResources(), this.eyeLashResId, options);
                if (eyelash.getPixel(0, 0) != 0) {
                    this.makeupEnabled = false;
                } else {
                    nativeApplyEyeLash(this.c, this.c, points, eyelash, this.eyeLashColor, this.eyeLashIntensity);
                }
            }
        }
        // Unlike the brow, eyelash and eye layers, the iris layer ignores makeupEnabled and has no
        // pixel check.
        if (this.irisResId != 0) {
            PointF[] points = this.a.a_4();
            if (points[38].x > 0.0f && points[38].y > 0.0f && points[48].x < this.c.getWidth() && points[48].y < this.c.getHeight()) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inScaled = false;
                // ALPHA_8 is not set here, so the iris decodes in the default colour config.
                options.inMutable = true;
                Bitmap iris = BitmapFactory.decodeResource(this.context.getResources(), this.irisResId, options);
                nativeApplyIris(this.c, this.c, points, iris, 0.0f);
            }
        }
        // This needs a non-empty eyeResIds and an eyeEffectLevels at least as long, because both
        // are indexed up to eyeResIds.length and eyeBmps[0] is read below.
        if (!(this.eyeEffectLevels == null || this.eyeResIds == null || !this.makeupEnabled)) {
            PointF[] points = this.a.a_4();
            if (points[38].x > 0.0f && points[38].y > 0.0f && points[48].x < this.c.getWidth() && points[48].y < this.c.getHeight()) {
                int i;
                Bitmap[] eyeBmps = new Bitmap[this.eyeResIds.length];
                for (i = 0; i < this.eyeResIds.length; i++) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inScaled = false;
                    options.inPreferredConfig = Bitmap.Config.ALPHA_8;
                    options.inMutable = true;
                    eyeBmps[i] = BitmapFactory.decodeResource(this.context.getResources(), this.eyeResIds[i], options);
                }
                Bitmap[] eyeBmpAfterEffects = new Bitmap[eyeBmps.length];
                for (i = 0; i < eyeBmpAfterEffects.length; i++) {
                    // Effects run on every template before the pixel check, so this work is done
                    // even when the layer is then skipped.
                    eyeBmpAfterEffects[i] = Effect.a(eyeBmps[i], this.eyeEffectLevels[i]);
                }
                // Only the first template is tested here.
                if (eyeBmps[0].getPixel(0, 0) != 0) {
                    this.makeupEnabled = false;
                } else {
                    nativeApplyEye(this.c, this.c, points, Makeup.a(eyeBmpAfterEffects), this.eyeIntensity);
                }
            }
        }
    }
}
