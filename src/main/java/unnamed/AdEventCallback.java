package unnamed;

import android.os.RemoteException;

/**
 * Callback for ad event listeners.
 */
interface AdEventCallback {
    /**
     * Delivers an event to the given listeners.
     */
    void onAdEvent(ListenerSet listeners) throws RemoteException;
}
