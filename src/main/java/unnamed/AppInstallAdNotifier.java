package unnamed;

import android.os.RemoteException;

/**
 * Delivers a loaded app-install ad to the registered listener, doing nothing if none is set.
 */
final class AppInstallAdNotifier implements Runnable {
    private NativeAdHolder manager;
    private AppInstallAd appInstallAd;

    AppInstallAdNotifier(NativeAdHolder nativeAdHolder, AppInstallAd appInstallAd) {
        this.manager = nativeAdHolder;
        this.appInstallAd = appInstallAd;
    }

    @Override
    public final void run() {
        try {
            if (this.manager.state.appInstallListener != null) {
                this.manager.state.appInstallListener.onAppInstallAdLoaded(this.appInstallAd);
            }
        } catch (RemoteException e) {
            AdLog.error("Could not call OnAppInstallAdLoadedListener.onAppInstallAdLoaded().", e);
        }
    }
}
