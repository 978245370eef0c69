package unnamed;

import java.util.Random;

/**
 * Wraps an {@link AdLifecycleListener}; on load it may trigger showing an
 * interstitial, and every event is forwarded to the wrapped listener.
 */
final class DelayedInterstitialListener extends AdLifecycleListenerStub {

    /** The wrapped listener. */
    private final AdLifecycleListener delegate;

    DelayedInterstitialListener(AdLifecycleListener delegate) {
        this.delegate = delegate;
    }

    /**
     * If enabled, shows an interstitial, either right away or after a random delay.
     */
    @Override
    public final void onAdLoaded() {
        boolean showInterstitialOnIgnoredLoad = InterstitialPoolFlags.shouldShowOnIgnoredLoad();
        if (showInterstitialOnIgnoredLoad) {
            int delayMillis = AdServices.getFlagStore().get(Flags.poolShowDelayMs);
            int delayDeltaMillis = AdServices.getFlagStore().get(Flags.poolShowDelayJitterMs);

            // A zero or negative base delay, or a negative jitter, falls back to showing at once.
            if (delayMillis > 0 && delayDeltaMillis >= 0) {
                // Delay lies in [delayMillis, delayMillis + delayDeltaMillis].
                Random random = new Random();
                // nextInt needs a positive bound, hence the +1; with 1000 and 500 the delay lies
                // in 1000..1500 ms.
                long delay = delayMillis + random.nextInt(delayDeltaMillis + 1);
                // The shared task instance is posted, so several loads queue several show attempts
                // on the UI handler.
                AdUtils.uiHandler.postDelayed(ShowInterstitialTask.showTask, delay);
            } else {
                Ads.getInterstitialController().showInterstitial();
            }
        }
        // The wrapped listener is told of the load after any show was started or scheduled.
        delegate.onAdLoaded();
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        delegate.onAdFailedToLoad(errorCode);
    }

    @Override
    public final void onAdOpened() {
        delegate.onAdOpened();
    }

    @Override
    public final void onAdClosed() {
        delegate.onAdClosed();
    }

    @Override
    public final void onAdLeftApplication() {
        delegate.onAdLeftApplication();
    }

    @Override
    public final void onAdClicked() {
        delegate.onAdClicked();
    }

    @Override
    public final void onAdImpression() {
        delegate.onAdImpression();
    }
}
