// Stand-in for the measurement service's central object: it builds and initializes its parts
// (executor, app database, config cache), stores fetched configs and runs the tasks handed to it.
package unnamed;

import android.content.Context;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Map;
import java.util.Queue;

final class MeasurementService {
    private final Context context;
    private final Logger diagnostics = new Logger("Measurement");
    private final Settings settings = new Settings();
    private final AppServices services = new AppServices();
    private final MeasurementExecutor executor;
    private final AppDatabase database;
    private final AppConfigCache configCache;
    private final Queue<ServiceEvent> queue = new ArrayDeque<>();
    private boolean running;

    MeasurementService(Context context) {
        this.context = context;
        executor = new MeasurementExecutor(this);
        database = new AppDatabase(this);
        configCache = new AppConfigCache(this);
        executor.initialize();
        database.initialize();
        configCache.initialize();
    }

    Context getContext() {
        return context;
    }

    Logger getDiagnostics() {
        return diagnostics;
    }

    Settings getSettings() {
        return settings;
    }

    AppServices getServices() {
        return services;
    }

    MeasurementExecutor getExecutor() {
        return executor;
    }

    AppDatabase getAppStore() {
        return database;
    }

    AppConfigCache getConfigCache() {
        return configCache;
    }

    /**
     * A fetched config is stored for the app on the worker thread, its origin being the response's
     * Last-Modified header; a failed fetch is logged.
     */
    void handleConfigResponse(String appId, int responseCode, Throwable throwable, byte[] configData, Map<String, List<String>> headers) {
        if (throwable != null || responseCode != 200 || configData == null) {
            diagnostics.warn().log("Config fetch failed. appId, code", LogFormatter.formatAppId(appId), responseCode, throwable);
            return;
        }
        List<String> modified = headers != null ? headers.get("Last-Modified") : null;
        String origin = modified != null && !modified.isEmpty() ? modified.get(0) : null;
        executor.execute(() -> configCache.updateConfig(appId, configData, origin));
    }

    /** A fetch of this app's own config. */
    void handleConfigResponse(int responseCode, Throwable throwable, byte[] configData) {
        handleConfigResponse(context.getPackageName(), responseCode, throwable, configData, null);
    }

    /** Runs the task, unless a task is running: then it waits in the queue for flushQueue. */
    void runTask(ServiceEvent task) {
        if (running) {
            queue.add(task);
            return;
        }
        running = true;
        try {
            task.run();
        } finally {
            running = false;
        }
    }

    void flushQueue() {
        ServiceEvent task;
        while ((task = queue.poll()) != null) {
            runTask(task);
        }
    }
}
