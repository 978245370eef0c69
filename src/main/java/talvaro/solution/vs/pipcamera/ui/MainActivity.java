/*
 * Host activity that switches screens by string keys and checks storage permission before opening
 * most of them. The requested key is kept in currentScreen so a later grant for request 101 or 102
 * replays it. When launched with ACTION_SEND or ACTION_EDIT, the image's uri is resolved to a path
 * and opened in MakeupFrag; otherwise HomeFrag is shown. Camera and picker results also end in
 * openMakeup. Back presses go to whichever of MakeupFrag, HomeFrag or GalleryFragment is visible.
 */
package talvaro.solution.vs.pipcamera.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.martin.ads.omoshiroilib.ui.CameraPreviewActivity;

import unnamed.MediaFileManager;
import unnamed.EditorHelper;
import unnamed.StoragePermissions;

import talvaro.solution.vs.pipcamera.R;

public class MainActivity extends unnamed.MainActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    Context context;
    private MediaFileManager imageHelper;
    private EditorHelper editorHelper;
    private Uri intentUri;
    private Uri photoUri;
    private String currentScreen;

    RelativeLayout rateView,yesView,noView;
    /**
     * The uri must be stored before navigateTo, because the ACTION_INTENT_FILTER branch reads
     * intentUri.
     */
    private void onIntentUriReceived(Uri uri) {
        intentUri = uri;
        navigateTo("ACTION_INTENT_FILTER");
    }

    /**
     * A null path is ignored, so a failed resolution leaves the current screen unchanged.
     */
    private void openMakeup(String path) {

        if (path != null) {
            Bundle bundle = new Bundle();
            bundle.putString("SELECTED_IMAGES", path);
            showFragment(MakeupFrag.class.getName(), HomeFrag.class.getName(), bundle);
        }
    }

    /** While gallery items are selected, the toolbar offers to delete them. */
    public void setSelectionMode(boolean selecting) {
        setDeleteVisible(selecting);
    }

    /**
     * currentScreen is set before the permission check. When the check returns false nothing opens
     * now, and onRequestPermissionsResult can replay the key after a grant. An unknown key does
     * nothing.
     */
    public void navigateTo(String screen) {
        currentScreen = screen;
        if (screen.equals("EDIT")) {
            if (StoragePermissions.getInstance().checkStoragePermission(this))
                editorHelper.openEditor(this);
        } else if (screen.equals("CAMERA")) {
            if (StoragePermissions.getInstance().checkStoragePermission(this))
                startActivityForResult(new Intent(MainActivity.this, CameraPreviewActivity.class), 1001);
        } else if (screen.equals("ACTION_GALLERY_CREATIONS")) {
            if (StoragePermissions.getInstance().checkStoragePermission(this))
                showFragment(GalleryFragment.class.getName(), HomeFrag.class.getName(), null);
        } else if (screen.equals("SAMPLE")) {
            if (StoragePermissions.getInstance().checkStoragePermission(this))
                showFragment(SampleImagesFragment.class.getName(), HomeFrag.class.getName(), null);
        } else if (screen.equals("ACTION_INTENT_FILTER")) {
            if (StoragePermissions.getInstance().checkStoragePermission(this)) {
                if (imageHelper == null)
                    imageHelper = MediaFileManager.getInstance();
                String path = imageHelper.getPathFromUri(this, intentUri, ".jpg");
                openMakeup(path);
            }
        }
    }

    /**
     * Request 201 reads the path from the result intent, and 202 resolves the stored photoUri.
     * Request 1001 takes the camera's "path" extra, and any exception, such as null data, is
     * swallowed. Other codes or a non-OK result leave path null, which openMakeup ignores.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path = null;
        if (requestCode == 201 && resultCode ==
                Activity.RESULT_OK) {
            path = imageHelper.getPathFromIntent(this, data);
        } else if (requestCode == 202 &&
                resultCode == Activity.RESULT_OK) {
            if (photoUri != null) {
                path = imageHelper.getPathFromUri(this, photoUri, ".jpg");
            }
        } else if (requestCode == 1001) {
            try {
                String output = data.getStringExtra("path");
                openMakeup(output);
            } catch (Exception e) {
            }
            // Returning here avoids a second openMakeup call with the null path.
            return;
        }
        openMakeup(path);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 101:
            case 102:
                // Only the first grant result is checked.
                if (grantResults.length > 0 && grantResults[0] == PackageManager
                        .PERMISSION_GRANTED) {
                    navigateTo(currentScreen);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Fragments are looked up by tags equal to their class names. The checks run in this
        // order: makeup, home, gallery, then the default.
        MakeupFrag makeupFragment = ((MakeupFrag) getSupportFragmentManager().findFragmentByTag
                (MakeupFrag.class.getName()));
        HomeFrag homeFrag=((HomeFrag) getSupportFragmentManager().findFragmentByTag
                (HomeFrag.class.getName()));
        PhotoViewFragment photoViewFragment=((PhotoViewFragment) getSupportFragmentManager().findFragmentByTag
                (PhotoViewFragment.class.getName()));
        GalleryFragment galleryFragment=((GalleryFragment) getSupportFragmentManager().findFragmentByTag
                (GalleryFragment.class.getName()));

        if (makeupFragment != null && makeupFragment.isVisible()) {
            makeupFragment.navigateBack();
            // After a share or edit launch, MakeupFrag is opened without HomeFrag, so going back
            // shows HomeFrag instead of leaving an empty screen.
            if (getSupportFragmentManager().findFragmentByTag(HomeFrag.class.getName()) == null)
                showFragment(HomeFrag.class.getName(), null, null);
        } else if (homeFrag != null && homeFrag.isVisible()) {
            // Exit dialog: rate opens the store page, yes finishes the activity and no only
            // dismisses the dialog.
            final Dialog dialog = new Dialog(this,R.style.CustomDialog);
            dialog.setContentView(R.layout.exit_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            rateView=(RelativeLayout) dialog.findViewById(R.id.rate);
            yesView=(RelativeLayout)  dialog.findViewById(R.id.yes);
            noView=(RelativeLayout) dialog.findViewById(R.id.no);

            rateView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google" +
                            ".com/store/apps/details?id=" + getPackageName())));

                }
            });
            yesView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    finish();

                }
            });
            noView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.show();

        } else if (galleryFragment != null&&galleryFragment.isVisible()){
            galleryFragment.handleBack();
        }

        else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null)
            currentScreen = savedInstanceState.getString("currentScreen");
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        setToolbar(toolbar);
        editorHelper = EditorHelper.getInstance();
        imageHelper = MediaFileManager.getInstance();
        Intent intent = getIntent();
        // Only edit and send launches go through onNewIntent. Every other launch starts at
        // HomeFrag.
        if (intent != null &&
                intent.getAction() != null &&
                (intent.getAction().equals(Intent.ACTION_EDIT) ||
                        intent.getAction().equals(Intent.ACTION_SEND))) {
            onNewIntent(intent);
        } else {
            showFragment(HomeFrag.class.getName(), null, null);
        }
        context= MainActivity.this;

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Kept across a recreation, so a permission granted after a rotation opens the asked screen.
        outState.putString("currentScreen", currentScreen);
    }

    /**
     * For SEND, only the first ClipData item's uri is used; for EDIT, the intent's data uri is
     * used. Exceptions such as a missing ClipData are printed, and no navigation happens.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null && intent.getAction() != null) {
            if (intent.getAction().equals(Intent.ACTION_SEND)) {
                ClipData clipData = intent.getClipData();
                try {
                    if (clipData.getItemCount() > 0)
                        onIntentUriReceived(clipData.getItemAt(0).getUri());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (intent.getAction().equals(Intent.ACTION_EDIT)) {
                try {
                    onIntentUriReceived(intent.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
