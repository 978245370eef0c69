package unnamed;

import android.os.RemoteException;

/**
 * Propagates an interstitial ad event to a callback.
 */
final class EventPropagator implements Runnable {
    private AdEventCallback callback;
    private ListenerSet listeners;

    /**
     * The relay argument is not stored; only the callback and listeners are kept for run().
     */
    EventPropagator(ListenerRelay relay, AdEventCallback callback, ListenerSet listeners) {
        this.callback = callback;
        this.listeners = listeners;
    }

    @Override
    public final void run() {
        try {
            callback.onAdEvent(listeners);
        } catch (RemoteException e) {
            AdLog.log("Could not propagate interstitial ad event.", e);
        }
    }
}
