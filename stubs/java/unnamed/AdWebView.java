// Stand-in for the mobile ads SDK's ad webview: a WebView.
package unnamed;

import android.content.Context;
import android.webkit.WebView;

class AdWebView extends WebView {
    AdWebView(Context context) {
        super(context);
    }
}
