/*
 * Keeps process-wide counters for pool loads, display successes, display errors, hits and misses
 * in one shared instance, readable one at a time or exported together as a Bundle.
 */
package unnamed;

import android.support.annotation.Keep;
import android.os.Bundle;

/**
 * Statistics about the interstitial ad pool.
 */
@Keep
public final class InterstitialPoolStats {

    /**
     * Created eagerly, so getInstance never returns null; the counters below are plain int updates
     * with no locking.
     */
    private static InterstitialPoolStats instance = new InterstitialPoolStats();

    private int loadCount;

    private int displaySuccessCount;

    private int displayErrorCount;

    private int hitCount;

    private int missCount;

    public static InterstitialPoolStats getInstance() {
        return instance;
    }

    public final int getDisplaySuccessCount() {
        return displaySuccessCount;
    }

    final void incrementDisplaySuccess() {
        ++displaySuccessCount;
    }

    /**
     * Adds a whole count at once, unlike the other counters, which step by one; loadCount has no
     * getter and shows only through toBundle.
     */
    final void addLoadCount(int count) {
        loadCount += count;
    }

    public final int getDisplayErrorCount() {
        return displayErrorCount;
    }

    final void incrementDisplayError() {
        ++displayErrorCount;
    }

    public final int getHitCount() {
        return hitCount;
    }

    final void incrementHitCount() {
        ++hitCount;
    }

    public final int getMissCount() {
        return missCount;
    }

    final void incrementMissCount() {
        ++missCount;
    }

    public final Bundle toBundle() {
        Bundle result = new Bundle();
        result.putInt("ipl", loadCount);
        result.putInt("ipds", displaySuccessCount);
        result.putInt("ipde", displayErrorCount);
        result.putInt("iph", hitCount);
        result.putInt("ipm", missCount);
        return result;
    }
}
