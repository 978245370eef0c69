// Stand-in for the mobile ads SDK's ad listener: no ad server is reached here, so only the
// callbacks a subclass overrides ever matter.
package unnamed;

public abstract class AdCallback {
    public void onAdLoaded() {}

    public void onAdFailedToLoad(int errorCode) {}

    public void onAdOpened() {}

    public void onAdClosed() {}

    public void onAdLeftApplication() {}

    public void onAdClicked() {}

    public void onAdImpression() {}
}
