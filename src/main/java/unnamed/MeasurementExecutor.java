/*
 * Runs background work on two lazily started threads: a worker thread fed by a priority queue, and
 * a network thread fed by a first-in, first-out queue. Enqueueing happens under threadLock and
 * either starts the thread or wakes it. Each TaskWorker drains its queue and idles; on exit it
 * clears its own field under the same lock, so the next enqueue starts a fresh thread. The
 * threadPermits semaphore has two permits, and each thread holds one while it runs. Tasks are
 * wrapped in MeasurementTask, whose ordering decides the worker queue's order.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class MeasurementExecutor
        extends BaseService {
    /**
     * Null whenever no worker thread is running; TaskWorker clears it on exit, under threadLock.
     */
    TaskWorker workerThread;
    TaskWorker networkThread;
    /**
     * Guards creation and clearing of both thread fields, as well as TaskWorker's last empty-queue
     * check before exiting.
     */
    final Object threadLock = new Object();

    /**
     * Used to limit concurrency among background threads.
     */
    final Semaphore threadPermits = new Semaphore(2);

    /**
     * Queue for non-network operations.
     */
    private final PriorityBlockingQueue<MeasurementTask<?>> workerQueue = new PriorityBlockingQueue<>();


    /**
     * Queue for network operations.
     */
    private final BlockingQueue<MeasurementTask<?>> networkQueue = new LinkedBlockingQueue<>();

    /**
     * Exception handlers.
     */
    private final Thread.UncaughtExceptionHandler workerExceptionHandler = new UncaughtHandler(this, "Thread death: Uncaught exception on worker thread");
    private final Thread.UncaughtExceptionHandler networkExceptionHandler = new UncaughtHandler(this, "Thread death: Uncaught exception on network thread");
    /**
     * Read by idle threads; when it is set they skip the 30-second wait and exit once their queue
     * is empty.
     */
    volatile boolean shuttingDown;

    /**
     * Lazily created single-thread pool, see getExecutor().
     */
    private ExecutorService executorService;
    /**
     * Used to give priority to tasks based on their submission order.
     */
    static final AtomicLong taskIndexCounter = new AtomicLong(Long.MIN_VALUE);

    MeasurementExecutor(MeasurementService server) {
        super(server);
    }

    /**
     * Adding under threadLock pairs with TaskWorker's empty check under the same lock before it
     * exits.
     */
    private final void enqueueOnWorker(MeasurementTask<?> task) {
        synchronized (threadLock) {
            workerQueue.add(task);
            if (workerThread == null) {
                workerThread = new TaskWorker(this, "Measurement Worker", workerQueue);
                workerThread.setUncaughtExceptionHandler(workerExceptionHandler);
                workerThread.start();
            } else {
                workerThread.wake();
            }
        }
    }


    /**
     * Forces a check for whether the current thread is the main thread.
     */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * At most one thread, no idle core threads and a 30-second keep-alive. Once 100 runnables are
     * queued behind a busy thread, ThreadPoolExecutor's default policy rejects further tasks with
     * RejectedExecutionException.
     */
    final ExecutorService getExecutor() {
        synchronized (threadLock) {
            if (executorService == null) {
                executorService = new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new ArrayBlockingQueue<Runnable>(100));
            }
            return executorService;
        }
    }

    @Override
    protected final boolean isCollectionEnabled() {
        return false;
    }

    /**
     * Runs the callable on the worker thread. When called from the worker thread itself,
     * the task runs immediately instead of being queued.
     */
    public final <V> Future<V> submit(Callable<V> callable) {
        assertInitialized();
        Preconditions.checkNotNull(callable);

        MeasurementTask<V> task = new MeasurementTask<>(this, callable, false, "Task exception on worker thread");
        // Running inline means a worker-thread caller that then blocks on the returned future does
        // not wait on a task queued behind itself, which could never run.
        if (Thread.currentThread() == workerThread) {
            // Inline execution jumps ahead of anything already queued, which is what this warning
            // reports.
            if (!workerQueue.isEmpty()) {
                getLogger().warn().log("Callable skipped the worker queue.");
            }
            task.run();
        } else {
            enqueueOnWorker(task);
        }
        return task;
    }

    /**
     * Always queues, even when called from the worker thread, unlike submit.
     */
    public final void execute(Runnable runnable) {
        assertInitialized();
        Preconditions.checkNotNull(runnable);
        enqueueOnWorker(new MeasurementTask<Void>(this, runnable, false, "Task exception on worker thread"));
    }

    public final void executeOnNetwork(Runnable runnable) {
        assertInitialized();
        Preconditions.checkNotNull(runnable);

        // The network queue is a plain LinkedBlockingQueue, so tasks run in arrival order and task
        // ordering is not consulted.
        MeasurementTask<Void> task = new MeasurementTask<>(this, runnable, false, "Task exception on network thread");
        synchronized (threadLock) {
            networkQueue.add(task);
            if (networkThread == null) {
                networkThread = new TaskWorker(this, "Measurement Network", networkQueue);
                networkThread.setUncaughtExceptionHandler(networkExceptionHandler);
                networkThread.start();
            } else {
                networkThread.wake();
            }
        }
    }

    public final boolean isWorkerThread() {
        return Thread.currentThread() == workerThread;
    }

    /**
     * Throws IllegalStateException if the current thread is not the worker thread.
     */
    @Override
    public final void assertWorkerThread() {
        // When no worker thread is running, workerThread is null and the check fails for every
        // caller.
        if (Thread.currentThread() != workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    /**
     * Same as assertWorkerThread() except checks the network thread.
     */
    @Override
    public final void assertNetworkThread() {
        if (Thread.currentThread() != networkThread) {
            throw new IllegalStateException("Call expected from network thread");
        }
    }

    /**
     * Like submit(), but the task is ordered ahead of normal tasks and keeps the
     * thread's priority while running.
     */
    public final <V> Future<V> submitHighPriority(Callable<V> callable) {
        assertInitialized();
        Preconditions.checkNotNull(callable);

        MeasurementTask<V> task = new MeasurementTask<>(this, callable, true, "Task exception on worker thread");
        // Unlike submit, no warning is logged when queued tasks are skipped.
        if (Thread.currentThread() == workerThread) {
            task.run();
        } else {
            enqueueOnWorker(task);
        }
        return task;
    }


}
