// Stand-in for the mobile ads SDK's logger: android.util.Log under the tag "Ads".
package unnamed;

import android.util.Log;

final class AdLog {
    private static final String TAG = "Ads";

    private AdLog() {
    }

    static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    static void warn(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    static void log(String message, Throwable throwable) {
        Log.i(TAG, message, throwable);
    }
}
