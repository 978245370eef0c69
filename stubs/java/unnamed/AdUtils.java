// Stand-in for the mobile ads SDK's utilities: main-thread handlers and content normalizing.
package unnamed;

import android.os.Handler;
import android.os.Looper;

final class AdUtils {
    static final Handler handler = new Handler(Looper.getMainLooper());
    static final Handler uiHandler = handler;

    private AdUtils() {
    }

    /** The content without surrounding white space. */
    static String normalize(String content) {
        return content.trim();
    }
}
