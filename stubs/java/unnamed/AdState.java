// Stand-in for the mobile ads SDK's state of a native ad load: its context and options, the
// listeners of each ad kind, how the ad is rendered and the ad once made.
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

final class AdState {
    final Context context;
    final Bundle adOptions = new Bundle();
    final Map<String, CustomTemplateAdListener> templateListeners = new HashMap<>();
    CustomRenderedAdListener customRenderedListener;
    AppInstallAdListener appInstallListener;
    ContentAdListener contentListener;
    /** 0: rendered in a webview, 1: custom rendered. */
    int renderMode;
    NativeAdHolder nativeAdHolder;

    AdState(Context context) {
        this.context = context;
    }
}
