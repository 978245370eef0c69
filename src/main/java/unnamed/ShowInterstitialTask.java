/*
 * Holds one shared, stateless Runnable that asks the interstitial controller to show, for posting
 * to a handler.
 */
package unnamed;

/**
 * Shows interstitial on delay.
 */
final class ShowInterstitialTask implements Runnable {
    static final Runnable showTask = new ShowInterstitialTask();

    private ShowInterstitialTask() {}

    @Override
    public final void run() {
        Ads.getInterstitialController().showInterstitial();
    }
}
