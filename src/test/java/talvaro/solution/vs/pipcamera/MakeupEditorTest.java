/*
 * Drives the makeup editor end to end under Robolectric. Each test writes a synthetic JPEG into
 * the cache dir: a face drawing or a plain sky. It launches the app through StartApp, opens
 * MakeupFrag over HomeFrag with that path, then selects tabs, clicks list items and moves sliders,
 * reading back the bitmap held by ivInstafilter. setUp sends every AsyncTask to a new thread
 * counted in a shared static counter, and settle idles the main looper until that counter stays at
 * zero, so each UI step waits for the passes it started. Small pixel helpers turn before and after
 * bitmaps into comparable numbers.
 */
package talvaro.solution.vs.pipcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xw.repo.BubbleSeekBar;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import talvaro.solution.vs.pipcamera.ui.DoneFragment;
import talvaro.solution.vs.pipcamera.ui.HomeFrag;
import talvaro.solution.vs.pipcamera.ui.MainActivity;
import talvaro.solution.vs.pipcamera.ui.MakeupFrag;
import unnamed.MediaFileManager;

/** The makeup editor as MainActivity opens it, on drawings the tests write as JPEG files. */
@RunWith(RobolectricTestRunner.class)
public class MakeupEditorTest {
    /**
     * Number of background tasks started but not yet finished. It is static so the executor lambda
     * and settle read the same count.
     */
    private static final AtomicInteger running = new AtomicInteger();
    /**
     * Every MediaPlayer the app creates, in creation order; tests count them to check how often
     * the sparkle sound is set up.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    /**
     * Launched on the first open and reused, so a later open in the same test shows the editor
     * again on the same activity.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        // host part: media info for raw/magic, and AsyncTasks on counted threads so tests can wait
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.magic),
                new ShadowMediaPlayer.MediaInfo(100, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // A test that calls overrideExecutor again after setUp replaces this counting executor for
        // its own run. The count rises on the submitting thread before the thread starts, so
        // settle never reads zero between a click and the task's start.
        ShadowPausedAsyncTask.overrideExecutor(r -> {
            running.incrementAndGet();
            new Thread(() -> {
                try {
                    r.run();
                } finally {
                    // Decrementing in finally keeps a task that throws from leaving the count
                    // above zero, which would make settle loop forever.
                    running.decrementAndGet();
                }
            }).start();
        });
    }

    @After
    public void tearDown() {
        // Both image libraries keep static singletons; resetting them after each test stops one
        // test's state from reaching the next one's fresh application.
        Glide.tearDown();
        ImageLoader.getInstance().destroy();
    }

    /** A face drawing, 300x400: skin oval on blue, dark eyes, red lips; lying on its side when rotated. */
    private static String faceJpeg(boolean rotated) throws Exception {
        // The drawing's lips are centred at (150, 234) in 300x400. Scaled by 2.5 to the 750x1000
        // result, that becomes (375, 585), the pixel the lipstick and compare checks read.
        Bitmap b = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.rgb(60, 90, 140));
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(Color.rgb(225, 175, 145));
        c.drawOval(new RectF(60, 50, 240, 330), p);
        p.setColor(Color.rgb(50, 35, 30));
        c.drawOval(new RectF(105, 152, 135, 166), p);
        c.drawOval(new RectF(165, 152, 195, 166), p);
        p.setColor(Color.rgb(180, 70, 80));
        c.drawOval(new RectF(122, 226, 178, 242), p);
        if (!rotated) {
            return jpeg(b, ExifInterface.ORIENTATION_NORMAL);
        }
        // Rotating by -90 turns the drawing counterclockwise into a 400x300 image. Tagging it
        // ROTATE_90 tells a reader to turn it 90 degrees clockwise, which brings back the upright
        // 300x400 face.
        Matrix m = new Matrix();
        m.postRotate(-90);
        return jpeg(Bitmap.createBitmap(b, 0, 0, 300, 400, m, true), ExifInterface.ORIENTATION_ROTATE_90);
    }

    /**
     * JPEG at quality 95 is lossy, so tests read colours with tolerances or thresholds rather than
     * exact values. The EXIF tag is written after the pixels because compress writes no
     * orientation.
     */
    private static String jpeg(Bitmap b, int orientation) throws Exception {
        File f = File.createTempFile("photo", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        ExifInterface exif = new ExifInterface(f.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
        exif.saveAttributes();
        return f.getPath();
    }

    /** Opens the editor as MainActivity does for a picked photo and waits for the first pass. */
    private MakeupFrag open(String path) throws Exception {
        if (main == null) {
            main = (MainActivity) StartApp.launch();
        }
        Bundle args = new Bundle();
        // HomeFrag is named as the fragment to come back to; the no-face test expects it visible
        // once the editor closes.
        args.putString("SELECTED_IMAGES", path);
        main.showFragment(MakeupFrag.class.getName(), HomeFrag.class.getName(), args);
        settle();
        return (MakeupFrag) fragment(MakeupFrag.class);
    }

    /**
     * Fragments are tagged by class name, so a null result means that fragment is no longer in the
     * manager.
     */
    private Fragment fragment(Class<?> c) {
        return main.getSupportFragmentManager().findFragmentByTag(c.getName());
    }

    /** Runs the main looper until no background task is left. */
    private void settle() throws Exception {
        // The loop needs three rounds in a row with no task running, because a finishing task can
        // post work that starts another task. The sleep gives background threads wall-clock time,
        // since idleFor only advances the main looper's clock.
        for (int quiet = 0; quiet < 3; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            quiet = running.get() == 0 ? quiet + 1 : 0;
        }
    }

    private <T extends View> T view(int id) {
        return main.findViewById(id);
    }

    private Bitmap shown() {
        // The cast expects the editor to have put a BitmapDrawable into ivInstafilter.
        return ((BitmapDrawable) this.<ImageView>view(R.id.ivInstafilter).getDrawable()).getBitmap();
    }

    private void selectTab(int position) throws Exception {
        this.<TabLayout>view(R.id.tlBottomLayout).getTabAt(position).select();
        settle();
    }

    private void pick(int listId, int position) throws Exception {
        RecyclerView list = view(listId);
        // findViewHolderForAdapterPosition returns null for an item that has not been laid out, so
        // only positions the list already shows can be picked.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    /** Moves a strength slider and lifts the finger. */
    private void slide(int sliderId, int progress) throws Exception {
        // The BubbleSeekBar's first child is used as a plain SeekBar. setProgress alone does not
        // lift a finger, so the registered listener's onStopTrackingTouch is called by hand.
        SeekBar bar = (SeekBar) this.<BubbleSeekBar>view(sliderId).getChildAt(0);
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        settle();
    }

    private static int[] pixels(Bitmap b) {
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return px;
    }

    private static int skinPixels(Bitmap b) {
        int n = 0;
        for (int p : pixels(b)) {
            // Red above 150 counts skin (225) and lips (180) but not the blue background (60) or
            // the eyes (50), so the count tracks the face's area.
            n += Color.red(p) > 150 ? 1 : 0;
        }
        return n;
    }

    /** Mean row of the pixels that differ between a and b, or -1 when too few do. */
    private static int changedRow(Bitmap a, Bitmap b) {
        // Both bitmaps must have the same size. A flat index i lies in row i / width, for example
        // 438750 / 750 = 585. A result of -1 lies below every row range the tests expect, so a
        // change of under 30 pixels fails those checks.
        int[] pa = pixels(a), pb = pixels(b);
        long sum = 0, n = 0;
        for (int i = 0; i < pa.length; i++) {
            if (pa[i] != pb[i]) {
                sum += i / a.getWidth();
                n++;
            }
        }
        return n < 30 ? -1 : (int) (sum / n);
    }

    @Test
    public void opensRotatedPhotoUprightFindsFaceAndSparklesOnce() throws Exception {
        MakeupFrag frag = open(faceJpeg(true));
        assertTrue(frag.isVisible());
        Bitmap result = shown();
        // EXIF "rotate 90" turns the 400x300 file upright, scaled to the 1000 px request
        assertEquals(750, result.getWidth());
        assertEquals(1000, result.getHeight());
        // the first pass put the preselected lipstick on the red (180, 70, 80) lips
        assertTrue(Color.green(result.getPixel(375, 585)) < 55);
        assertEquals(View.VISIBLE, view(R.id.viewSparkleEffect).getVisibility());
        // The first pass both showed the sparkle and created exactly one MediaPlayer.
        assertEquals(1, players.size());
        assertEquals(7, this.<TabLayout>view(R.id.tlBottomLayout).getTabCount());
        selectTab(2);
        // Picking another lipstick runs a new pass, yet the player count stays at one: the sparkle
        // sound is tied to the first pass only.
        pick(R.id.rvLipstick, 3);
        assertEquals(1, players.size());
        // Runs posted main-thread work for one more second of clock time before the window is
        // drawn to a PNG.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        StartApp.screenshot(main, new File("target/screenshots/makeup.png"));
    }

    @Test
    public void eachTabShowsItsPanelAndHighlightsItsIcon() throws Exception {
        open(faceJpeg(false));
        int[] panels = {R.id.sbSmooth, R.id.rvFilters, R.id.rvLipstick, R.id.rvBlush, R.id.rvIris, R.id.rvEyeBrow, R.id.rvEyeLash};
        int[] hover = {R.mipmap.beautify_hover, R.mipmap.filter_hover, R.mipmap.lipstick_hover, R.mipmap.blush_hover,
                R.mipmap.contact_lens_hover, R.mipmap.eyebrow_hover, R.mipmap.eyelash_hover};
        TabLayout tabs = view(R.id.tlBottomLayout);
        // Tabs are visited from last to first, so every selection moves away from a different,
        // previously selected tab.
        for (int i = panels.length - 1; i >= 0; i--) {
            selectTab(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            for (int j = 0; j < panels.length; j++) {
                View tab = tabs.getTabAt(j).getCustomView();
                ImageView icon = tab.findViewById(R.id.img_icon);
                // The highlighted icon must be exactly the decoded hover bitmap on the selected
                // tab and must differ from it on every other tab.
                Bitmap highlighted = BitmapFactory.decodeResource(main.getResources(), hover[j]);
                assertEquals(i == j, ((BitmapDrawable) icon.getDrawable()).getBitmap().sameAs(highlighted));
                assertEquals(i == j ? main.getResources().getColor(R.color.colorAccent) : Color.parseColor("#8F909B"),
                        ((TextView) tab.findViewById(R.id.txt_tab_name)).getCurrentTextColor());
                // Exactly one panel may be visible: the selected tab's own.
                assertEquals(i == j, view(panels[j]).getVisibility() == View.VISIBLE);
            }
        }
    }

    @Test
    public void photoWithoutFaceShowsToastAndGoesBack() throws Exception {
        Bitmap sky = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        sky.eraseColor(Color.rgb(70, 120, 200));
        open(jpeg(sky, ExifInterface.ORIENTATION_NORMAL));
        assertEquals(main.getString(R.string.no_face_detected), ShadowToast.getTextOfLatestToast());
        // The editor took itself out of the fragment manager and the home screen is back.
        assertNull(fragment(MakeupFrag.class));
        assertTrue(fragment(HomeFrag.class).isVisible());
        // a digits-only argument is a drawable: the purple splash has no face either
        ShadowToast.reset();
        open(String.valueOf(R.drawable.splash));
        assertEquals(main.getString(R.string.no_face_detected), ShadowToast.getTextOfLatestToast());
        assertNull(fragment(MakeupFrag.class));
        // a mirrored photo is not loaded upright: it closes the same way
        ShadowToast.reset();
        open(jpeg(sky, ExifInterface.ORIENTATION_FLIP_HORIZONTAL));
        assertEquals(main.getString(R.string.no_face_detected), ShadowToast.getTextOfLatestToast());
        assertNull(fragment(MakeupFrag.class));
    }

    @Test
    public void aLargePhotoIsDecodedNoSmallerThanTheRequestOnEitherSide() throws Exception {
        Bitmap wide = Bitmap.createBitmap(2400, 600, Bitmap.Config.ARGB_8888);
        // Halving the 2400x600 source once gives 1200x300, still at least 1000 wide and 100 high.
        // A second halving would give 600 wide, below the request, so decoding stops at 1200x300.
        Bitmap loaded = MediaFileManager.getInstance().loadScaledBitmap(jpeg(wide, ExifInterface.ORIENTATION_NORMAL), 1000, 100);
        assertEquals(1200, loaded.getWidth());
        assertEquals(300, loaded.getHeight());
    }

    @Test
    public void aPreviewEndingDuringTheNextPassLeavesTheEditorBusy() throws Exception {
        List<Runnable> queue = new ArrayList<>();
        // Replacing the executor with a list lets the test run queued tasks one at a time in its
        // own order; running stays zero, so settle only idles the looper.
        ShadowPausedAsyncTask.overrideExecutor(queue::add);
        open(faceJpeg(false));
        // the first pass, task by task, until its sparkle has asked for the preview
        while (view(R.id.viewSparkleEffect).getVisibility() != View.VISIBLE) {
            queue.remove(0).run();
            settle();
        }
        // The task queued right after the sparkle appeared is taken to be the preview.
        Runnable preview = queue.remove(0);
        selectTab(2);
        pick(R.id.rvLipstick, 3);
        // The preview finishes while the lipstick pass started by the pick is still queued.
        preview.run();
        settle();
        // The pending pass must keep the editor busy: progress shown and slider disabled, even
        // though the preview has ended.
        assertEquals(View.VISIBLE, view(R.id.progressBar).getVisibility());
        assertFalse(view(R.id.sbLipstick).isEnabled());
        // Running the pending pass is what ends the busy state.
        queue.remove(0).run();
        settle();
        assertEquals(View.GONE, view(R.id.progressBar).getVisibility());
        assertTrue(view(R.id.sbLipstick).isEnabled());
    }

    @Test
    public void smoothSliderBlursAndAutoBeautyWarpsTheFace() throws Exception {
        open(faceJpeg(false));
        // Copied so that later passes cannot change the snapshot taken at the starting smoothness.
        Bitmap light = shown().copy(Bitmap.Config.ARGB_8888, false);
        slide(R.id.sbSmooth, 100);
        Bitmap strong = shown();
        // the face's left edge below the mouth: sharp at level 15, blurred at 100
        assertTrue(edge(strong) * 3 < edge(light));
        slide(R.id.sbSmooth, 0);
        Bitmap warped = shown().copy(Bitmap.Config.ARGB_8888, false);
        // The click turns auto beauty off, so the picture copied just before it is the warped one.
        view(R.id.beautyAuto).performClick();
        settle();
        Bitmap plain = shown();
        // auto beauty's warps enlarge the eyes and slim the face: fewer skin pixels with it on
        assertTrue(skinPixels(warped) + 500 < skinPixels(plain));
    }

    /**
     * Largest red step between neighbours along row 700, scanning the left half only. Row 700 is
     * row 280 of the drawing, inside the skin oval and below the lips, so it crosses the oval's
     * left edge, where red 225 meets background red 60: a step of up to 165 while the edge is
     * sharp.
     */
    private static int edge(Bitmap b) {
        int step = 0;
        for (int x = 0; x < b.getWidth() / 2; x++) {
            // x stops one short of half the width, so x + 1 stays inside the bitmap.
            step = Math.max(step, Math.abs(Color.red(b.getPixel(x + 1, 700)) - Color.red(b.getPixel(x, 700))));
        }
        return step;
    }

    @Test
    public void eachMakeupFollowsItsListAndSlider() throws Exception {
        open(faceJpeg(false));
        // tab, list, slider (0: none), rows where the layer lies
        int[][] kinds = {{2, R.id.rvLipstick, R.id.sbLipstick, 560, 610}, {3, R.id.rvBlush, R.id.sbBlush, 400, 560},
                {4, R.id.rvIris, 0, 380, 410}, {5, R.id.rvEyeBrow, R.id.sbEyeBrow, 300, 360}, {6, R.id.rvEyeLash, R.id.sbEyeLash, 340, 400}};
        // Item 0 is the no-makeup choice: picking it for every kind gives the bare picture, and
        // each kind with a slider must hide that slider.
        for (int[] k : kinds) {
            selectTab(k[0]);
            pick(k[1], 0);
            if (k[2] != 0) {
                assertEquals(View.GONE, view(k[2]).getVisibility());
            }
        }
        Bitmap bare = shown().copy(Bitmap.Config.ARGB_8888, false);
        for (int[] k : kinds) {
            selectTab(k[0]);
            // Item 2 must change pixels whose mean row lies in the kind's range. For lipstick,
            // lips at drawing rows 226 to 242 scale to about 565 to 605, inside 560 to 610.
            pick(k[1], 2);
            Bitmap on = shown().copy(Bitmap.Config.ARGB_8888, false);
            int row = changedRow(bare, on);
            assertTrue("tab " + k[0] + " row " + row, row >= k[3] && row <= k[4]);
            if (k[2] != 0) {
                assertEquals(View.VISIBLE, view(k[2]).getVisibility());
                slide(k[2], 100);
                // At full strength the slider must change the picture again; only the lower bound
                // of the row range is checked here.
                assertTrue(changedRow(on, shown()) >= k[3]);
            }
            pick(k[1], 0);
            // Going back to item 0 must give exactly the bare bitmap, so each layer is removed
            // without a trace.
            assertTrue(shown().sameAs(bare));
        }
    }

    @Test
    public void filterChangesTheShownPicture() throws Exception {
        open(faceJpeg(false));
        selectTab(1);
        assertEquals(View.VISIBLE, view(R.id.rvFilters).getVisibility());
        pick(R.id.rvFilters, 5);
        View v = view(R.id.ivInstafilter);
        // Renders the ImageView itself, so the check covers what the view draws and not only the
        // bitmap it holds.
        Bitmap drawn = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(drawn));
        // Centre column at 70 percent height is skin, which starts at red 225 and blue 145. After
        // filter 5 it must read almost grey (red within 2 of blue) and still bright.
        int skin = drawn.getPixel(v.getWidth() / 2, v.getHeight() * 7 / 10);
        assertEquals(Color.red(skin), Color.blue(skin), 2);
        assertTrue(Color.red(skin) > 100);
    }

    @Test
    public void compareShowsTheOriginalWhileHeld() throws Exception {
        open(faceJpeg(false));
        View compare = view(R.id.imgCompare);
        ImageView original = view(R.id.ivImage);
        long t = SystemClock.uptimeMillis();
        // Pressing compare shows ivImage holding the original photo.
        compare.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(View.VISIBLE, original.getVisibility());
        Bitmap held = ((BitmapDrawable) original.getDrawable()).getBitmap();
        // the untouched lips, not the lipstick of the result
        assertEquals(70, Color.green(held.getPixel(375, 585)), 8);
        assertFalse(held.sameAs(shown()));
        compare.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals(View.GONE, original.getVisibility());
        // After release, ivImage holds the shown result rather than the original.
        assertEquals(shown(), ((BitmapDrawable) original.getDrawable()).getBitmap());
    }

    @Test
    public void doneSavesJpegToAlbumScansAndOpensDoneScreen() throws Exception {
        String photo = faceJpeg(false);
        open(photo);
        selectTab(1);
        // Filter 5 is applied first so the saved file can be checked for it at the lips.
        pick(R.id.rvFilters, 5);
        view(R.id.fabDone).performClick();
        settle();
        // The done screen gets the saved file's path under "url" and the picked photo's path under
        // "url_old".
        String path = fragment(DoneFragment.class).getArguments().getString("url");
        assertEquals(photo, fragment(DoneFragment.class).getArguments().getString("url_old"));
        File saved = new File(path);
        assertEquals(new File(MediaFileManager.getInstance().getAlbumPath()), saved.getParentFile());
        Bitmap jpeg = BitmapFactory.decodeStream(new FileInputStream(saved));
        // The saved JPEG keeps the shown result's 750x1000 size, not the 300x400 of the drawing.
        assertEquals(750, jpeg.getWidth());
        assertEquals(1000, jpeg.getHeight());
        int lips = jpeg.getPixel(375, 585);
        assertEquals(Color.red(lips), Color.blue(lips), 8);
        // The first broadcast the app sent asks the media scanner to index the saved file.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", scan.getAction());
        assertEquals(Uri.fromFile(saved), scan.getData());
        assertTrue(fragment(DoneFragment.class).isVisible());
    }
}
