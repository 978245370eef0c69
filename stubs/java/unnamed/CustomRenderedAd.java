// Stand-in for the mobile ads SDK's custom-rendered ad: its loader, content and extras.
package unnamed;

import android.os.Bundle;

final class CustomRenderedAd {
    final AdLoader loader;
    final String content;
    final Bundle extras;

    CustomRenderedAd(AdLoader loader, String content, Bundle extras) {
        this.loader = loader;
        this.content = content;
        this.extras = extras;
    }
}
