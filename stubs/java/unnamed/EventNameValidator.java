// Stand-in for the measurement service's event name rules: internal names start with "_",
// reserved names start with a prefix kept for the service's own events.
package unnamed;

final class EventNameValidator {
    private static final String[] RESERVED_PREFIXES = {"firebase_", "google_", "ga_"};

    private EventNameValidator() {
    }

    static boolean isInternalEventName(String name) {
        return name != null && name.startsWith("_");
    }

    static boolean isReservedEventName(String name) {
        for (String prefix : RESERVED_PREFIXES) {
            if (name != null && name.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
