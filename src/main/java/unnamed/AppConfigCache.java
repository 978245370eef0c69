/*
 * Caches each app's remote configuration in memory, split into per-app maps of properties, event
 * enabled flags, event logging flags, sampling rates, parsed configs and config origins. Lookups
 * go through ensureConfigLoaded, which on a cache miss reads the stored bytes from the database,
 * parses them with parseConfig and fills every map. updateConfig instead takes freshly fetched
 * bytes, refreshes the maps, hands the config's buckets to the config store and writes a copy
 * without buckets back to the database. The maps are plain ArrayMaps with no locking; every method
 * that touches them either asserts the worker thread itself or is private and called only from one
 * that does.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.google.android.gms.measurement.AppMeasurement;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;
import java.util.Map;

public final class AppConfigCache
        extends BaseService {

    /**
     * Inclusive bounds a configured sampling rate must fall in to be kept; a rate of 1 or 70000 is
     * logged and dropped, which leaves getSamplingRate's default of 1.
     */
    private static int maxSamplingRate = 65535;
    private static int minSamplingRate = 2;
    /**
     * Each map below is keyed by app id; an app with no stored config is mapped to null rather
     * than left missing.
     */
    private final Map<String, Map<String, String>> appProperties = new ArrayMap<>();
    private final Map<String, Map<String, Boolean>> eventEnabledByApp = new ArrayMap<>();
    private final Map<String, Map<String, Boolean>> eventLogFlags = new ArrayMap<>();
    private final Map<String, AppConfig> configs = new ArrayMap<>();
    /**
     * Holds the origin string passed to the last updateConfig; it is null when the config came
     * from the database or was reset.
     */
    private final Map<String, String> configOrigins = new ArrayMap<>();
    private final Map<String, Map<String, Integer>> eventSamplingRates = new ArrayMap<>();
    /**
     * Parses the given byte[] into an AppConfig. Only builds the AppConfig--does not
     * attempt to cache it for later use.
     */
    private final AppConfig parseConfig(String appId, byte[] configResponse) {
        // A null response yields an empty config rather than null, so this method never returns
        // null.
        if (configResponse == null) {
            return new AppConfig();
        }
        CodedInputByteBufferNano codedStream = CodedInputByteBufferNano.newInstance(configResponse, 0, configResponse.length);
        AppConfig config = new AppConfig();
        try {
            config.mergeFrom(codedStream);

            getLogger().debug().log("Parsed config. version, gmp_app_id", config.version, config.gmpAppId);

            return config;
        } catch (IOException e) {
            // A malformed response is logged and also falls back to an empty config; the partly
            // merged object is discarded.
            getLogger().warn().log("Unable to merge remote config. appId", LogFormatter.formatAppId(appId), e);
        }
        return new AppConfig();
    }

    /**
     * Converts the given AppConfig into a Map from property name -> value.
     */
    private static Map<String, String> toPropertyMap(AppConfig appConfig) {
        // A null properties array and null entries are skipped; a repeated name keeps the last
        // value, since put overwrites.
        Map<String, String> map = new ArrayMap<>();
        if (appConfig != null && appConfig.properties != null) {
            for (ConfigProperty property : appConfig.properties) {
                if (property != null) {
                    map.put(property.name, property.value);
                }
            }
        }
        return map;
    }

    /**
     * Builds the three per-event maps for an app from scratch and replaces the old ones, so events
     * absent from the new config drop out. A null config or a null events array still installs
     * empty maps.
     */
    private final void cacheEventConfig(String appId, AppConfig config) {
        Map<String, Boolean> enabledMap = new ArrayMap<>();
        Map<String, Boolean> loggedMap = new ArrayMap<>();
        Map<String, Integer> rateMap = new ArrayMap<>();

        if (config != null && config.events != null) {
            for (EventConfig event : config.events) {
                // Entries with an empty name are skipped with a warning.
                if (TextUtils.isEmpty(event.name)) {
                    getLogger().warn().log("EventConfig contained null event name");
                } else {
                    String shortName = AppMeasurement.a.a(event.name);

                    // When the lookup returns a non-empty string, it replaces the event's name on
                    // the config object itself, so all three maps and later readers of the config
                    // use that name.
                    if (!TextUtils.isEmpty(shortName)) {
                        event.name = shortName;
                    }

                    enabledMap.put(event.name, event.enabled);
                    loggedMap.put(event.name, event.logged);
                    // A missing rate is not recorded, and an out-of-range one is logged and not
                    // recorded; both read back as 1.
                    if (event.samplingRate != null) {
                        if (event.samplingRate >= minSamplingRate && event.samplingRate <= maxSamplingRate) {
                            rateMap.put(event.name, event.samplingRate);
                        } else {
                            getLogger().warn().log("Invalid sampling rate. Event name, sample rate", event.name, event.samplingRate);
                        }
                    }
                }
            }
        }
        eventEnabledByApp.put(appId, enabledMap);
        eventLogFlags.put(appId, loggedMap);
        eventSamplingRates.put(appId, rateMap);
    }

    /**
     * Loads an app's config from the database only when configs has no non-null entry for it, so
     * repeated lookups reuse the parsed maps.
     */
    private final void ensureConfigLoaded(String appId) {
        assertInitialized();
        assertWorkerThread();
        Preconditions.checkNotNull(appId);
        if (configs.get(appId) == null) {
            byte[] configBytes = getDatabase().getRemoteConfig(appId);
            // With nothing stored, every map gets a null entry; because configs still yields null,
            // the next call queries the database again.
            if (configBytes == null) {
                appProperties.put(appId, null);
                eventEnabledByApp.put(appId, null);
                eventLogFlags.put(appId, null);
                configs.put(appId, null);
                configOrigins.put(appId, null);
                eventSamplingRates.put(appId, null);
                return;
            }
            AppConfig config = parseConfig(appId, configBytes);
            appProperties.put(appId, toPropertyMap(config));
            cacheEventConfig(appId, config);
            configs.put(appId, config);
            // A config read from the database has no origin.
            configOrigins.put(appId, null);
        }
    }

    AppConfigCache(MeasurementService server) {
        super(server);
    }

    /**
     * Returns the stored rate for the event, or 1 when the app has no config or the event has no
     * valid rate.
     */
    final int getSamplingRate(String appId, String eventName) {
        Map<String, Integer> eventRates;
        assertWorkerThread();
        ensureConfigLoaded(appId);
        eventRates = eventSamplingRates.get(appId);
        if (eventRates != null) {
            Integer rate = eventRates.get(eventName);
            if (rate == null) {
                return 1;
            }
            return rate;
        }
        return 1;
    }

    protected final AppConfig getConfig(String appId) {
        assertInitialized();
        assertWorkerThread();
        Preconditions.checkNotNull(appId);
        ensureConfigLoaded(appId);
        return configs.get(appId);
    }

    /**
     * Does not load the config first, so it returns null for an app not yet loaded as well as for
     * one loaded from the database.
     */
    protected final String getConfigOrigin(String appId) {
        assertWorkerThread();
        return configOrigins.get(appId);
    }

    @Override
    protected final boolean isCollectionEnabled() {
        return false;
    }

    final String getAppProperty(String appId, String name) {
        assertWorkerThread();
        ensureConfigLoaded(appId);
        Map<String, String> appMap = appProperties.get(appId);
        return appMap != null ? appMap.get(name) : null;
    }

    /**
     * Privileged apps may always use internal event names and trusted apps reserved ones. Any
     * other event is enabled only if the config flags it so; unknown events and apps without a
     * config count as disabled.
     */
    final boolean isEventEnabled(String appId, String eventName) {
        Boolean flag;
        assertWorkerThread();
        ensureConfigLoaded(appId);
        if (getSettings().isPrivilegedApp(appId) && EventNameValidator.isInternalEventName(eventName)) {
            return true;
        }
        if (getSettings().isTrustedApp(appId) && EventNameValidator.isReservedEventName(eventName)) {
            return true;
        }
        Map<String, Boolean> eventMap = eventEnabledByApp.get(appId);
        if (eventMap != null) {
            flag = eventMap.get(eventName);
            if (flag == null) {
                flag = false;
            }
        } else {
            flag = false;
        }
        return flag;
    }

    /**
     * The event named below is always loggable, whatever the config says; any other event needs an
     * explicit true flag.
     */
    final boolean isEventLoggable(String appId, String eventName) {
        Boolean flag;
        assertWorkerThread();
        ensureConfigLoaded(appId);
        if ("ecommerce_purchase".equals(eventName)) {
            return true;
        }
        Map<String, Boolean> eventMap = eventLogFlags.get(appId);
        if (eventMap == null) {
            return false;
        }
        flag = eventMap.get(eventName);
        if (flag == null) {
            return false;
        }
        return flag;
    }

    /**
     * Only the origin is cleared; the cached config and its maps stay.
     */
    protected final void resetConfigOrigin(String appId) {
        assertWorkerThread();
        configOrigins.put(appId, null);
    }

    /**
     * Replaces the cached config with the fetched one, rewrites names in its buckets, stores the
     * buckets separately and persists the config without them. Returns true even when the database
     * write fails, since that failure is only logged.
     */
    protected final boolean updateConfig(String appId, byte[] configResponse, String origin) {
        assertInitialized();
        assertWorkerThread();
        Preconditions.checkNotNull(appId);
        AppConfig remoteConfig = parseConfig(appId, configResponse);
        if (remoteConfig == null) {
            return false;
        }
        // The event maps and the property map are rebuilt from the new config before the buckets
        // are touched.
        cacheEventConfig(appId, remoteConfig);
        configs.put(appId, remoteConfig);
        configOrigins.put(appId, origin);
        appProperties.put(appId, toPropertyMap(remoteConfig));

        AppServices services = getServices();
        ConfigBucket[] configBuckets = remoteConfig.buckets;
        Preconditions.checkNotNull(configBuckets);
        // Each rule's event name, each condition's parameter name and each filter's name is
        // replaced by the lookup's result whenever that result is not null. The arrays are changed
        // in place before storeBuckets sees them.
        for (ConfigBucket bucket : configBuckets) {
            for (ConfigRule rule : bucket.rules) {
                String shortEventName = AppMeasurement.a.a(rule.eventName);
                if (shortEventName != null) {
                    rule.eventName = shortEventName;
                }
                for (ConfigCondition condition : rule.conditions) {
                    String shortParamName = AppMeasurement.d.a(condition.paramName);
                    if (shortParamName != null) {
                        condition.paramName = shortParamName;
                    }
                }
            }
            for (ConfigFilter filter : bucket.filters) {
                String shortPropertyName = AppMeasurement.e.a(filter.name);
                if (shortPropertyName != null) {
                    filter.name = shortPropertyName;
                }
            }
        }
        services.getConfigStore().storeBuckets(appId, configBuckets);

        byte[] bytes;
        try {
            // Clearing buckets also changes the object just put into configs, so the cached config
            // no longer carries them after this call.
            remoteConfig.buckets = null;
            bytes = new byte[remoteConfig.getSerializedSize()];
            remoteConfig.writeTo(CodedOutputByteBufferNano.newInstance(bytes, 0, bytes.length));
        } catch (IOException e) {
            // If serialization fails, the original response bytes, buckets included, are stored
            // instead.
            getLogger().warn().log("Unable to serialize reduced-size config. Storing full config instead. appId", LogFormatter.formatAppId(appId), e);
            bytes = configResponse;
        }
        AppDatabase database = getDatabase();
        Preconditions.checkNotNull(appId);
        database.assertWorkerThread();
        database.assertInitialized();
        ContentValues contentValues = new ContentValues();
        contentValues.put("remote_config", bytes);
        try {
            SQLiteDatabase db = database.getWritableDatabase();
            // Only updates an existing apps row for this app id and inserts nothing, so an app
            // without a row gets the zero-count error.
            int numRows = db.update("apps", contentValues, "app_id = ?", new String[]{appId});
            if (numRows == 0) {
                database.getLogger().error().log("Failed to update remote config (got 0). appId", LogFormatter.formatAppId(appId));
            }
        } catch (SQLiteException e) {
            database.getLogger().error().log("Error storing remote config. appId", LogFormatter.formatAppId(appId), e);
        }

        return true;
    }

    /**
     * Only the parsed config is dropped. The other maps keep their entries until the next
     * ensureConfigLoaded, which reloads from the database because configs has no entry and then
     * overwrites them.
     */
    final void removeConfig(String appId) {
        assertWorkerThread();
        configs.remove(appId);
    }
}
