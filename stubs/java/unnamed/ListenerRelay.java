// Stand-in for the mobile ads SDK's listener relay of a pooled ad: each event of the ad's manager
// is forwarded, on the main thread, to the listeners the relay holds at that time.
package unnamed;

final class ListenerRelay {
    final ListenerSet listeners = new ListenerSet();

    void forward(AdEventCallback event) {
        AdUtils.uiHandler.post(new EventPropagator(this, event, listeners));
    }
}
