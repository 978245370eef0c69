// Stand-in for the mobile ads SDK's maker of native ads: the ad holds the loader's state, the
// response, the webview and the listener.
package unnamed;

import android.content.Context;
import android.os.Bundle;

final class NativeAdFactory {
    private NativeAdFactory() {
    }

    static NativeAdHolder create(Context context, AdLoader loader, AdResponse response, Bundle adOptions, AdWebView webView, AdComponents components, AdLoader owner, NativeAdLoadListener listener) {
        return new NativeAdHolder(loader.state, response, webView, listener);
    }
}
