/*
 * A thread that drains one executor queue, running each task in turn. When nothing is queued it
 * idles until woken or until 30 seconds pass, then exits. It must hold one of the executor's two
 * permits while running. On exit it returns the permit and clears the executor's reference to
 * itself, so a later enqueue starts a new thread.
 */
package unnamed;

import android.os.Process;

import java.util.concurrent.BlockingQueue;

final class TaskWorker
        extends Thread {
    private final BlockingQueue<MeasurementTask<?>> taskQueue;
    private final Object wakeMonitor;
    private MeasurementExecutor owner;

    public TaskWorker(MeasurementExecutor owner, String name, BlockingQueue<MeasurementTask<?>> queue) {
        this.owner = owner;
        Preconditions.checkNotNull(name);
        Preconditions.checkNotNull(queue);
        wakeMonitor = new Object();
        taskQueue = queue;
        setName(name);
    }

    private final void logInterrupted(InterruptedException ex) {
        owner.getLogger().warn().log(getName() + " was interrupted", ex);
    }

    /**
     * Taking wakeMonitor here means a notify cannot slip in between run's empty check and its
     * wait, since both happen while holding the same monitor.
     */
    public final void wake() {
        synchronized (wakeMonitor) {
            wakeMonitor.notifyAll();
        }
    }

    @Override
    public final void run() {
        boolean acquiredPermit = false;
        // An interrupt while waiting for a permit is logged and the wait retried, so the thread
        // never runs tasks without a permit.
        while (!acquiredPermit) {
            try {
                owner.threadPermits.acquire();
                acquiredPermit = true;
            } catch (InterruptedException e) {
                logInterrupted(e);
            }
        }
        try {
            // The starting priority is kept so high-priority tasks run at it, while other tasks
            // drop to background priority.
            int threadPriority = Process.getThreadPriority(Process.myTid());
            while (true) {
                MeasurementTask<?> task = taskQueue.poll();
                if (task != null) {
                    Process.setThreadPriority(task.highPriority ? threadPriority : Process.THREAD_PRIORITY_BACKGROUND);
                    task.run();
                    continue;
                }
                synchronized (wakeMonitor) {
                    // Skips the wait when a task arrived after the poll or the executor is
                    // shutting down.
                    if (taskQueue.peek() == null && !owner.shuttingDown) {
                        try {
                            wakeMonitor.wait(30000L);
                        } catch (InterruptedException e) {
                            logInterrupted(e);
                        }
                    }
                }
                synchronized (owner.threadLock) {
                    // Checked under threadLock, the lock enqueueing holds while adding, before
                    // deciding to exit.
                    if (taskQueue.peek() == null) {
                        break;
                    }
                }
            }
        } finally {
            synchronized (owner.threadLock) {
                owner.threadPermits.release();
                // Notifies threads waiting on threadLock that this thread has finished and
                // returned its permit.
                owner.threadLock.notifyAll();
                if (this == owner.workerThread) {
                    owner.workerThread = null;
                } else if (this == owner.networkThread) {
                    owner.networkThread = null;
                } else {
                    owner.getLogger().error().log("Current scheduler thread is neither worker nor network");
                }
            }

        }
    }
}
