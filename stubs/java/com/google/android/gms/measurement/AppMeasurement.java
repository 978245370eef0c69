// Stand-in for Google Play services' AppMeasurement: only its name tables, which give the short
// name the service logs a public event (a), parameter (d) or user property (e) name under.
package com.google.android.gms.measurement;

public class AppMeasurement {
    private static String lookup(String[][] names, String name) {
        for (String[] pair : names) {
            if (pair[0].equals(name)) {
                return pair[1];
            }
        }
        return null;
    }

    public static final class a {
        private static final String[][] NAMES = {{"app_exception", "_ae"}, {"first_open", "_f"}, {"session_start", "_s"}};

        public static String a(String name) {
            return lookup(NAMES, name);
        }
    }

    public static final class d {
        private static final String[][] NAMES = {{"engagement_time_msec", "_et"}};

        public static String a(String name) {
            return lookup(NAMES, name);
        }
    }

    public static final class e {
        private static final String[][] NAMES = {{"first_open_time", "_fot"}};

        public static String a(String name) {
            return lookup(NAMES, name);
        }
    }
}
