package unnamed;

import android.os.RemoteException;

/**
 * Runnable that delivers a custom template ad to the listener registered under that ad's template
 * id in the holder's state, logging a RemoteException rather than rethrowing it.
 */
final class CustomTemplateAdNotifier implements Runnable {
    private NativeAdHolder adHolder;
    private CustomTemplateAd templateAd;

    CustomTemplateAdNotifier(NativeAdHolder nativeAdHolder, CustomTemplateAd customTemplateAd) {
        this.adHolder = nativeAdHolder;
        this.templateAd = customTemplateAd;
    }

    @Override
    public final void run() {
        try {
            String customTemplateId = this.templateAd.getCustomTemplateId();
            // The listener is chosen by the id the ad itself reports, so each template id reaches
            // its own listener.
            this.adHolder.state.templateListeners.get(customTemplateId).onCustomTemplateAdLoaded(this.templateAd);
        } catch (RemoteException e) {
            AdLog.error("Could not call onCustomTemplateAdLoadedListener.onCustomTemplateAdLoaded().", e);
        }
    }
}
