// Stand-in for the mobile ads SDK's ad webview: a WebView.
package unnamed;

import android.content.Context;
import android.webkit.WebView;

class WebView2 extends WebView {
    WebView2(Context context) {
        super(context);
    }
}
