package unnamed;

import android.os.RemoteException;

/**
 * Runnable that delivers a content ad to the listener on the holder's state, skipping delivery
 * when none is set and logging a RemoteException instead of rethrowing.
 */
final class ContentAdNotifier implements Runnable {
    private NativeAdHolder adHolder;
    private ContentAd contentAd;

    ContentAdNotifier(NativeAdHolder nativeAdHolder, ContentAd contentAd) {
        this.adHolder = nativeAdHolder;
        this.contentAd = contentAd;
    }

    @Override
    public final void run() {
        try {
            // The listener is read at run time, not construction.
            if (this.adHolder.state.contentListener != null) {
                this.adHolder.state.contentListener.onContentAdLoaded(this.contentAd);
            }
        } catch (RemoteException e) {
            AdLog.error("Could not call OnContentAdLoadedListener.onContentAdLoaded().", e);
        }
    }
}
