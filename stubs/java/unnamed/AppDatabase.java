// Stand-in for the measurement service's app store: an SQLite database whose apps table keeps each
// app's instance id and remote config.
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

final class AppDatabase extends BaseService {
    private final SQLiteOpenHelper helper;

    AppDatabase(MeasurementService server) {
        super(server);
        helper = new SQLiteOpenHelper(server.getContext(), "measurement.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE apps (app_id TEXT PRIMARY KEY, app_instance_id TEXT, remote_config BLOB)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** The database only stores what the other parts hand it. */
    @Override
    protected boolean isCollectionEnabled() {
        return false;
    }

    SQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    byte[] getRemoteConfig(String appId) {
        try (Cursor cursor = query(appId, "remote_config")) {
            return cursor.moveToFirst() ? cursor.getBlob(0) : null;
        }
    }

    AppInfo getAppInfo(String appId) {
        try (Cursor cursor = query(appId, "app_instance_id")) {
            return cursor.moveToFirst() ? new AppInfo(cursor.getString(0)) : null;
        }
    }

    private Cursor query(String appId, String column) {
        return getWritableDatabase().query("apps", new String[]{column}, "app_id = ?", new String[]{appId}, null, null, null);
    }
}
