// Stand-in for the measurement service's unit of work, run by MeasurementService.runTask.
package unnamed;

interface ServiceEvent {
    void run();
}
