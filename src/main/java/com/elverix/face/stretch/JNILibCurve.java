/*
 * Warps a face in a bitmap through native functions: a face detector finds landmarks on an RGB_565
 * copy, setFace keeps them as a FacePoints holder plus eye coordinates, and each warp method feeds
 * points derived from them into the native initWarp, beginWarp, updateWarp and endWarp sequence.
 * toPixels and toBitmap turn the native byte output back into an ARGB_8888 bitmap. One shared
 * instance from getInstance holds the face state, so a valid face must be set through setFace or
 * prepareFace before any warp changes the image. Detection first checks that the play services
 * library is available and reports problems on the UI thread of the Activity passed as context.
 */
package com.elverix.face.stretch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.util.Log;
import android.util.SparseArray;
import android.widget.Toast;

import unnamed.DetectedFace;
import unnamed.FaceDetectorWrapper;
import unnamed.FacePoints;
import unnamed.ImageFrame;
import unnamed.ItemDetector;
import unnamed.LandmarkDetector;
import unnamed.PlayServicesChecker;

import talvaro.solution.vs.pipcamera.R;

/**
 * this is basically a wrapper class to interface with native C functions
 * this class is designed to take a bitmap, find face points and then stretching them.
 */
public class JNILibCurve {
    //native methods

    protected native void initWarp(Bitmap bitmap, int imgWidth, int imgHeight);

    /**
     * The warp methods call these in a fixed order: initWarp once with the whole bitmap, then for
     * each stroke beginWarp, updateWarp and endWarp, with endWarp returning the bytes that
     * toPixels reads four per pixel.
     */
    protected native void beginWarp(int alg, int amt, int x, int y);

    protected native void updateWarp(int eX, int eY);

    protected native byte[] endWarp(int eX, int eY);

    private static boolean initialized;

    /**
     * Created lazily by getInstance, so every caller shares the face points and warp settings
     * below.
     */
    private static JNILibCurve instance;//singleton instance

    private ItemDetector<DetectedFace> detector; //face detector
    private FacePoints faceHolder; //face point holder

    //indicates position of face points in bitmap
    private int kX = 0;
    private int kY = 0;
    /**
     * setFace puts the left eye in eX/eY and the right eye in kX/kY; when both pairs are all zero,
     * each warp method returns its input unchanged.
     */
    private int eX = 0;
    private int eY = 0;

    private int imageHeight = 200;//bitmap height
    private int imageWidth = 200;//bitmap width

    private int strength = 0;//strength of warping
    private Bitmap croppedBitmap;//holds bitmap to process
    int mode = 0;//determines the warping algorithm.
    static {
        // Runs once when the class loads, before any native method can be called.
        System.loadLibrary("renrenFilter");
        Log.i("JNILibCurve", "load renrenFilter");
    }


    /**
     * Rebuilds the value from its two 4-bit halves to get 0 to 255; for example byte -56 gives
     * high half 12 and low half 8, so 12 * 16 + 8 = 200.
     */
    static private int unsignedByte(byte b) {
        int h = b >> 4 & 0x0F;
        int l = b & 0x0F;
        return h * 16 + l;
    }

