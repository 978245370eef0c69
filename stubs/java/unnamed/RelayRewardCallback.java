// Stand-in for the mobile ads SDK's relay of reward events; the reward listener has no event called
// here, so there is nothing yet to forward.
package unnamed;

final class RelayRewardCallback implements RewardCallback {
    private final ListenerRelay relay;

    RelayRewardCallback(ListenerRelay relay) {
        this.relay = relay;
    }
}
