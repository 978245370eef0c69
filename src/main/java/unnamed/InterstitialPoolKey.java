/*
 * Wraps the ad request, ad unit id and pool size, reduced by a flag-chosen field list, into an
 * array whose element-wise equality and hash let it serve as a pool map key.
 */
package unnamed;

import android.support.annotation.Keep;
import java.util.Arrays;

/**
 * Key identifying an entry of the interstitial ad pool.
 */
@Keep
final class InterstitialPoolKey {
    private final Object[] params;

    InterstitialPoolKey(AdRequestData adRequest, String adUnitId, int adPoolSize) {
        params = AdRequestUtils.toKeyParams(AdServices.getFlagStore().get(Flags.poolKeyFields), adRequest,
                adUnitId, adPoolSize, null);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof InterstitialPoolKey)) {
            return false;
        }

        InterstitialPoolKey other = (InterstitialPoolKey) o;
        // Equal only when both arrays have the same length and equal elements in the same order.
        return Arrays.equals(params, other.params);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(params);
    }

    @Override
    public final String toString() {
        return "[InterstitialAdPoolKey " + Arrays.toString(params) + "]";
    }
}
