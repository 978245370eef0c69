// Stand-in for Google Play services' detected face: the landmark positions found, by type.
package unnamed;

import android.graphics.PointF;

public class DetectedFace {
    public static final int LEFT_EYE = 0;
    public static final int RIGHT_EYE = 1;
    public static final int LEFT_CHEEK = 2;
    public static final int RIGHT_CHEEK = 3;
    public static final int LEFT_MOUTH = 4;
    public static final int RIGHT_MOUTH = 5;
    public static final int NOSE_BASE = 6;

    private final PointF[] landmarks;

    /** landmarks indexed by the type constants above. */
    public DetectedFace(PointF[] landmarks) {
        this.landmarks = landmarks;
    }

    /** The landmark of that type, or null when it was not found. */
    public PointF getLandmark(int type) {
        return type < landmarks.length ? landmarks[type] : null;
    }
}
