package unnamed;

/**
 * One request registered in an {@link InterstitialRequestQueue}.
 */
final class PoolRequest {

    /** Result returned when loading was started. */
    boolean loadResult;

    /** True once loading has been started. */
    boolean executed;

    AdManager adManager;

    /** Time at which loading was started. */
    long timestamp;

    /** Ad request parameter override*/
    AdRequestData requestOverride;

    /** The pool queue in which this request is located. */
    private InterstitialRequestQueue pool;

    /** The listeners attached to the requests. */
    ListenerRelay listeners;

    PoolRequest(InterstitialRequestQueue pool, AdManagerFactory adManagerFactory) {
        this.pool = pool;
        // Every callback of the new manager is routed through one relay, so listeners can be
        // swapped after loading began.
        adManager = adManagerFactory.createAdManager(pool.adUnitId);
        listeners = new ListenerRelay();
        adManager.setLifecycleListener(new RelayLifecycleListener(listeners));
        adManager.setRewardCallback(new RelayRewardCallback(listeners));
        adManager.setVideoCallback(new RelayVideoCallback(listeners));
        adManager.setAdCallback(new RelayAdCallback(listeners));
        adManager.setAppEventCallback(new RelayAppEventCallback(listeners));
    }

    PoolRequest(InterstitialRequestQueue pool, AdManagerFactory adManagerFactory, AdRequestData requestOverride) {
        this(pool, adManagerFactory);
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
            loadResult = adManager.loadAd(request);
            executed = true;
            timestamp = Ads.getClock().now();
            // True means loading was started; the manager's own result is kept in loadResult.
            return true;
        }
    }
}
