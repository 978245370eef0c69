package unnamed;

import android.graphics.Bitmap;
import android.graphics.PointF;

/**
 * The points of a detected face that the warps use. valid only when every point was found inside
 * the bitmap and the left eye lies to the right of the right eye (the face seen from the front).
 */
public class FacePoints {
    public final boolean valid;
    public final PointF leftEye;
    public final PointF rightEye;
    public final PointF leftCheek;
    public final PointF rightCheek;
    public final PointF leftMouth;
    public final PointF rightMouth;
    public final PointF noseBase;

    public FacePoints(DetectedFace face, Bitmap bitmap) {
        leftEye = face.getLandmark(DetectedFace.LEFT_EYE);
        rightEye = face.getLandmark(DetectedFace.RIGHT_EYE);
        leftCheek = face.getLandmark(DetectedFace.LEFT_CHEEK);
        rightCheek = face.getLandmark(DetectedFace.RIGHT_CHEEK);
        leftMouth = face.getLandmark(DetectedFace.LEFT_MOUTH);
        rightMouth = face.getLandmark(DetectedFace.RIGHT_MOUTH);
        noseBase = face.getLandmark(DetectedFace.NOSE_BASE);
        boolean inside = true;
        for (PointF p : new PointF[]{leftEye, rightEye, leftCheek, rightCheek, leftMouth, rightMouth, noseBase}) {
            inside &= p != null && p.x >= 0 && p.y >= 0 && p.x < bitmap.getWidth() && p.y < bitmap.getHeight();
        }
        valid = inside && leftEye.x > rightEye.x;
    }
}
