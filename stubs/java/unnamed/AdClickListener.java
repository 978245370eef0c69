// Stand-in for the mobile ads SDK's click listener of an ad webview: each click is reported to
// the click tracker.
package unnamed;

import android.view.View;

final class AdClickListener implements View.OnClickListener {
    private final AdClickTracker clickTracker;

    AdClickListener(AdLoadRunnable load, AdClickTracker clickTracker) {
        this.clickTracker = clickTracker;
    }

    @Override
    public void onClick(View view) {
        clickTracker.clicks++;
    }
}
