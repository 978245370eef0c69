package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Forwards a fetch result to the service, dropping the app id and headers.
 */
final class ConfigFetchCallback
        implements ConfigListener {
    private MeasurementService owner;

    ConfigFetchCallback(MeasurementService service) {
        owner = service;
    }

    @Override
    public final void onConfigFetched(String appId, int responseCode, Throwable throwable, byte[] configData, Map<String, List<String>> headers) {
        // Response code, error and body pass through unchanged; the app id and headers are never
        // read.
        owner.handleConfigResponse(responseCode, throwable, configData);
    }
}
