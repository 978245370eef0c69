/*
 * Fades and slides views in and out through each view's ViewPropertyAnimator, through one shared
 * instance with no state of its own. Both public calls cancel the view's running animation first,
 * and both wrap the caller's action in one runnable that sets the view GONE only after a hide.
 */
package unnamed;

import android.view.View;

/** Shows a panel by fading and sliding it in, hides it by fading it out; endAction (may be null) runs when done. */
public class AnimationHelper {
    private static final AnimationHelper INSTANCE = new AnimationHelper();
    private static final long DURATION = 250;

    public static AnimationHelper getInstance() {
        return INSTANCE;
    }

    public void startAnimation(View view, Runnable endAction) {
        // Cancelling first drops the end action of an interrupted hide, so a view shown mid-fade
        // is never set GONE afterwards.
        view.animate().cancel();
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0f);
        // The slide starts 24 dp low: at density 2 that is 48 px, animated back to 0.
        view.setTranslationY(view.getResources().getDisplayMetrics().density * 24);
        view.animate().alpha(1f).translationY(0f).setDuration(DURATION).withEndAction(endAction(view, false, endAction));
    }

    public void stopAnimation(View view, Runnable endAction) {
        view.animate().cancel();
        // The fade starts from the current alpha, so hiding a half-shown view takes the full
        // duration from there.
        view.animate().alpha(0f).setDuration(DURATION).withEndAction(endAction(view, true, endAction));
    }

    private static Runnable endAction(final View view, final boolean hide, final Runnable then) {
        return new Runnable() {
            @Override
            public void run() {
                if (hide) {
                    view.setVisibility(View.GONE);
                }
                if (then != null) {
                    then.run();
                }
            }
        };
    }
}
