// Stand-in for the mobile ads SDK's ad manager interface: the listeners an ad manager takes.
package unnamed;

interface BaseAdManager {
    void setLifecycleListener(AdLifecycleListener listener);

    void setRewardCallback(RewardCallback callback);

    void setVideoCallback(VideoCallback callback);

    void setAdCallback(AdCallback callback);

    void setAppEventCallback(AppEventCallback callback);
}
