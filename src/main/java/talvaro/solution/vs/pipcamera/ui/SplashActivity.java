/*
 * Starts the app: it checks storage, audio and camera permissions, asks for any that are missing,
 * and once all are granted shows a full-screen splash image for 3.3 seconds before opening
 * MainActivity. An interstitial ad starts loading with the splash; if it has loaded when the delay
 * ends it is shown and MainActivity opens after it is closed, otherwise MainActivity opens
 * directly. A denied or empty permission result closes the splash. The delay runs on a Handler
 * that onDestroy clears, so a destroyed splash does not open the next screen from a pending delay.
 */
package talvaro.solution.vs.pipcamera.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdCallback;
import unnamed.AdRequest;
import unnamed.InterstitialAd;
import unnamed.BaseActivity;

import talvaro.solution.vs.pipcamera.R;

@SuppressWarnings("FieldCanBeLocal")
public class SplashActivity extends BaseActivity {
    /**
     * Created in showSplashThenMain and used as the whole content view.
     */
    ImageView splashImage;

    /**
     * Replaced by a new instance on each load; the delayed check uses whichever was created last.
     */
    InterstitialAd interstitialAd;

    /** Runs the splash delay; what it still holds is dropped when the splash is destroyed. */
    private final Handler handler = new Handler();

    /**
     * Adds a permission that is not granted to the list and returns whether the system would show
     * a rationale for it; returns true, adding nothing, when it is granted, so the caller records
     * a name only for a missing permission with no rationale.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private boolean addIfPermissionMissing(List<String> permissions, String permission) {
        if (getApplicationContext().checkSelfPermission(permission)
                != PackageManager.PERMISSION_GRANTED) {
            permissions.add(permission);
            // Check for Rationale Option
            return shouldShowRequestPermissionRationale(permission);
        }
        return true;
    }

    private void loadInterstitialAd() {

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_SPLASH_AD_UNIT_ID");
        // Request for Ads
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Load ads into Interstitial Ads
        interstitialAd.loadAd(adRequest);


    }


    /**
     * Sets the splash image as content and schedules the move to MainActivity.
     */
    private void showSplashThenMain() {
        splashImage = new ImageView(this);
        splashImage.setImageResource(R.drawable.splash);
        // Loading starts here so the ad has the splash time to finish.
        loadInterstitialAd();

        splashImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        setContentView(splashImage);
        // Runs once after 3300 ms unless onDestroy has removed it first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // With an ad ready, MainActivity waits until it is closed, and a new ad is loaded
                // at that point.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new AdCallback() {
                        @Override
                        public void onAdClosed() {

                            super.onAdClosed();

                            loadInterstitialAd();

                            startActivity(new Intent(SplashActivity.this, MainActivity.class));
                            // finish removes the splash so going back from MainActivity does not
                            // return to it.
                            finish();
                        }

                    });
                    interstitialAd.show();
                } else {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                }
            }
        }, 3300);
    }

    /**
     * Collects the permissions that are not granted and requests them together under request code
     * 1; the answer arrives in onRequestPermissionsResult, and nothing is requested when none is
     * missing.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void requestMissingPermissions() {
        Log.e("enterout", "enter");
        Log.e("enterin", "enter");
        List<String> missingPermissions = new ArrayList<>();
        List<String> permissionNames = new ArrayList<>();
        if (!addIfPermissionMissing(missingPermissions, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            permissionNames.add("Write Storage");
        }
        if (!addIfPermissionMissing(missingPermissions, Manifest.permission.RECORD_AUDIO)) {
            permissionNames.add("Record Audio");
        }
        if (!addIfPermissionMissing(missingPermissions, Manifest.permission.CAMERA)) {
            permissionNames.add("Camera");
        }
        if (missingPermissions.size() > 0) {
            if (permissionNames.size() > 0) {
                int i = 0;
                while (i < 1) {
                    Log.e("forloop0", "forloop");
                    i++;
                }

            } else {
                Log.e("outsiceforloop0", "forloop");
            }
            requestPermissions(
                    missingPermissions.toArray(new String[missingPermissions.size()]),
                    1
            );
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When a permission is missing, hasAllPermissions has already sent the request and the
        // splash waits for its result.
        if (hasAllPermissions()) {
            showSplashThenMain();
        }
    }

    /**
     * Below Android 6.0 permissions are granted at install, so this returns true; from 6.0 it
     * returns false and sends a request if any of the three is missing, so it is not a plain
     * query.
     */
    public boolean hasAllPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                Log.v("sdcard", "Permission is revoked");
                requestMissingPermissions();
                return false;
            }
        }
        Log.v("sdcard", "Permission is granted");
        return true;
    }

    @Override
    protected void onDestroy() {
        // Left by back or recreated by a rotation, the splash no longer opens the main screen; a
        // recreated one starts its own delay.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        try {
            // The splash proceeds only when every requested permission is granted; a denial, or an
            // empty result as on a cancelled request, closes it instead of leaving it blank.
            boolean granted = grantResults.length > 0;
            // Results [granted, denied] leave granted false, as does a single denial.
            for (int result : grantResults)
                granted &= result == PackageManager.PERMISSION_GRANTED;
            if (granted)
                showSplashThenMain();//Permission granted
            else
                finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
