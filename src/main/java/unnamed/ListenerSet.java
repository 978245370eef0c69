package unnamed;

import android.support.annotation.Keep;

/**
 * Holds the listeners to attach to an ad manager.
 */
@Keep
final class ListenerSet {
    /** The app event listener. */
    AppEventCallback appEventListener;

    /** The reward listener. */
    RewardCallback rewardListener;

    /** The video listener. */
    VideoCallback videoListener;

    /** The ad listener. */
    AdCallback adListener;

    /** The ad lifecycle listener. */
    AdLifecycleListener lifecycleListener;

    /** Attach all listeners to the provided ad manager */
    final void attachListeners(AdManager response) {
        // Each listener is attached only when non-null, so a null field leaves the manager's
        // existing listener in place.
        if (lifecycleListener != null) {
            // Wrapped so that a load event may also trigger showing an interstitial.
            response.setLifecycleListener((AdLifecycleListener) new DelayedInterstitialListener(lifecycleListener));
        }
        if (rewardListener != null) {
            response.setRewardCallback(rewardListener);
        }
        if (videoListener != null) {
            response.setVideoCallback(videoListener);
        }
        if (adListener != null) {
            response.setAdCallback(adListener);
        }
        if (appEventListener != null) {
            response.setAppEventCallback(appEventListener);
        }
    }
}
