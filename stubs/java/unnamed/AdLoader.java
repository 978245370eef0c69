// Stand-in for the mobile ads SDK's native ad loader: it holds the load's state and components,
// builds the ad's webview, binds the webview it is handed and keeps the error a load failed with.
package unnamed;

class AdLoader {
    final AdState state;
    final AdComponents adComponents;
    boolean listenerFailed;
    AdWebView webView;
    AdLoadError error;

    AdLoader(AdState state, AdComponents adComponents) {
        this.state = state;
        this.adComponents = adComponents;
    }

    AdWebView createWebView(AdResponse response, AdClickTracker clickTracker, AdRequest request) throws WebViewException {
        return adComponents.webViewFactory.create(state.context);
    }

    void bindWebView(AdWebView webView) {
        this.webView = webView;
    }

    void fail(AdLoadError error) {
        this.error = error;
        AdLog.warn("Ad failed to load.", null);
    }
}
