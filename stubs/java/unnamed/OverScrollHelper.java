// Stand-in for the over-scroll decorator library (its served version is AndroidX-only): it turns
// on the platform's own over-scroll glow instead.
package unnamed;

import android.view.View;

public class OverScrollHelper {
    /** orientation is the scroll direction (0 vertical, 1 horizontal); the platform effect follows the view's own. */
    public static void setUp(View view, int orientation) {
        view.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
    }
}
