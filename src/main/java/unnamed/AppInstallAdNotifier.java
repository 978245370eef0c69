package unnamed;

import android.os.RemoteException;

/**
 * Runnable that delivers an app install ad to the listener stored on the holder's state, doing
 * nothing when none is set and logging a RemoteException instead of rethrowing it.
 */
final class AppInstallAdNotifier implements Runnable {
    private NativeAdHolder adHolder;
    private AppInstallAd appInstallAd;

    AppInstallAdNotifier(NativeAdHolder nativeAdHolder, AppInstallAd appInstallAd) {
        this.adHolder = nativeAdHolder;
        this.appInstallAd = appInstallAd;
    }

    @Override
    public final void run() {
        try {
            // The listener is read when run executes, not at construction.
            if (this.adHolder.state.appInstallListener != null) {
                this.adHolder.state.appInstallListener.onAppInstallAdLoaded(this.appInstallAd);
            }
        } catch (RemoteException e) {
            AdLog.error("Could not call OnAppInstallAdLoadedListener.onAppInstallAdLoaded().", e);
        }
    }
}
