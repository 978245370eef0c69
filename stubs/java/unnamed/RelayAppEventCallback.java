// Stand-in for the mobile ads SDK's relay of app event events; the app event listener has no event called
// here, so there is nothing yet to forward.
package unnamed;

final class RelayAppEventCallback implements AppEventCallback {
    private final ListenerRelay relay;

    RelayAppEventCallback(ListenerRelay relay) {
        this.relay = relay;
    }
}
