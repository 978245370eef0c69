/*
 * Wraps a worker or network job as a FutureTask that carries an ordering key and logs its own
 * failures. Each instance takes the next value of the shared counter, so the priority queue runs
 * high-priority tasks first and otherwise runs tasks in creation order. setException routes errors
 * to the executor's logger before storing them for the future's waiters.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

final class MeasurementTask<V>
        extends FutureTask<V> implements Comparable<MeasurementTask<?>> {
    private final String errorMessage;
    private final long taskIndex;
    final boolean highPriority;
    private MeasurementExecutor owner;

    MeasurementTask(MeasurementExecutor owner, Runnable runnable, boolean highPriority, String errorMessage) {
        super(runnable, null);
        this.owner = owner;
        Preconditions.checkNotNull(errorMessage);
        // The counter starts at Long.MIN_VALUE, so indexes climb from there. Reaching
        // Long.MAX_VALUE is logged because the next increment wraps to the smallest value, which
        // would sort ahead of older tasks.
        this.taskIndex = MeasurementExecutor.taskIndexCounter.getAndIncrement();
        this.errorMessage = errorMessage;
        this.highPriority = false;
        if (taskIndex == Long.MAX_VALUE) {
            owner.getLogger().error().log("Tasks index overflow");
        }
    }

    MeasurementTask(MeasurementExecutor owner, Callable<V> callable, boolean highPriority, String errorMessage) {
        super(callable);
        this.owner = owner;
        Preconditions.checkNotNull(errorMessage);
        this.taskIndex = MeasurementExecutor.taskIndexCounter.getAndIncrement();
        this.errorMessage = errorMessage;
        this.highPriority = highPriority;
        if (taskIndex == Long.MAX_VALUE) {
            owner.getLogger().error().log("Tasks index overflow");
        }
    }

    @Override
    public final int compareTo(MeasurementTask<?> other) {
        if (highPriority != other.highPriority) {
            if (highPriority) {
                return -1;
            }
            return 1;
        } else {
            if (taskIndex < other.taskIndex) {
                return -1;
            } else if (taskIndex > other.taskIndex) {
                return 1;
            }
        }
        owner.getLogger().info().log("Two tasks share the same index. index", taskIndex);
        return 0;
    }

    /**
     * Logs exceptions thrown by the task, which FutureTask would otherwise only store,
     * and hands fatal ones to the default uncaught exception handler.
     */
    @Override
    protected final void setException(Throwable throwable) {
        owner.getLogger().error().log(errorMessage, throwable);
        if (throwable instanceof FatalTaskException) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
        // Storing the exception makes get() throw ExecutionException to whoever waits on the
        // future.
        super.setException(throwable);
    }
}
