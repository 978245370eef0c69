// Stand-in for the mobile ads SDK's relay of video events; the video listener has no event called
// here, so there is nothing yet to forward.
package unnamed;

final class RelayVideoCallback implements VideoCallback {
    private final ListenerRelay relay;

    RelayVideoCallback(ListenerRelay relay) {
        this.relay = relay;
    }
}
