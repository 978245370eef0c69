// Stand-in for the mobile ads SDK's touch listener of an ad webview: each finished touch is
// reported to the click tracker; the touch still goes on to the webview.
package unnamed;

import android.view.MotionEvent;
import android.view.View;

final class AdTouchListener implements View.OnTouchListener {
    private final AdClickTracker clickTracker;

    AdTouchListener(AdLoadRunnable load, AdClickTracker clickTracker) {
        this.clickTracker = clickTracker;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            clickTracker.touches++;
        }
        return false;
    }
}
