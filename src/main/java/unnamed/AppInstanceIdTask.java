/*
 * Looks up an app's stored info when called and returns its app instance id, or logs a warning and
 * returns null when no info exists for that app.
 */
package unnamed;

import java.util.concurrent.Callable;

final class AppInstanceIdTask
        implements Callable<String> {
    private String appId;
    private MeasurementService owner;

    AppInstanceIdTask(MeasurementService service, String appId) {
        owner = service;
        this.appId = appId;
    }

    @Override
    public final String call() {
        AppInfo appInfo = owner.getAppStore().getAppInfo(appId);
        if (appInfo == null) {
            owner.getDiagnostics().warn().log("App info was null when attempting to get app instance id");
            return null;
        }
        return appInfo.getAppInstanceId();
    }
}
