// Stand-in for Google Play services' vision frame: the picture handed to a detector.
package unnamed;

import android.graphics.Bitmap;

public class ImageFrame {
    private Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public static class Builder {
        private final ImageFrame frame = new ImageFrame();

        public Builder setBitmap(Bitmap bitmap) {
            frame.bitmap = bitmap;
            return this;
        }

        public ImageFrame build() {
            return frame;
        }
    }
}
