// Stand-in for the measurement service's config fetch callback.
package unnamed;

import java.util.List;
import java.util.Map;

interface ConfigListener {
    void onConfigFetched(String appId, int responseCode, Throwable throwable, byte[] configData, Map<String, List<String>> headers);
}
