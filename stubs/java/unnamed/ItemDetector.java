// Stand-in for Google Play services' vision detector base: finds items of type T in a frame.
package unnamed;

import android.util.SparseArray;

public abstract class ItemDetector<T> {
    public abstract SparseArray<T> detect(ImageFrame frame);

    public abstract boolean isOperational();
}
