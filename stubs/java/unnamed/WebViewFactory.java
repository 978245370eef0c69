// Stand-in for the mobile ads SDK's webview maker: a new AdWebView; a platform without a working
// webview throws, which is reported as a WebViewException.
package unnamed;

import android.content.Context;

final class WebViewFactory implements WebViewHolder {
    @Override
    public AdWebView create(Context context) throws WebViewException {
        try {
            return new AdWebView(context);
        } catch (RuntimeException e) {
            throw new WebViewException(e);
        }
    }
}
