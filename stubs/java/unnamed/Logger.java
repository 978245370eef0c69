// Stand-in for the measurement service's logger: each level writes the message and its
// arguments to android.util.Log under the logger's tag.
package unnamed;

import android.util.Log;

final class Logger {
    private final String tag;

    Logger(String tag) {
        this.tag = tag;
    }

    Level error() {
        return new Level(Log.ERROR);
    }

    Level warn() {
        return new Level(Log.WARN);
    }

    Level info() {
        return new Level(Log.INFO);
    }

    Level debug() {
        return new Level(Log.DEBUG);
    }

    final class Level {
        private final int priority;

        private Level(int priority) {
            this.priority = priority;
        }

        void log(String message, Object... args) {
            StringBuilder text = new StringBuilder(message);
            for (Object arg : args) {
                text.append(", ").append(arg instanceof Throwable ? Log.getStackTraceString((Throwable) arg) : arg);
            }
            Log.println(priority, tag, text.toString());
        }
    }
}
