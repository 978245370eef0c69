/*
 * Runs the given event through the service and then flushes the service's queue, in that order.
 */
package unnamed;

final class ApplyBundleTask
        implements Runnable {
    private MeasurementService owner;
    private ServiceEvent task;

    ApplyBundleTask(MeasurementService service, ServiceEvent task) {
        owner = service;
        this.task = task;
    }

    @Override
    public final void run() {
        owner.runTask(task);
        owner.flushQueue();
    }
}
