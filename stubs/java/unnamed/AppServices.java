// Stand-in for the measurement service's shared services: here the store of config buckets.
package unnamed;

import java.util.HashMap;
import java.util.Map;

final class AppServices {
    private final BucketStore configStore = new BucketStore();

    BucketStore getConfigStore() {
        return configStore;
    }

    /** Keeps the latest config buckets of each app. */
    static final class BucketStore {
        final Map<String, ConfigBucket[]> buckets = new HashMap<>();

        void storeBuckets(String appId, ConfigBucket[] appBuckets) {
            buckets.put(appId, appBuckets);
        }
    }
}
