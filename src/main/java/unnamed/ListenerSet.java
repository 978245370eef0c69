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
    final void attachListeners(AdManager adManager) {
        // Each listener is attached only when non-null, so a null field leaves the manager's
        // existing listener in place.
        if (lifecycleListener != null) {
            // Wrapped so that a load event may also trigger showing an interstitial.
            adManager.setLifecycleListener(new DelayedInterstitialListener(lifecycleListener));
        }
        if (rewardListener != null) {
            adManager.setRewardCallback(rewardListener);
        }
        if (videoListener != null) {
            adManager.setVideoCallback(videoListener);
        }
        if (adListener != null) {
            adManager.setAdCallback(adListener);
        }
        if (appEventListener != null) {
            adManager.setAppEventCallback(appEventListener);
        }
    }
}
