// Stand-in for the mobile ads SDK's webview maker of the ad components.
package unnamed;

import android.content.Context;

interface WebViewHolder {
    AdWebView create(Context context) throws WebViewException;
}
