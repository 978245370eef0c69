// Stand-in for the mobile ads SDK's relay of ad listener events: each goes to the relay's ad
// listener, if one is set.
package unnamed;

final class RelayAdCallback extends AdCallback {
    private static final AdCallback NONE = new AdCallback() {
    };
    private final ListenerRelay relay;

    RelayAdCallback(ListenerRelay relay) {
        this.relay = relay;
    }

    private static AdCallback target(ListenerSet listeners) {
        return listeners.adListener != null ? listeners.adListener : NONE;
    }

    @Override
    public void onAdLoaded() {
        relay.forward(listeners -> target(listeners).onAdLoaded());
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        relay.forward(listeners -> target(listeners).onAdFailedToLoad(errorCode));
    }

    @Override
    public void onAdOpened() {
        relay.forward(listeners -> target(listeners).onAdOpened());
    }

    @Override
    public void onAdClosed() {
        relay.forward(listeners -> target(listeners).onAdClosed());
    }

    @Override
    public void onAdLeftApplication() {
        relay.forward(listeners -> target(listeners).onAdLeftApplication());
    }

    @Override
    public void onAdClicked() {
        relay.forward(listeners -> target(listeners).onAdClicked());
    }

    @Override
    public void onAdImpression() {
        relay.forward(listeners -> target(listeners).onAdImpression());
    }
}
