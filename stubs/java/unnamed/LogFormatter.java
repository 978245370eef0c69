// Stand-in for the measurement service's log formatting: an app id is shown quoted, so an empty
// one stays visible in the log.
package unnamed;

final class LogFormatter {
    private LogFormatter() {
    }

    static Object formatAppId(String appId) {
        return appId == null ? null : "'" + appId + "'";
    }
}
