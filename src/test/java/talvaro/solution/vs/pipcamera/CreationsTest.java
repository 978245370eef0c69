/*
 * Drives the app under Robolectric from launch through the My creations gallery, the photo viewer
 * and the share screen. Checks cover views, started intents, files on disk and the paths left in a
 * content provider registered under the media store authority. Each test writes its own JPEGs into
 * the album folder through image, starts the app through launch or openGallery, and advances the
 * main looper with idle or waitFor, because album scans and Glide loads finish on other threads.
 * tearDown shuts down the image loaders so no cached state carries into the next test.
 */
package talvaro.solution.vs.pipcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import talvaro.solution.vs.pipcamera.adapter.GalleryAdapter;
import talvaro.solution.vs.pipcamera.ui.DoneFragment;
import talvaro.solution.vs.pipcamera.ui.GalleryFragment;
import talvaro.solution.vs.pipcamera.ui.HomeFrag;
import talvaro.solution.vs.pipcamera.ui.MainActivity;
import talvaro.solution.vs.pipcamera.ui.MakeupFrag;
import talvaro.solution.vs.pipcamera.ui.PhotoViewFragment;
import unnamed.MediaFileManager;

/** My creations: the gallery, selection and delete, the photo viewer, the share screen, the banner. */
@RunWith(RobolectricTestRunner.class)
public class CreationsTest {
    /**
     * Reassigned when Home starts a new MainActivity, so fragment, tapMenu and nextStarted then
     * read that one.
     */
    private MainActivity activity;
    /**
     * Paths set only by album; tests that skip album leave these and media null.
     */
    private String a, b, c;
    private MediaStoreStandIn media;

    /**
     * Glide and ImageLoader are both process-wide singletons, so each test resets them for the
     * next.
     */
    @After
    public void tearDown() {
        Glide.tearDown();
        ImageLoader.getInstance().destroy();
    }

