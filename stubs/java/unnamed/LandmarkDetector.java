// Stand-in for Google Play services' face detector: the face makeup stand-in's skin-tone face
// finder, reporting the face's landmarks by type.
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.util.SparseArray;

import com.cloudream.ishow.algorithm.Feature;

public class LandmarkDetector extends ItemDetector<DetectedFace> {
    private final Context context;

    private LandmarkDetector(Context context) {
        this.context = context;
    }

    /** At most one face, id 0; none when the picture has no skin-toned area. */
    @Override
    public SparseArray<DetectedFace> detect(ImageFrame frame) {
        SparseArray<DetectedFace> faces = new SparseArray<>();
        PointF[] p = Feature.a(context, frame.getBitmap(), null);
        if (p.length > 0) {
            // indices of Feature's layout: eye centres, contour at cheek height, mouth corners, nose base
            faces.put(0, new DetectedFace(new PointF[]{p[47], p[42], p[18], p[3], p[53], p[49], p[33]}));
        }
        return faces;
    }

    @Override
    public boolean isOperational() {
        return true;
    }

    /** Tracking and mode concern video and landmark sets; single pictures with landmarks are all this does. */
    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTracking(boolean tracking) {
            return this;
        }

        public Builder setMode(int mode) {
            return this;
        }

        public LandmarkDetector build() {
            return new LandmarkDetector(context);
        }
    }
}
