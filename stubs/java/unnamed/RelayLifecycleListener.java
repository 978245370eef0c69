// Stand-in for the mobile ads SDK's relay of lifecycle events: each goes to the relay's lifecycle
// listener, if one is set.
package unnamed;

final class RelayLifecycleListener extends AdLifecycleListenerStub {
    private static final AdLifecycleListener NONE = new AdLifecycleListenerStub() {
    };
    private final ListenerRelay relay;

    RelayLifecycleListener(ListenerRelay relay) {
        this.relay = relay;
    }

    private static AdLifecycleListener target(ListenerSet listeners) {
        return listeners.lifecycleListener != null ? listeners.lifecycleListener : NONE;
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
