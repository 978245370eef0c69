// Stand-in for the mobile ads SDK's webview maker: a new WebView2; a platform without a working
// webview throws, which is reported as a WebViewException.
package unnamed;

import android.content.Context;

final class WebViewFactory implements WebViewHolder {
    @Override
    public WebView2 create(Context context) throws WebViewException {
        try {
            return new WebView2(context);
        } catch (RuntimeException e) {
            throw new WebViewException(e);
        }
    }
}
