/*
 * Exercises AppConfigCache through a MeasurementService, calling every cache method on the
 * service's executor. A config is encoded as nano-protobuf bytes and stored for app "app". The
 * cache must then answer properties, event flags and sampling rates from it. The config store in
 * memory keeps the buckets, while the blob written to the apps row's remote_config has none. After
 * removeConfig, the next getConfig builds a new object from that stored row, keeping version,
 * events and properties but no buckets.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;

import com.bumptech.glide.Glide;
import com.google.protobuf.nano.MessageNano;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class AppConfigCacheTest {
    /**
     * One service per test instance supplies the executor, the app database and the cache.
     */
    private final MeasurementService service = new MeasurementService(RuntimeEnvironment.getApplication());

    @After
    public void tearDown() {
        Glide.tearDown();
        ImageLoader.getInstance().destroy();
    }

    /** The cache answers on the worker thread only. */
    private <V> V onWorker(Callable<V> call) throws Exception {
        // get blocks the test thread until the worker finishes and rethrows a worker failure
        // wrapped in an ExecutionException.
        return service.getExecutor().submit(call).get();
    }

    private static EventConfig event(String name, boolean enabled, boolean logged, int samplingRate) {
        EventConfig event = new EventConfig();
        event.name = name;
        event.enabled = enabled;
        event.logged = logged;
        event.samplingRate = samplingRate;
        return event;
    }

    @Test
    public void storesACodedConfigAnswersFromItAndKeepsTheReducedConfigInTheAppsRow() throws Exception {
        ContentValues row = new ContentValues();
        row.put("app_id", "app");
        // The apps row is inserted first; the test later reads remote_config back from this row.
        service.getAppStore().getWritableDatabase().insert("apps", null, row);
        AppConfig config = new AppConfig();
        config.version = 7L;
        ConfigProperty property = new ConfigProperty();
        property.name = "theme";
        property.value = "dark";
        config.properties = new ConfigProperty[]{property};
        // share is enabled but not logged, with a sampling rate outside the accepted range.
        config.events = new EventConfig[]{event("level_up", true, true, 10), event("share", true, false, 70000)};
        ConfigRule rule = new ConfigRule();
        rule.eventName = "level_up";
        ConfigBucket bucket = new ConfigBucket();
        bucket.rules = new ConfigRule[]{rule};
        config.buckets = new ConfigBucket[]{bucket};
        AppConfigCache cache = service.getConfigCache();

        assertTrue(onWorker(() -> cache.updateConfig("app", MessageNano.toByteArray(config), "fetch")));
        assertEquals("dark", onWorker(() -> cache.getAppProperty("app", "theme")));
        assertTrue(onWorker(() -> cache.isEventEnabled("app", "level_up")));
        // An event missing from the config reads as disabled.
        assertFalse(onWorker(() -> cache.isEventEnabled("app", "unknown")));
        assertTrue(onWorker(() -> cache.isEventLoggable("app", "level_up")));
        assertFalse(onWorker(() -> cache.isEventLoggable("app", "share")));
        assertEquals(10, (int) onWorker(() -> cache.getSamplingRate("app", "level_up")));
        // 70000 is out of range (2..65535): the event falls back to a rate of 1.
        assertEquals(1, (int) onWorker(() -> cache.getSamplingRate("app", "share")));
        // The single bucket is held in memory, keyed by app id.
        assertEquals(1, service.getServices().getConfigStore().buckets.get("app").length);

        byte[] stored;
        try (Cursor cursor = service.getAppStore().getWritableDatabase()
                .rawQuery("SELECT remote_config FROM apps WHERE app_id = ?", new String[]{"app"})) {
            assertTrue(cursor.moveToFirst());
            stored = cursor.getBlob(0);
        }
        // The stored blob decodes to a config with no buckets.
        assertEquals(0, MessageNano.mergeFrom(new AppConfig(), stored).buckets.length);
        AppConfig cached = onWorker(() -> cache.getConfig("app"));
        onWorker(() -> {
            cache.removeConfig("app");
            return null;
        });
        AppConfig reloaded = onWorker(() -> cache.getConfig("app"));
        // A new object shows the reload came from the stored row and not from the dropped cached
        // instance.
        assertNotSame(cached, reloaded);
        assertEquals(7L, (long) reloaded.version);
        assertEquals("share", reloaded.events[1].name);
        assertEquals(0, reloaded.buckets.length);
        // Properties survive the round trip through the stored blob.
        assertEquals("dark", onWorker(() -> cache.getAppProperty("app", "theme")));
    }
}
