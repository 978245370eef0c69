/*
 * Passes every argument of a config fetch result, app id and headers included, straight to the
 * service's handleConfigResponse.
 */
package unnamed;

import java.util.List;
import java.util.Map;

final class AppScopedConfigCallback
        implements ConfigListener {
    private MeasurementService owner;

    AppScopedConfigCallback(MeasurementService service) {
        owner = service;
    }

    @Override
    public final void onConfigFetched(String appId, int responseCode, Throwable throwable, byte[] configData, Map<String, List<String>> headers) {
        owner.handleConfigResponse(appId, responseCode, throwable, configData, headers);
    }
}
