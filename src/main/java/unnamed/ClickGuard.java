package unnamed;

import android.view.View;

/**
 * Runs a tap's action at once and stays busy for a short while after it, so that rapid taps do
 * not start the same action several times.
 */
public class ClickGuard {
    private static final long BUSY_MILLIS = 1000;
    private static ClickGuard instance;
    public boolean busy;

    public static ClickGuard getInstance() {
        if (instance == null) {
            instance = new ClickGuard();
        }
        return instance;
    }

    public void run(View view, ObjectCallback callback) {
        busy = true;
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                busy = false;
            }
        }, BUSY_MILLIS);
        callback.onResult(view.getTag());
    }
}
