package unnamed;

import android.os.RemoteException;

/**
 * Propagates an interstitial ad event to a callback.
 */
final class EventPropagator implements Runnable {
    private AdEventCallback callback;
    private ListenerSet event;

    /**
     * The requestState argument is not stored; only the callback and event are kept for run().
     */
    EventPropagator(ListenerRelay requestState, AdEventCallback callback, ListenerSet event) {
        this.callback = callback;
        this.event = event;
    }

    @Override
    public final void run() {
        try {
            callback.onAdEvent(event);
        } catch (RemoteException e) {
            AdLog.log("Could not propagate interstitial ad event.", e);
        }
    }
}
