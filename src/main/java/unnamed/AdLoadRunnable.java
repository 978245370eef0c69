/*
 * Turns a loaded ad response into a delivered ad on the loader's shared state. If the response is
 * marked custom rendered and a listener is set, the ad goes to that listener with render mode 1.
 * Otherwise, or when that listener throws, a click-tracked web view is built and passed, with the
 * options and components, to NativeAdFactory with render mode 0. If no web view can be made, a
 * failure notice is posted to the handler instead.
 */
package unnamed;

import android.os.RemoteException;

final class AdLoadRunnable implements Runnable {
    final AdLoader loader;
    final AdResponse response;
    final AdRequest request;
    private NativeAdLoadListener listener;

    AdLoadRunnable(AdLoader adLoader, AdResponse adResponse, AdRequest adRequest, NativeAdLoadListener nativeAdListener) {
        this.loader = adLoader;
        this.response = adResponse;
        this.request = adRequest;
        this.listener = nativeAdListener;
    }

    @Override
    public final void run() {
        boolean customRendered = this.response.info.customRendered;
        if (customRendered && this.loader.state.customRenderedListener != null) {
            String normalizedContent = null;
            if (this.response.info.content != null) {
                Ads.initialize();
                normalizedContent = AdUtils.normalize(this.response.info.content);
            }
            CustomRenderedAd ad = new CustomRenderedAd(this.loader, normalizedContent, this.response.info.extras);
            this.loader.state.renderMode = 1;
            try {
                // Cleared before the call so a success leaves it false; a RemoteException sets it
                // true and falls through to the web view path.
                this.loader.listenerFailed = false;
                this.loader.state.customRenderedListener.onCustomRenderedAdLoaded(ad);
                return;
            } catch (RemoteException e) {
                AdLog.error("Could not call the onCustomRenderedAdLoadedListener.", e);
                this.loader.listenerFailed = true;
            }
        }
        AdClickTracker clickTracker = new AdClickTracker(this.loader.state.context, this.request, this.response.info.clickUrls);
        AdWebView webView = null;
        try {
            webView = this.loader.createWebView(this.response, clickTracker, this.request);
        } catch (WebViewException e) {
            AdLog.warn("Could not obtain webview.", e);
            // Posted rather than called directly, then returns so no listeners, render mode or
            // holder are set.
            AdUtils.handler.post(new AdLoadFailureNotifier(this));
            return;
        }
        webView.setOnTouchListener(new AdTouchListener(this, clickTracker));
        webView.setOnClickListener(new AdClickListener(this, clickTracker));
        this.loader.state.renderMode = 0;
        Ads.recordLoad();
        this.loader.state.nativeAdHolder = NativeAdFactory.create(this.loader.state.context, this.loader, this.response, this.loader.state.adOptions, webView, this.loader.adComponents, this.loader, this.listener);
    }
}
