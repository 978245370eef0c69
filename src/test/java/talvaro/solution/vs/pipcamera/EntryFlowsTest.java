package talvaro.solution.vs.pipcamera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWebView;

import talvaro.solution.vs.pipcamera.ui.CustomTextview;
import talvaro.solution.vs.pipcamera.ui.MainActivity;
import talvaro.solution.vs.pipcamera.ui.MakeupFrag;
import talvaro.solution.vs.pipcamera.ui.HomeFrag;
import talvaro.solution.vs.pipcamera.ui.PrivacyActivity;
import talvaro.solution.vs.pipcamera.ui.SampleImagesFragment;
import talvaro.solution.vs.pipcamera.ui.SplashActivity;
import talvaro.solution.vs.pipcamera.ui.SubActivity;
import uk.co.chrisjenx.calligraphy.TypefaceUtils;

/** The ways into the app: splash, home menu, exit dialog, camera, picker, shares, sub screens. */
@RunWith(RobolectricTestRunner.class)
public class EntryFlowsTest {
    /**
     * Expected store page for this package: the menu's share text must contain it, the exit
     * dialog's rate button opens it exactly, and its http form is expected when only a browser can
     * handle the link.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=talvaro.solution.vs.pipcamera";
    /**
     * Robolectric's application; its shadow is where storage is granted and where the rotation
     * test reads activity starts made by any activity.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Written in setUp; the camera result and provider item 1 both point at this file.
     */
    private File photo;

