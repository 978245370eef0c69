// Stand-in for the mobile ads SDK's context holder of the ad components.
package unnamed;

import android.content.Context;

final class ContextProvider {
    final Context context;

    ContextProvider(Context context) {
        this.context = context;
    }
}
