// Stand-in for the mobile ads SDK's click tracker: it holds the ad's click URLs and counts the
// touches and clicks reported against them (no server is reached here).
package unnamed;

import android.content.Context;

import java.util.List;

final class AdClickTracker {
    final Context context;
    final AdRequest request;
    final List<String> clickUrls;
    int touches;
    int clicks;

    AdClickTracker(Context context, AdRequest request, List<String> clickUrls) {
        this.context = context;
        this.request = request;
        this.clickUrls = clickUrls;
    }
}
