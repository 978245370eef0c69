// Stand-in for the mobile ads SDK's base of internal ad listeners: every event is ignored unless
// a subclass overrides it.
package unnamed;

abstract class AdLifecycleListenerStub implements AdLifecycleListener {
    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdImpression() {
    }
}