    /**
     * Runs the main-looper tasks due within the given time and advances the clock, so delayed
     * posts and animations finish.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets background threads (album scan, Glide) hand back to the main thread until done. */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        // At most 100 rounds of 50 ms real sleep plus 100 ms looper time: about 5 s real and 10 s
        // simulated before giving up.
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(50);
            idle(100);
        }
        // The condition is checked once more, so a timeout fails here with a message instead of in
        // a later, less clear assertion.
        assertTrue("timed out", done.call());
    }

    /** Writes a w x h JPEG of one colour into the album folder, last modified at the given time. */
    private static String image(String name, int w, int h, int color, long modified) throws Exception {
        // Files go in MediaFileManager's album folder, where the gallery scan finds them.
        File file = new File(MediaFileManager.getInstance().getAlbumPath(), name);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // The modification time decides the gallery order, newest first, so a failed set must stop
        // the test.
        assertTrue(file.setLastModified(modified));
        return file.getPath();
    }

    private static int centre(ImageView view) {
        // Needs a BitmapDrawable; for a 200 x 300 bitmap the sampled pixel is at 100, 150.
        Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /**
     * Each channel must be off by less than 16 to allow JPEG error: 240, 0, 0 counts as red, while
     * 200, 0, 0 does not.
     */
    private static boolean near(int colour, int expected) {
        return Math.abs(Color.red(colour) - Color.red(expected)) < 16
                && Math.abs(Color.green(colour) - Color.green(expected)) < 16
                && Math.abs(Color.blue(colour) - Color.blue(expected)) < 16;
    }

    private <T> T fragment(Class<T> type) {
        // The tag is the fragment's class name, the same string addFragment uses as its tag; the
        // result is null when no such fragment is attached.
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag(type.getName()));
    }

    /** Starts the app as a user does; forgets what the splash started. */
    private void launch() throws Exception {
        // Draining the queued intents leaves nextStarted with only the intents the test itself
        // causes.
        activity = (MainActivity) StartApp.launch();
        while (nextStarted() != null) ;
    }

    /** Plays the host's media store: the paths it has indexed; a delete by path removes one. */
    public static class MediaStoreStandIn extends ContentProvider {
        /**
         * Paths still indexed; tests compare this set with what should remain after deletes.
         */
        final Set<String> entries = new HashSet<>();

        MediaStoreStandIn(String... paths) {
            entries.addAll(Arrays.asList(paths));
            // Registering in the constructor routes every resolver call for MediaStore.AUTHORITY
            // to this instance, so the app's deletes land here.
            ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, this);
        }

        @Override public int delete(Uri uri, String where, String[] args) {
            // The path comes as the first selection argument; the count is 1 when an entry went,
            // otherwise 0.
            return entries.remove(args[0]) ? 1 : 0;
        }

        @Override public boolean onCreate() { return true; }
        /**
         * Only delete changes state; the other operations return null or 0.
         */
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Photos a (red, oldest), b (green) and c (blue, newest), indexed by the media store, and the
     * Images folder where copies of shared pictures go.
     */
    private void album() throws Exception {
        // The same sizes with rising times make c the newest, so the gallery order is c, b, a.
        a = image("a.jpg", 200, 300, Color.RED, 1_000_000L);
        b = image("b.jpg", 200, 300, Color.GREEN, 2_000_000L);
        c = image("c.jpg", 200, 300, Color.BLUE, 3_000_000L);
        media = new MediaStoreStandIn(a, b, c);
        // mkdir fails if the folder already exists, so each test starts from a fresh album.
        assertTrue(new File(MediaFileManager.getInstance().getAlbumPath(), "Images").mkdir());
    }

    /** Starts the app, taps My creations on the home screen and waits for the album scan. */
    private RecyclerView openGallery() throws Exception {
        launch();
        activity.findViewById(R.id.btnMyDocs).performClick();
        // Lets the click's delayed work and the fragment transaction run before the gallery
        // fragment is looked up.
        idle(300);
        final View progress = fragment(GalleryFragment.class).getView().findViewById(R.id.progressBar);
        // The progress bar goes when the scan ends, on an empty album too.
        waitFor(() -> progress.getVisibility() == View.GONE);
        return fragment(GalleryFragment.class).getView().findViewById(R.id.recycler_view);
    }

    private View cell(RecyclerView grid, int position) {
        // findViewHolderForAdapterPosition is null for a cell not laid out, so callers wait for
        // the grid first.
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private String pathAt(RecyclerView grid, int position) {
        // Reads the adapter's own list, which tells the order the cells show.
        return ((GalleryAdapter) grid.getAdapter()).items.get(position).getPath();
    }

    private boolean menuVisible(int id) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(id).isVisible();
    }

    private void tapMenu(int id) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
        // performIdentifierAction runs the item as a tap would; 500 ms lets a dialog or
        // transaction settle.
        idle(500);
    }

    private Intent nextStarted() {
        // Takes the oldest started intent not yet read, or null when there is none.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void myCreationsListsTheAlbumNewestFirstInThreeColumnsOrSaysItIsEmpty() throws Exception {
        RecyclerView grid = openGallery();
        TextView empty = fragment(GalleryFragment.class).getView().findViewById(R.id.txtEmpty);
        // With no files the empty text shows and the grid is hidden.
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(activity.getString(R.string.no_images), empty.getText().toString());
        assertEquals(View.GONE, grid.getVisibility());

        // Back leaves the gallery, so the next tap opens a fresh one that scans the files written
        // after.
        activity.onBackPressed();
        idle(500);
        // The times make tall newest, square next and wide oldest, so the order is tall, square,
        // wide.
        String wide = image("wide.jpg", 320, 160, Color.RED, 1_000_000L);
        String tall = image("tall.jpg", 160, 320, Color.GREEN, 3_000_000L);
        String square = image("square.jpg", 240, 240, Color.BLUE, 2_000_000L);
        // a file that is no picture is left out
        try (FileOutputStream out = new FileOutputStream(new File(MediaFileManager.getInstance().getAlbumPath(), "broken.jpg"))) {
            out.write("not a picture".getBytes());
        }
        activity.findViewById(R.id.btnMyDocs).performClick();
        idle(300);
        final RecyclerView shown = fragment(GalleryFragment.class).getView().findViewById(R.id.recycler_view);
        // Waits for three laid-out cells; the file that is no picture must not make a fourth.
        waitFor(() -> shown.getAdapter() != null && shown.getChildCount() == 3);
        assertEquals(3, shown.getAdapter().getItemCount());
        assertEquals(View.GONE, fragment(GalleryFragment.class).getView().findViewById(R.id.txtEmpty).getVisibility());
        assertEquals(3, ((StaggeredGridLayoutManager) shown.getLayoutManager()).getSpanCount());
        String[] expected = {tall, square, wide};
        // Cell height is column width times picture height over width: tall 320/160 is 2, square
        // 1, wide 160/320 is 0.5.
        float[] aspect = {2f, 1f, 0.5f};
        // Three columns share the screen: at 480 px each is 160 px, so tall's cell is 320 px high.
        int width = activity.getResources().getDisplayMetrics().widthPixels / 3;
        for (int i = 0; i < 3; i++) {
            assertEquals(expected[i], pathAt(shown, i));
            // Cells 0, 1 and 2 fill the three columns of the first row, so cell i's left edge is i
            // column widths in.
            assertEquals(i * width, cell(shown, i).getLeft());
            assertEquals((int) (width * aspect[i]), cell(shown, i).getHeight());
        }
        final ImageView first = cell(shown, 0).findViewById(R.id.img);
        waitFor(() -> first.getDrawable() instanceof BitmapDrawable);
        // Cell 0 is tall.jpg, which is green.
        assertTrue(near(centre(first), Color.GREEN));
        StartApp.screenshot(activity, new File("target/screenshots/gallery.png"));
    }

    @Test
    public void longPressSelectsAndDeleteRemovesTheFilesWhileBackClearsTheSelection() throws Exception {
        album();
        RecyclerView grid = openGallery();
        // Nothing is selected yet, so delete is hidden.
        assertFalse(menuVisible(R.id.action_delete));

        // A long press selects c, the newest; after that a plain tap on cell 2 adds a to the
        // selection.
        assertTrue(cell(grid, 0).performLongClick());
        cell(grid, 2).performClick();
        idle(100);
        // view_alpha marks a selected cell: shown on cell 0, left INVISIBLE on unselected cell 1.
        assertEquals(View.VISIBLE, cell(grid, 0).findViewById(R.id.view_alpha).getVisibility());
        assertEquals(View.INVISIBLE, cell(grid, 1).findViewById(R.id.view_alpha).getVisibility());
        assertTrue(menuVisible(R.id.action_delete));

        tapMenu(R.id.action_delete);
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.do_you_want_to_delete), shadowOf(dialog).getTitle());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(500);
        // c and a are gone from disk and from the provider's set, while b stays.
        assertFalse(new File(c).exists());
        assertFalse(new File(a).exists());
        assertTrue(new File(b).exists());
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals(b, pathAt(grid, 0));
        assertFalse(menuVisible(R.id.action_delete));
        assertEquals(Collections.singleton(b), media.entries);

        // With b selected again, Back clears the selection and stays on the gallery, deleting
        // nothing.
        cell(grid, 0).performLongClick();
        assertTrue(menuVisible(R.id.action_delete));
        activity.onBackPressed();
        idle(500);
        assertTrue(fragment(GalleryFragment.class).isVisible());
        assertEquals(View.INVISIBLE, cell(grid, 0).findViewById(R.id.view_alpha).getVisibility());
        assertFalse(menuVisible(R.id.action_delete));
        assertTrue(new File(b).exists());
    }

    @Test
    public void tappingAPhotoOpensTheViewerToPageShareDeleteAndHideTheBars() throws Exception {
        album();
        RecyclerView grid = openGallery();
        // Cell 0 is c, the newest, so the viewer opens on page 0 as 1/3.
        cell(grid, 0).performClick();
        idle(500);
        View viewer = fragment(PhotoViewFragment.class).getView();
        TextView position = viewer.findViewById(R.id.txtPhotoPos);
        final ViewPager pager = viewer.findViewById(R.id.pager);
        assertEquals("1/3", position.getText().toString());
        assertTrue(position.getWidth() > 0);
        assertEquals(0, pager.getCurrentItem());
        // Pages are found by tag, since the pager adapter tags each page with its PhotoItem; the
        // ImageView is the page's first child.
        final ImageView newest = (ImageView) ((ViewGroup) pager.findViewWithTag(
                ((GalleryAdapter) grid.getAdapter()).items.get(0))).getChildAt(0);
        waitFor(() -> newest.getDrawable() != null && newest.getWidth() > 0);
        assertTrue(near(centre(newest), Color.BLUE));

        // Page 2 is a, the oldest, so the chooser's send intent must carry a's file Uri.
        pager.setCurrentItem(2);
        idle(1000);
        assertEquals("3/3", position.getText().toString());
        viewer.findViewById(R.id.btnShare).performClick();
        idle(100);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(new File(a)), send.getParcelableExtra(Intent.EXTRA_STREAM));

        // Page 1 is b; after it is deleted c and a remain, and 2/2 shows the pager kept the second
        // page, now a.
        pager.setCurrentItem(1);
        idle(1000);
        deleteShown(viewer);
        assertFalse(new File(b).exists());
        assertEquals(new HashSet<>(Arrays.asList(a, c)), media.entries);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("2/2", position.getText().toString());

        View toolbar = viewer.findViewById(R.id.toolbar);
        View bottom = viewer.findViewById(R.id.toolbarBottom);
        View page = pager.findViewWithTag(((GalleryAdapter) grid.getAdapter()).items.get(pager.getCurrentItem()));
        final ImageView photo = (ImageView) ((ViewGroup) page).getChildAt(0);
        waitFor(() -> photo.getDrawable() != null);
        assertTrue(near(centre(photo), Color.RED));
        StartApp.screenshot(activity, new File("target/screenshots/photo_viewer.png"));
        // One tap slides the top bar up and the bottom bar down by their heights; a second tap
        // brings both back to 0.
        page.performClick();
        idle(1000);
        assertEquals(-toolbar.getHeight(), toolbar.getTranslationY(), 0.5f);
        assertEquals(bottom.getHeight(), bottom.getTranslationY(), 0.5f);
        // A height above zero keeps the translation checks from passing on an unmeasured bar.
        assertTrue(toolbar.getHeight() > 0);
        page.performClick();
        idle(1000);
        assertEquals(0f, toolbar.getTranslationY(), 0.5f);
        assertEquals(0f, bottom.getTranslationY(), 0.5f);

        // The viewer hides the activity's action bar, and leaving it shows the bar again.
        assertFalse(activity.getSupportActionBar().isShowing());
        viewer.findViewById(R.id.btnBack).performClick();
        idle(500);
        assertNull(fragment(PhotoViewFragment.class));
        assertTrue(activity.getSupportActionBar().isShowing());
        final RecyclerView shown = fragment(GalleryFragment.class).getView().findViewById(R.id.recycler_view);
        // Two photos are left, with a, the red one, second.
        waitFor(() -> shown.getChildCount() == 2);
        assertEquals(a, pathAt(shown, 1));
        final ImageView oldest = cell(shown, 1).findViewById(R.id.img);
        waitFor(() -> oldest.getDrawable() instanceof BitmapDrawable);
        assertTrue(near(centre(oldest), Color.RED));
    }

    /** Taps the viewer's delete and confirms. */
    private static void deleteShown(View viewer) {
        viewer.findViewById(R.id.btnDelete).performClick();
        idle(100);
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(1000);
    }

    @Test
    public void deletingTheLastPagesKeepsTheViewerOnAPhotoAndClosesItWithTheLast() throws Exception {
        album();
        // Cell 2 is a, so the viewer opens on its last page.
        cell(openGallery(), 2).performClick();
        idle(500);
        View viewer = fragment(PhotoViewFragment.class).getView();
        TextView position = viewer.findViewById(R.id.txtPhotoPos);
        assertEquals("3/3", position.getText().toString());
        deleteShown(viewer);
        assertFalse(new File(a).exists());
        // Deleting the last page moves the viewer to the new last page, b, as both 2/2 and the
        // shared Uri show.
        assertEquals("2/2", position.getText().toString());
        viewer.findViewById(R.id.btnShare).performClick();
        Intent send = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(new File(b)), send.getParcelableExtra(Intent.EXTRA_STREAM));
        deleteShown(viewer);
        assertEquals("1/1", position.getText().toString());
        // Deleting the final photo empties the provider, closes the viewer and leaves the gallery
        // showing its empty text.
        deleteShown(viewer);
        assertTrue(media.entries.isEmpty());
        assertNull(fragment(PhotoViewFragment.class));
        View gallery = fragment(GalleryFragment.class).getView();
        waitFor(() -> gallery.findViewById(R.id.txtEmpty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theShareScreenShowsTheImageSendsItToAppsAndGoesHome() throws Exception {
        String saved = image("saved.jpg", 300, 400, Color.MAGENTA, 1_000_000L);
        String original = image("original.jpg", 300, 400, Color.CYAN, 1_000L);
        launch();
        // Only these two packages get an activity that accepts an image send; the other two named
        // apps stay unresolved.
        for (String pkg : new String[]{"com.whatsapp", "com.instagram.android"}) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = pkg;
            info.activityInfo.name = pkg + ".Share";
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_SEND).setType("image/*").setPackage(pkg), info);
        }
        activity.showFragment(DoneFragment.class.getName(), MakeupFrag.class.getName(),
                DoneFragment.newArguments(saved, original));
        idle(500);
        final View done = fragment(DoneFragment.class).getView();
        final ImageView result = done.findViewById(R.id.imageView);
        final ImageView old = done.findViewById(R.id.imageViewOld);
        waitFor(() -> result.getDrawable() != null && old.getDrawable() != null);
        // imageView shows the saved picture and imageViewOld the original.
        assertTrue(near(centre(result), Color.MAGENTA));
        assertTrue(near(centre(old), Color.CYAN));

        int[] buttons = {R.id.shareFacebook, R.id.sharewhatsapp, R.id.shareInsta, R.id.shareTwitter};
        // The expected text is a display name for the two unresolved apps and a package name for
        // the other two.
        String[] apps = {"Facebook", "com.whatsapp", "com.instagram.android", "Twitter"};
        for (int i = 0; i < 4; i++) {
            done.findViewById(buttons[i]).performClick();
            idle(1200);
            Intent sent = nextStarted();
            // Buttons 0 and 3 start nothing and show a Snackbar naming the app; buttons 1 and 2
            // start ACTION_SEND pinned to the package, with the saved file's Uri.
            if (i == 0 || i == 3) {
                assertNull(sent);
                assertNotNull(findText(activity.getWindow().getDecorView(), apps[i] + " is not installed"));
            } else {
                assertEquals(Intent.ACTION_SEND, sent.getAction());
                assertEquals(apps[i], sent.getPackage());
                assertEquals(Uri.fromFile(new File(saved)), sent.getParcelableExtra(Intent.EXTRA_STREAM));
            }
        }
        done.findViewById(R.id.share).performClick();
        idle(1200);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Uri.fromFile(new File(saved)),
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));

        // Home starts MainActivity with CLEAR_TOP; building an activity from that intent checks it
        // opens on the home screen.
        tapMenu(R.id.actionHome);
        Intent home = nextStarted();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        activity = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        idle(500);
        assertTrue(fragment(HomeFrag.class).isVisible());
    }

    /** The banner's area shows only while a network is present. */
    private static void assertBanner(View screen, int adAreaVisibility) {
        assertEquals(adAreaVisibility, screen.findViewById(R.id.rl_ads).getVisibility());
    }

    private static View findText(View view, String text) {
        // Depth-first search for a TextView with exactly this text; null when there is none.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theNativeBannerStaysEmptyAndNothingFailsWithoutANetwork() throws Exception {
        String photo = image("a.jpg", 200, 200, Color.RED, 1_000_000L);
        RecyclerView grid = openGallery();
        // The default environment has a network, so the ad area shows.
        assertBanner(fragment(GalleryFragment.class).getView(), View.VISIBLE);

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the screens opened after this hide the ad area, yet the viewer
        // and share screen still open and count pages.
        shadowOf(cm).setActiveNetworkInfo(null);
        cell(grid, 0).performClick();
        idle(500);
        View viewer = fragment(PhotoViewFragment.class).getView();
        assertBanner(viewer, View.GONE);
        assertEquals("1/1", ((TextView) viewer.findViewById(R.id.txtPhotoPos)).getText().toString());
        activity.showFragment(DoneFragment.class.getName(), MakeupFrag.class.getName(),
                DoneFragment.newArguments(photo, photo));
        idle(500);
        assertBanner(fragment(DoneFragment.class).getView(), View.GONE);
    }
}
