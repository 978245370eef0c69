package unnamed;

/**
 * One request registered in an {@link InterstitialRequestQueue}.
 */
final class PoolRequest {

    /** Result returned when loading was started. */
    boolean loadResult;

    /** True once loading has been started. */
    boolean executed;

    AdManager adLoader;

    /** Time at which loading was started. */
    long timestamp;

    /** Ad request parameter override*/
    AdRequestData requestOverride;

    /** The pool queue in which this request is located. */
    private InterstitialRequestQueue pool;

    /** The listeners attached to the requests. */
    ListenerRelay listeners;

    PoolRequest(InterstitialRequestQueue pool, AdManagerFactory appDataHelper) {
        this.pool = pool;
        // Every callback of the new manager is routed through one relay, so listeners can be
        // swapped after loading began.
        adLoader = appDataHelper.createAdManager(pool.adUnitId);
        listeners = new ListenerRelay();
        BaseAdManager adLoader = this.adLoader;
        ListenerRelay listeners = this.listeners;
        adLoader.setLifecycleListener((AdLifecycleListener)(new RelayLifecycleListener(listeners)));
        adLoader.setRewardCallback((RewardCallback)(new RelayRewardCallback(listeners)));
        adLoader.setVideoCallback((VideoCallback)(new RelayVideoCallback(listeners)));
        adLoader.setAdCallback((AdCallback)(new RelayAdCallback(listeners)));
        adLoader.setAppEventCallback((AppEventCallback)(new RelayAppEventCallback(listeners)));
    }

    PoolRequest(InterstitialRequestQueue pool, AdManagerFactory appDataHelper, AdRequestData requestOverride) {
        this(pool, appDataHelper);
        this.requestOverride = requestOverride;
    }

    final boolean execute() {
        if (executed) {
            // Loading runs at most once per request; later calls return false.
            return false;
        } else {
            // The override, when set, wins over the queue's request, which dequeue may have
            // replaced.
            AdRequestData request = AdRequestPreparer.prepare(requestOverride != null ? requestOverride : pool.adRequest);
            boolean result = adLoader.loadAd(request);
            loadResult = result;
            executed = true;
            timestamp = Ads.getClock().now();
            // True means loading was started; the manager's own result is kept in loadResult.
            return true;
        }
    }
}
