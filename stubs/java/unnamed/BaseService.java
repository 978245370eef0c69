// Stand-in for the measurement service's base of its parts: a part belongs to one
// MeasurementService, must be initialized before use and reaches the service's shared parts.
package unnamed;

abstract class BaseService {
    final MeasurementService server;
    private boolean initialized;

    BaseService(MeasurementService server) {
        this.server = Preconditions.checkNotNull(server);
    }

    /** Whether the part collects data of its own. */
    protected abstract boolean isCollectionEnabled();

    final void initialize() {
        initialized = true;
    }

    void assertInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public void assertWorkerThread() {
        server.getExecutor().assertWorkerThread();
    }

    public void assertNetworkThread() {
        server.getExecutor().assertNetworkThread();
    }

    Logger getLogger() {
        return server.getDiagnostics();
    }

    AppDatabase getDatabase() {
        return server.getAppStore();
    }

    Settings getSettings() {
        return server.getSettings();
    }

    AppServices getServices() {
        return server.getServices();
    }
}
