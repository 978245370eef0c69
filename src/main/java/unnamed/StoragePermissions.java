/*
 * Checks write access to external storage and, when it is missing, asks for it. On versions before
 * Marshmallow the permission counts as granted at install.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class StoragePermissions {
    private static StoragePermissions instance = null;

    private StoragePermissions() {
    }

    public static StoragePermissions getInstance() {
        if (instance == null) {
            instance = new StoragePermissions();
        }
        return instance;
    }

    /**
     * Runtime permissions started with Marshmallow, so older versions report it as granted.
     */
    private boolean hasPermission(Context c, String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return true;
        return ContextCompat.checkSelfPermission(c, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean checkStoragePermission(Context context) {
        // Returns false at once after asking, and the caller learns the user's answer later
        // through the activity's permission result callback with request code 101. The context
        // must be a BaseActivity, or the cast throws.
        if (! hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            ActivityCompat.requestPermissions((BaseActivity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
            return false;
        }
        else
            return true;
    }

}