    private Bitmap toBitmap(byte[] pixels, Bitmap bitmap) {
        int[] resPixels = toPixels(pixels);
        Bitmap output;
        if (resPixels != null) {
            // Width and height come from the given bitmap, so the pixel array must hold at least
            // width * height entries for createBitmap to succeed.
            output = Bitmap.createBitmap(resPixels, 0, bitmap.getWidth(), bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        } else {
            Log.d("null", "null");
            output = null;
        }
        return output;
    }

    private static int[] toPixels(byte[] pixels) {

        // An empty native result gives null, and toBitmap then returns null instead of a bitmap.
        if (pixels.length == 0) {
            return null;
        }
        int byteLength = pixels.length;
        // When the length is not a multiple of four, one extra slot is added for the trailing
        // bytes; for example 10 bytes give 3 pixels, two from bytes 0 to 7 and one filler.
        boolean oddLength = byteLength % 4 != 0;
        int[] raw = new int[byteLength / 4 + (oddLength ? 1 : 0)];
        if (!oddLength) {
            for (int pixel = 0; pixel < raw.length; pixel++) {
                int r = unsignedByte(pixels[pixel * 4]) << 16;
                int g = unsignedByte(pixels[pixel * 4 + 1]) << 8;
                int b = unsignedByte(pixels[pixel * 4 + 2]);
                // The fourth byte of each group is ignored and alpha is forced to fully opaque.
                int a = 0xFF000000;
                raw[pixel] = a | r | g | b;
            }
        } else {
            for (int pixel = 0; pixel < raw.length - 1; pixel++) {
                int r = unsignedByte(pixels[pixel * 4]) << 16;
                int g = unsignedByte(pixels[pixel * 4 + 1]) << 8;
                int b = unsignedByte(pixels[pixel * 4 + 2]);
                int a = 0xFF000000;
                raw[pixel] = a | r | g | b;
            }
            // The extra slot for trailing bytes is filled with opaque black.
            raw[raw.length - 1] = 0xFF000000;
        }
        return raw;
    }

    public static JNILibCurve getInstance() {
        if (instance == null) {
            instance = new JNILibCurve();
        }
        return instance;
    }


    //detects faces in the cropped bitmap, keeping the first one found
    private void detectFaces(Context context) {
        if (checkGooglePlayServices(context)) {
            if (detector == null) {
                // Built once and reused, with tracking off because each call handles a single
                // still image.
                detector = new FaceDetectorWrapper(new LandmarkDetector.Builder(context.getApplicationContext())
                        .setTracking(false).setMode(1).build());
            }
            if (detector.isOperational()) {
                SparseArray<DetectedFace> faces =
                        detector.detect(new ImageFrame.Builder().setBitmap(croppedBitmap).build());
                // Only the first face is passed to setFace; if none is found, setFace is not
                // called and the earlier face stays in place.
                for (int loop = 0; loop < faces.size(); loop++) {
                    setFace(new FacePoints(faces.valueAt(loop),
                            croppedBitmap));

                    //need to break here so that only the first face is detected
                    break;
                }
            } else {
                Log.w("JNILibCurve", "Face detector dependencies are not yet available.");

                IntentFilter lowStorageFilter = new IntentFilter(
                        Intent.ACTION_DEVICE_STORAGE_LOW);
                // A null receiver returns the current sticky low-storage broadcast, so a non-null
                // result means storage is low at that moment.
                boolean hasLowStorage = context.registerReceiver(null,
                        lowStorageFilter) != null;

                if (hasLowStorage) {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, R.string.low_storage_error, Toast.LENGTH_LONG).show();
                        }
                    });
                    Log.w("JNILibCurve", context.getString(R.string.low_storage_error));
                }
            }
        }
    }


    private boolean checkGooglePlayServices(Context context) {


        // Any non-zero result counts as unavailable, and the method then shows a dialog or toast
        // and returns false.
        int result = PlayServicesChecker.getInstance()
                .isGooglePlayServicesAvailable(context);
        // 0 means the services are available
        if (result != 0) {
            if (PlayServicesChecker.getInstance()
                    .isUserResolvableError(result)) {
                // A warp may run on a worker thread, so the dialog is shown on the UI thread.
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog needs an Activity, so the context must be one or this cast
                        // fails.
                        PlayServicesChecker.getInstance().getErrorDialog(
                                (Activity) context, result, 1000).show();
                    }
                });
            } else {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context.getApplicationContext(),
                                "This device is not supported.",
                                Toast.LENGTH_LONG).show();
                    }
                });

            }
            return false;
        }
        return true;
    }

    public Bitmap warpEyes(Context context, Bitmap current, int strength, boolean detect) {
        synchronized (this) {
            // Both eye points must be set, so a valid face has to be stored before the first warp.
            if (kX != 0 || kY != 0) {
                if (eX != 0 || eY != 0) {
                    // initWarp is given the bitmap before it may be recycled below.
                    initWarp(current, current.getWidth(), current.getHeight());
                    if (detect) {
                        // prepareFace copies and recycles current, then re-detects, which can
                        // replace the eye points used by the strokes that follow.
                        prepareFace(context, current);
                    } else {
                        current.recycle();
                    }
                    // Scales the eye distance by the requested strength; for example eyes at x 300
                    // and 200 with strength 10 give 100 * 10 * 0.03 = 30.
                    this.strength = (int) ((faceHolder.leftEye.x - faceHolder.rightEye.x) * strength * 0.03f);
                    mode = 1;
                    // Each eye gets one stroke that starts, moves and ends on the same point,
                    // right eye first, then left.
                    beginWarp(mode, this.strength, kX, kY);
                    updateWarp(kX, kY);
                    endWarp(kX, kY);

                    beginWarp(mode, this.strength, eX, eY);
                    updateWarp(eX, eY);
                    byte[] pixels = endWarp(eX, eY);
                    // Only the second endWarp result is converted, using the width and height of
                    // current.
                    current = toBitmap(pixels, current);
                }
            }
            return current;
        }
    }

    public void setFace(FacePoints face) {
        int kx;
        int ky;
        int ex;
        int ey;
        this.faceHolder = face;
        // A valid face maps the left eye to eX/eY and the right eye to kX/kY.
        if (faceHolder.valid) {
            ex = (int) faceHolder.leftEye.x;
            ey = (int) faceHolder.leftEye.y;
            kx = (int) faceHolder.rightEye.x;
            ky = (int) faceHolder.rightEye.y;
        } else {
            // An invalid face clears all four points to zero, which turns later warps into no-ops.
            kx = 0;
            eX = 0;
            ey = 0;
            ex = 0;
            ky = 0;
        }
        eX = ex;
        eY =ey;
        kX = kx;
        kY =ky;
    }

    public boolean prepareFace(Context context, Bitmap current) {
        // The mutable RGB_565 copy is what the detector reads, and the caller's bitmap is recycled
        // right after.
        croppedBitmap = current.copy(Bitmap.Config.RGB_565, true);
        current.recycle();
        imageWidth = croppedBitmap.getWidth();
        imageHeight = croppedBitmap.getHeight();
        detectFaces(context);
        // Reports the face now held, which is the earlier face when detection found none.
        if (faceHolder != null && faceHolder.valid) {
            return true;
        } else {
            return false;
        }
    }

    public Bitmap warpMouth(Context context, Bitmap current, int strength, boolean detect) {
        synchronized (this) {
            if (kX != 0 || kY != 0) {
                if (eX != 0 || eY != 0) {
                    initWarp(current, current.getWidth(), current.getHeight());
                    if (detect) {
                        prepareFace(context, current);
                    } else {
                        current.recycle();
                    }
                    mode = 0;
                    // The amount comes from cheek width; for example cheeks at x 400 and 200 give
                    // 200 * 0.42 = 84, and strokes sit half of that, 42, below each mouth corner.
                    this.strength = (int) ((faceHolder.leftCheek.x - faceHolder.rightCheek.x) * 0.42f);
                    beginWarp(mode, this.strength, (int) faceHolder.rightCheek.x + 2, (int) faceHolder.rightMouth.y + (int) (this.strength * 0.5f));
                    // The horizontal drag uses the strength argument, not the field; with argument
                    // 20 and right cheek at x 200 the stroke runs from x 202 to x 220.
                    updateWarp((int) (faceHolder.rightCheek.x + strength), (int) faceHolder.rightMouth.y + (int) (this.strength * 0.5f));
                    byte[] pixels = endWarp((int) (faceHolder.rightCheek.x + strength), (int) faceHolder.rightMouth.y + (int) (this.strength * 0.5f));

                    // Mirrors the right-side stroke, dragging left from just inside the left cheek
                    // by the strength argument.
                    beginWarp(mode, this.strength, (int) faceHolder.leftCheek.x - 2, (int) faceHolder.leftMouth.y + (int) (this.strength * 0.5f));
                    updateWarp((int) (faceHolder.leftCheek.x - strength), (int) faceHolder.leftMouth.y + (int) (this.strength * 0.5f));
                    pixels = endWarp((int) (faceHolder.leftCheek.x - strength), (int) faceHolder.leftMouth.y + (int) (this.strength * 0.5f));


                    // pixels holds the left-side result, and only that is turned into the returned
                    // bitmap.
                    current = toBitmap(pixels, current);
                }
            }
            return current;
        }
    }

    public Bitmap warpChin(Context context, Bitmap current, int strength, boolean detect) {
        synchronized (this) {
            if (kX != 0 || kY != 0) {
                if (eX != 0 || eY != 0) {
                    initWarp(current, current.getWidth(), current.getHeight());
                    if (detect) {
                        prepareFace(context, current);
                    } else {
                        current.recycle();
                    }
                    mode = 0;
                    // Uses a smaller share of cheek width than warpMouth, 0.2 instead of 0.42.
                    this.strength = (int) ((faceHolder.leftCheek.x - faceHolder.rightCheek.x) * 0.2f);
                    // The cast applies to the sum before integer division; for example cheek y 500
                    // and nose base y 461 give 961 / 2 = 480.
                    beginWarp(mode, this.strength, (int) faceHolder.rightMouth.x, (int) (faceHolder.rightCheek.y + faceHolder.noseBase.y) / 2);
                    updateWarp((int) (faceHolder.rightMouth.x + strength), (int) (faceHolder.rightCheek.y + faceHolder.noseBase.y) / 2);
                    byte[] pixels = endWarp((int) (faceHolder.rightMouth.x + strength), (int) (faceHolder.rightCheek.y + faceHolder.noseBase.y) / 2);

                    beginWarp(mode, this.strength, (int) faceHolder.leftMouth.x, (int) (faceHolder.leftCheek.y + faceHolder.noseBase.y) / 2);
                    updateWarp((int) (faceHolder.leftMouth.x - strength), (int) (faceHolder.leftCheek.y + faceHolder.noseBase.y) / 2);
                    pixels = endWarp((int) (faceHolder.leftMouth.x - strength), (int) (faceHolder.leftCheek.y + faceHolder.noseBase.y) / 2);

                    // Only the second endWarp result, from the left-side stroke, becomes the
                    // returned bitmap.
                    current = toBitmap(pixels, current);
                }
            }
            return current;
        }
    }
}
