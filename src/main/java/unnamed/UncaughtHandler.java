package unnamed;

final class UncaughtHandler
        implements Thread.UncaughtExceptionHandler {
    private final String threadName;
    private MeasurementExecutor owner;

    public UncaughtHandler(MeasurementExecutor owner, String name) {
        this.owner = owner;
        Preconditions.checkNotNull((Object) name);
        this.threadName = name;
    }

    @Override
    public final synchronized void uncaughtException(Thread t, Throwable e) {
        owner.getLogger().error().log(threadName, e);
    }
}
