// Stand-in for the mobile ads SDK's interstitial ad manager: it holds the listeners set on it;
// with no ad server here a load request goes out and ends in "no fill".
package unnamed;

class AdManager implements BaseAdManager {
    final String adUnitId;
    AdLifecycleListener lifecycleListener;
    RewardCallback rewardCallback;
    VideoCallback videoCallback;
    AdCallback adCallback;
    AppEventCallback appEventCallback;

    AdManager(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public void setLifecycleListener(AdLifecycleListener listener) {
        lifecycleListener = listener;
    }

    @Override
    public void setRewardCallback(RewardCallback callback) {
        rewardCallback = callback;
    }

    @Override
    public void setVideoCallback(VideoCallback callback) {
        videoCallback = callback;
    }

    @Override
    public void setAdCallback(AdCallback callback) {
        adCallback = callback;
    }

    @Override
    public void setAppEventCallback(AppEventCallback callback) {
        appEventCallback = callback;
    }

    /** Returns whether the request went out. */
    boolean loadAd(AdRequestData request) {
        if (lifecycleListener != null) {
            lifecycleListener.onAdFailedToLoad(InterstitialAd.ERROR_CODE_NO_FILL);
        }
        if (adCallback != null) {
            adCallback.onAdFailedToLoad(InterstitialAd.ERROR_CODE_NO_FILL);
        }
        return true;
    }
}
