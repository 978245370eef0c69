// Stand-in for the mobile ads SDK's native ad: it holds the load's state, the response, the
// webview it renders in and its listener.
package unnamed;

final class NativeAdHolder {
    final AdState state;
    final AdResponse response;
    final AdWebView webView;
    final NativeAdLoadListener listener;

    NativeAdHolder(AdState state, AdResponse response, AdWebView webView, NativeAdLoadListener listener) {
        this.state = state;
        this.response = response;
        this.webView = webView;
        this.listener = listener;
    }
}
