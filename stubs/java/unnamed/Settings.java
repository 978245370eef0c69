// Stand-in for the measurement service's settings: the apps configured as privileged or trusted.
package unnamed;

import java.util.HashSet;
import java.util.Set;

final class Settings {
    final Set<String> privilegedApps = new HashSet<>();
    final Set<String> trustedApps = new HashSet<>();

    boolean isPrivilegedApp(String appId) {
        return privilegedApps.contains(appId);
    }

    boolean isTrustedApp(String appId) {
        return trustedApps.contains(appId);
    }
}
