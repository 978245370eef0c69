/*
 * Logs, with its fixed message, an exception that escaped the thread it is installed on; the
 * thread still terminates afterwards.
 */
package unnamed;

final class UncaughtHandler
        implements Thread.UncaughtExceptionHandler {
    private final String message;
    private MeasurementExecutor owner;

    public UncaughtHandler(MeasurementExecutor owner, String message) {
        this.owner = owner;
        Preconditions.checkNotNull(message);
        this.message = message;
    }

    @Override
    public final synchronized void uncaughtException(Thread t, Throwable e) {
        owner.getLogger().error().log(message, e);
    }
}
