/*
 * Groups screen metrics, random numbers and image sharing behind one instance created on first
 * use. Every share builds the same ACTION_SEND intent through imageIntent, with MediaFileManager's
 * Uri for the file as EXTRA_STREAM. share hands that intent to the system chooser. The four named
 * share methods pin it to one package and show a Snackbar on the given view when no activity of
 * that package accepts it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.Random;

/**
 * Screen metrics, random numbers and sharing an image file, to any app or to one named app.
 */
public class AppUtils {
    private static AppUtils instance;
    private final Random random = new Random();

    public static AppUtils getInstance() {
        if (instance == null) {
            instance = new AppUtils();
        }
        return instance;
    }

    public DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /** A whole number from min to max, both included. */
    public int randomInRange(int min, int max) {
        // The bound is max - min + 1, so randomInRange(3, 5) draws 0 to 2 and returns 3, 4 or 5;
        // max below min gives a bound of zero or less, which nextInt rejects.
        return min + random.nextInt(max - min + 1);
    }

    private Intent imageIntent(String path) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The wildcard type lets any app that accepts images take the intent.
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, MediaFileManager.getInstance().fileToUri(path));
        return intent;
    }

    /** Lets the user choose the app; view is not used. */
    public void share(Context context, String path, View view) {
        context.startActivity(Intent.createChooser(imageIntent(path), "Share"));
    }

    private void shareToApp(Activity activity, String path, View view, String packageName, String appName) {
        Intent intent = imageIntent(path);
        intent.setPackage(packageName);
        // resolveActivity returns null when no installed activity of that package accepts an image
        // send, so the app is never started blind.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            Snackbar.make(view, appName + " is not installed", Snackbar.LENGTH_LONG).show();
        }
    }

    public void shareToFacebook(Activity activity, String path, View view) {
        // Each named method passes a package name to match and a display name for the
        // not-installed message.
        shareToApp(activity, path, view, "com.facebook.katana", "Facebook");
    }

    public void shareToWhatsapp(Activity activity, String path, View view) {
        shareToApp(activity, path, view, "com.whatsapp", "WhatsApp");
    }

    public void shareToInstagram(Activity activity, String path, View view) {
        shareToApp(activity, path, view, "com.instagram.android", "Instagram");
    }

    public void shareToTwitter(Activity activity, String path, View view) {
        shareToApp(activity, path, view, "com.twitter.android", "Twitter");
    }
}
