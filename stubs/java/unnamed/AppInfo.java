// Stand-in for the measurement service's record of an app: the app instance id of its apps row.
package unnamed;

final class AppInfo {
    private final String appInstanceId;

    AppInfo(String appInstanceId) {
        this.appInstanceId = appInstanceId;
    }

    String getAppInstanceId() {
        return appInstanceId;
    }
}
