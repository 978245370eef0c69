package unnamed;

final class ApplyBundleTask
        implements Runnable {
    private MeasurementService owner;
    private ServiceEvent task;

    ApplyBundleTask(MeasurementService service, ServiceEvent task1) {
        owner = service;
        task = task1;
    }

    @Override
    public final void run() {
        // If runTask throws, flushQueue is skipped.
        owner.runTask(task);
        owner.flushQueue();
    }
}