    /** The host's providers: item 1 has a file path, item 2 only its bytes (no path column). */
    public static class Photos extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself; query and openFile read
         * it at call time, so setUp assigns it for each test.
         */
        static File file;
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String s, String[] a, String o) {
            // Only a last segment of "1" gets a path; any other segment, such as "2", gets just a
            // size column, so the app cannot read a file path and must copy the bytes through
            // openFile.
            boolean path = uri.getLastPathSegment().equals("1");
            // For item 1 the cursor takes the caller's projection, but the single row holds one
            // value, so it fits a one-column query such as a request for the data path.
            MatrixCursor cursor = new MatrixCursor(path ? columns : new String[] {OpenableColumns.SIZE});
            cursor.addRow(new Object[] {path ? file.getPath() : file.length()});
            return cursor;
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Ignores the URI and the mode: every item reads the same file, read-only.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }
        /**
         * Every URI reports a JPEG type.
         */
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        /**
         * Writes do nothing and report nothing changed; the tests only read from this provider.
         */
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        // The camera's photo: a skin-toned face on a dark ground, so the editor finds a face.
        Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        // The 300x400 size is what assertCopied expects back after the copy is decoded.
        bitmap.eraseColor(Color.rgb(30, 40, 60));
        Paint skin = new Paint();
        skin.setColor(Color.rgb(224, 172, 140));
        // The oval spans (60,60) to (240,320), so it sits wholly inside the bitmap.
        new Canvas(bitmap).drawOval(60, 60, 240, 320, skin);
        photo = new File(app.getExternalFilesDir(null), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        Photos.file = photo;
        Robolectric.setupContentProvider(Photos.class, "photos");
        // Every media source reports a 100 ms duration and no preparation delay, so a player the
        // app creates can prepare under the test clock.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    @After
    public void tearDown() {
        // Drops Glide's singleton, so the next Glide.get builds a fresh one with an empty pool.
        Glide.tearDown();
        // Destroys the loader's configuration; the low-memory test reads its caches on the
        // instance the app sets up.
        ImageLoader.getInstance().destroy();
    }

    private void grantStorage() {
        // Granting on the application shadow affects permission checks from every activity built
        // afterwards, so tests call this before building or clicking.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private MainActivity home() {
        // setup runs create, start, resume and visible, so the home fragment and its buttons exist
        // when this returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void idle(long ms) {
        // Advances the main looper's clock and runs every task posted to run within that many
        // milliseconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The photo path the makeup editor was opened on. */
    private static String editorPath(MainActivity activity) {
        // Fragment commits run asynchronously, so they are flushed before the lookup; otherwise
        // the editor would not be found yet.
        activity.getSupportFragmentManager().executePendingTransactions();
        // Fragments are tagged with their class name, which is how this test finds them.
        Fragment editor = activity.getSupportFragmentManager().findFragmentByTag(MakeupFrag.class.getName());
        assertTrue(editor.isAdded());
        // The image path is passed in the fragment's arguments under the key "SELECTED_IMAGES".
        return editor.getArguments().getString("SELECTED_IMAGES");
    }

    /** Taps item i of the home screen's popup menu. */
    private static void tapMenuItem(MainActivity activity, int i) {
        activity.findViewById(R.id.iv_menu).performClick();
        // The menu opens as a popup window whose content is a ListView; the application shadow
        // keeps the most recent one.
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // A null view still delivers the position and id; the tests use 0 for share, 1 for rate, 2
        // for the developer page and 3 for privacy.
        list.performItemClick(null, i, list.getItemIdAtPosition(i));
    }

    @Test
    public void splashAsksPermissionsThenOpensHomeAfterItsDelay() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // The splash asks for all three permissions in one request, in this order.
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA}, request.requestedPermissions);
        // Requesting permissions records a started activity; consuming it here leaves only real
        // navigation for the checks that follow.
        shadowOf(splash).getNextStartedActivity(); // the permission dialog
        shadowOf(app).grantPermissions(request.requestedPermissions);
        // Zero is PERMISSION_GRANTED for each of the three.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {0, 0, 0});
        // Nothing is started at 3200 ms but home is started by 3300 ms, so the splash delay falls
        // between the two.
        idle(3200);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(100);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Building MainActivity from the started intent checks that the home fragment it shows has
        // all three main buttons.
        Fragment home = Robolectric.buildActivity(MainActivity.class, next).setup().get()
                .getSupportFragmentManager().findFragmentByTag(HomeFrag.class.getName());
        assertTrue(home.isVisible());
        for (int id : new int[] {R.id.btnCamera, R.id.btnEdit, R.id.btnMyDocs}) {
            assertNotNull(home.getView().findViewById(id));
        }
    }

    @Test
    public void splashClosesOnADenialAndOpensHomeOnceAfterARotationButNotAfterBack() {
        SplashActivity denied = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(denied).getLastRequestedPermission();
        // A -1 (PERMISSION_DENIED) for the audio permission alone is enough to finish the splash.
        denied.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {0, -1, 0});
        assertTrue(denied.isFinishing());
        shadowOf(app).grantPermissions(request.requestedPermissions);
        while (shadowOf(app).getNextStartedActivity() != null) ; // the permission dialog
        // A splash that is recreated, as on rotation, must still open home once.
        Robolectric.buildActivity(SplashActivity.class).setup().recreate();
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
        left.get().onBackPressed();
        // A splash left with back and then destroyed must not open home after its delay.
        left.pause().stop().destroy();
        idle(3300);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Exactly one start across all three splashes: the denied one and the backed-out one start
        // nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void homeMenuSharesRatesAndOpensPrivacyPage() {
        MainActivity activity = home();
        tapMenuItem(activity, 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Share goes through a chooser that wraps the send intent.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(STORE));

        tapMenuItem(activity, 1);
        // With activity checks off, every start is recorded whether or not anything can handle it,
        // so the market link is seen as is.
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        // Without a market app the store page opens in the browser.
        shadowOf(app).checkActivities(true);
        ComponentName browser = new ComponentName("browser", "browser.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        web.addDataScheme("https");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        tapMenuItem(activity, 1);
        // The fallback store link uses the http scheme.
        assertEquals(STORE.replace("https", "http"), shadowOf(activity).getNextStartedActivity().getDataString());
        tapMenuItem(activity, 2);
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("https://play.google.com/store/apps/developer?id="));

        tapMenuItem(activity, 3);
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());
        PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class, privacy).setup().get();
        ShadowWebView webView = shadowOf((WebView) page.findViewById(R.id.myWebView));
        // The privacy page loads this address into its web view.
        assertEquals("http://privacy-policy.example/p/blog-page.html", webView.getLastLoadedUrl());
        page.findViewById(R.id.btn_back).performClick();
        assertTrue(page.isFinishing());
        // The first page is already finishing, so a fresh one is built to test the accept button.
        page = Robolectric.buildActivity(PrivacyActivity.class, privacy).setup().get();
        page.findViewById(R.id.btn_accept).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void backAtHomeAsksToExit() {
        MainActivity activity = home();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Rate opens the store page while the dialog stays up.
        dialog.findViewById(R.id.rate).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE, store.getDataString());
        // No closes the dialog but keeps the activity.
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        // A second back shows a new dialog, whose yes button finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cameraAsksStorageThenOpensEditorOnItsPhoto() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        activity.findViewById(R.id.btnCamera).performClick();
        // Runs whatever the click posts within 300 ms before the permission request is read.
        idle(300);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(101, request.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        shadowOf(activity).getNextStartedActivity(); // the permission dialog
        // Only the permission dialog was started; the camera waits for the answer.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // the screen turns while the dialog shows: the new activity hears the answer
        activity = controller.recreate().get();
        grantStorage();
        activity.onRequestPermissionsResult(101, request.requestedPermissions, new int[] {0});
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1001, camera.requestCode);
        assertEquals("com.martin.ads.omoshiroilib.ui.CameraPreviewActivity", camera.intent.getComponent().getClassName());
        // The camera returns the photo under the "path" extra, and the editor must open on exactly
        // that path.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("path", photo.getPath()));
        assertEquals(photo.getPath(), editorPath(activity));
    }

    @Test
    public void editPicksAnImageAndCopiesOneWithoutFilePath() throws Exception {
        grantStorage();
        MainActivity activity = home();
        activity.findViewById(R.id.btnEdit).performClick();
        idle(300);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(201, picker.requestCode);
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        assertEquals("image/*", picker.intent.getType());
        // The picker targets the shared external image store and accepts any image type.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picker.intent.getData());
        // Item 2 has no path column, which forces the copy path.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://photos/2")));
        assertCopied(editorPath(activity));
    }

    /** A picture without file path is copied, whole, into the album's Images folder. */
    private static void assertCopied(String copy) throws Exception {
        // Copies go into "Makeup Selfie Camera/Images" under the public Pictures folder.
        File images = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "Makeup Selfie Camera/Images");
        assertEquals(images, new File(copy).getParentFile());
        Bitmap copied = BitmapFactory.decodeStream(new FileInputStream(copy));
        // Decoding back to 300x400 shows the copy holds the full picture, not a reduced one.
        assertEquals(300, copied.getWidth());
        assertEquals(400, copied.getHeight());
    }

    @Test
    public void sharedAndEditedImagesOpenTheEditor() throws Exception {
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/*");
        // The shared image arrives only as a clip data item, with an empty label and item 2's URI.
        send.setClipData(ClipData.newRawUri("", Uri.parse("content://photos/2")));
        // Without storage nothing opens, and back leaves the app.
        MainActivity denied = Robolectric.buildActivity(MainActivity.class, send).setup().get();
        denied.onBackPressed();
        // Without storage the shared image is not opened, and a single back finishes the activity.
        assertTrue(denied.isFinishing());
        grantStorage();
        assertCopied(editorPath(Robolectric.buildActivity(MainActivity.class, send).setup().get()));
        // Item 1 returns a file path, so an edit request opens the original file with no copy.
        Intent edit = new Intent(Intent.ACTION_EDIT).setDataAndType(Uri.parse("content://photos/1"), "image/*");
        assertEquals(photo.getPath(), editorPath(Robolectric.buildActivity(MainActivity.class, edit).setup().get()));
    }

    @Test
    public void sampleScreenShowsItsEmptyText() {
        grantStorage();
        MainActivity activity = home();
        activity.navigateTo("SAMPLE");
        // Gives the sample screen half a second to load before checking it.
        idle(500);
        Fragment sample = activity.getSupportFragmentManager().findFragmentByTag(SampleImagesFragment.class.getName());
        assertTrue(sample.isVisible());
        TextView empty = sample.getView().findViewById(R.id.txtEmpty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(app.getString(R.string.no_images), empty.getText().toString());
        // With no images, the empty text shows the no_images string and the list is hidden.
        assertEquals(View.GONE, sample.getView().findViewById(R.id.recycler_view).getVisibility());
    }

    @Test
    public void subActivityShowsTheFragmentItIsGiven() {
        MainActivity activity = home();
        Bundle extras = new Bundle();
        extras.putString("from", "home");
        // The sub screen is named by fragment class name, and the bundle travels with the intent.
        activity.launchSubActivity(HomeFrag.class.getName(), extras);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubActivity.class.getName(), intent.getComponent().getClassName());
        SubActivity sub = Robolectric.buildActivity(SubActivity.class, intent).setup().get();
        Fragment shown = sub.getSupportFragmentManager().findFragmentByTag(HomeFrag.class.getName());
        assertTrue(shown.isVisible());
        // The fragment receives the extras as its arguments.
        assertEquals("home", shown.getArguments().getString("from"));
    }

    @Test
    public void lowMemoryClearsBothImageCaches() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        ImageLoader loader = ImageLoader.getInstance();
        loader.getMemoryCache().put("k", bitmap);
        loader.getDiskCache().save("k", bitmap);
        BitmapPool pool = Glide.get(app).getBitmapPool();
        // The same bitmap goes into the loader's memory cache, its disk cache, and Glide's pool.
        pool.put(bitmap);
        // The low-memory callback on the application must clear all three.
        app.onLowMemory();
        assertNull(loader.getMemoryCache().get("k"));
        assertNull(loader.getDiskCache().get("k"));
        // Glide's pool hands back a new bitmap when nothing matching is pooled, so getting a
        // different object shows the pooled one was evicted.
        assertNotSame(bitmap, pool.get(8, 8, Bitmap.Config.ARGB_8888)); // Glide's pool
    }

    @Test
    public void fontsComeFromTheAppDefaultAndTheTextViewAttribute() {
        MainActivity activity = home();
        TextView camera = activity.findViewById(R.id.btnCamera);
        // TypefaceUtils caches typefaces by path, so the same object is returned only if the
        // button uses this exact asset as the app's default font.
        assertSame(TypefaceUtils.load(app.getAssets(), "font/ProductSans_Regular.ttf"), camera.getTypeface());
        CustomTextview plain = new CustomTextview(app);
        CustomTextview custom = new CustomTextview(app, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.fontName, "ProductSans_Regular.ttf").build());
        // A width difference above 0.01 shows that the fontName attribute changes the typeface
        // from the plain constructor's.
        assertNotEquals(plain.getPaint().measureText("Makeup"), custom.getPaint().measureText("Makeup"), 0.01f);
    }
}
