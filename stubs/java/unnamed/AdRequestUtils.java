// Stand-in for the mobile ads SDK's request helpers: the values that identify a pooled request.
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

final class AdRequestUtils {
    private AdRequestUtils() {
    }

    /**
     * The ad unit, pool size and extra value, then the request's values of the comma-separated
     * field names given.
     */
    static Object[] toKeyParams(String fields, AdRequestData request, String adUnitId, int poolSize, Object extra) {
        List<Object> params = new ArrayList<>();
        params.add(adUnitId);
        params.add(poolSize);
        params.add(extra);
        for (String field : TextUtils.split(fields, ",")) {
            params.add(request.params.get(field.trim()));
        }
        return params.toArray();
    }
}
