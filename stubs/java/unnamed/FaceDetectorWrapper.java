// Stand-in for the Google Play services face detector wrapper: passes frames to the detector it wraps.
package unnamed;

import android.util.SparseArray;

public class FaceDetectorWrapper extends ItemDetector<DetectedFace> {
    private final ItemDetector<DetectedFace> delegate;

    public FaceDetectorWrapper(ItemDetector<DetectedFace> delegate) {
        this.delegate = delegate;
    }

    @Override
    public SparseArray<DetectedFace> detect(ImageFrame frame) {
        return delegate.detect(frame);
    }

    @Override
    public boolean isOperational() {
        return delegate.isOperational();
    }
}
