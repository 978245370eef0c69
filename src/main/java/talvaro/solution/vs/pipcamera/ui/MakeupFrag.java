/*
 * Runs a photo makeup editor: it loads one image, keeps the original for comparison and output
 * sizing, and hands a mutable copy plus the points from Feature.a to a MakeupProcessor. Each tab
 * shows a panel (a seek bar or a horizontal color or filter list) whose changes are written into
 * that shared processor. The processor's work runs in background AsyncTasks: a smoothing pass
 * that, when it succeeds, chains into a makeup pass, whose result goes to ivInstafilter, and an
 * export pass that writes a bitmap at the source size and opens the done screen. The progress
 * bar's visibility serves as the busy flag: each task shows it and disables the seek bars before
 * starting, restores both when done, and new smoothing, makeup or final-save work is refused while
 * it is visible. Interstitial ads are reloaded after every close and may be shown before saving,
 * before switching smoothing off, or before some tabs are highlighted.
 */
package talvaro.solution.vs.pipcamera.ui;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cloudream.ishow.algorithm.Feature;
import com.cloudream.ishow.algorithm.Makeup;
import com.cloudream.ishow.gpuimage.GPUImageView;
import com.wang.avi.AVLoadingIndicatorView;
import com.xw.repo.BubbleSeekBar;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

import unnamed.AdCallback;
import unnamed.AdRequest;
import unnamed.AnimationHelper;
import unnamed.ColorItem;
import unnamed.ObjectCallback;
import unnamed.ColorSource;
import unnamed.ConfigStore;
import unnamed.FilterAdapter;
import unnamed.FilterSource;
import unnamed.InterstitialAd;
import unnamed.MainActivity;
import unnamed.MakeupProcessor;
import unnamed.MediaFileManager;
import unnamed.OverScrollHelper;

import talvaro.solution.vs.pipcamera.R;
import talvaro.solution.vs.pipcamera.adapter.ColorAdapter;
import talvaro.solution.vs.pipcamera.component.TouchImageView;

public class MakeupFrag extends Fragment {

    /**
     * Shared by every task and callback: adapters and seek bars write settings into it, the
     * background passes run on it, and its getResult() feeds the filter view and the compare
     * button. It is created only once, so it survives the view being recreated.
     */
    private MakeupProcessor makeupProcessor;
    /**
     * The image as loaded, never handed to the processor; it is shown while the compare button is
     * held and its size fixes both the layout fit and the exported bitmap size.
     */
    private Bitmap sourceBitmap;
    /**
     * Filled inside the global layout listener with the measured size of the view passed to
     * fitViewToImage, before it is resized.
     */
    private Point viewSize;
    private String imagePath;
    /**
     * Points returned for the processing copy; an empty array closes the screen before any
     * processing is set up.
     */
    private PointF[] faces;
    /**
     * The tab whose panel was shown last, so that showTabPanel can stop that panel's animation
     * before starting the new one.
     */
    private MakeupTab currentTab;
    private ColorSource colorSource;
    private MediaFileManager imageStore;
    /**
     * One slot per kind of work: starting a new task of the same kind cancels the one held here,
     * and onDestroy cancels all three.
     */
    private AsyncTask<Void, Void, String> saveTask;
    private AsyncTask<Void, Void, Void> smoothTask;
    private AsyncTask<Void, Void, Void> makeupTask;

    /**
     * Created on the first view creation only and reused afterwards, so the selection they hold
     * and the defaults they set on the processor are applied once.
     */
    private ColorAdapter lashAdapter;
    private ColorAdapter irisAdapter;
    private ColorAdapter browAdapter;
    private ColorAdapter blushAdapter;
    private ColorAdapter shadowAdapter;
    private ColorAdapter lipstickAdapter;
    private FilterAdapter filterAdapter;
    private ConfigStore configStore;

    @BindView(R.id.rv_lip_stick) RecyclerView rvLipstick;
    @BindView(R.id.rv_blush) RecyclerView rvBlush;
    @BindView(R.id.rv_eye_brow) RecyclerView rvEyeBrow;
    @BindView(R.id.rv_eye_lash) RecyclerView rvEyeLash;
    @BindView(R.id.rv_iris) RecyclerView rvIris;
    @BindView(R.id.rv_eye_shadow) RecyclerView rvEyeShadow;
    @BindView(R.id.ivInstafilter) GPUImageView ivInstafilter;
    @BindView(R.id.progressBar) AVLoadingIndicatorView progressBar;
    @BindView(R.id.imgCompare)
    View imgCompare;
    @BindView(R.id.ivImage) TouchImageView ivImage;
    @BindView(R.id.flMain)
    FrameLayout flMain;
    @BindView(R.id.rvFilters)
    RecyclerView rvFilters;
    @BindView(R.id.bottomToolbar)
    View bottomToolbar;
    @BindView(R.id.viewSparkleEffect)
    View viewSparkleEffect;
    @BindView(R.id.sbLipstick)
    BubbleSeekBar sbLipstick;
    @BindView(R.id.sbBlush)
    BubbleSeekBar sbBlush;
    @BindView(R.id.sbEyeBrow)
    BubbleSeekBar sbEyeBrow;
    @BindView(R.id.sbEyeLash)
    BubbleSeekBar sbEyeLash;
    @BindView(R.id.sbEyeShadow)
    BubbleSeekBar sbEyeShadow;
    @BindView(R.id.sbSmooth)
    BubbleSeekBar sbSmooth;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.beautyAuto)
    LinearLayout beautyAuto;
    InterstitialAd interstitialAd;

    /**
     * Renders the current result off the main thread; with preview false it also saves the image
     * and opens the done screen, with preview true the rendered bitmap is only produced and
     * dropped.
     */
    private void exportImage(final boolean preview) {
        // A preview is allowed even while another task shows the progress bar, because it is
        // started from inside the makeup task's completion; a real save is refused while anything
        // is busy.
        if (preview || progressBar.getVisibility() != View.VISIBLE) {

            // Only one export may run: a second call cancels the first, and a cancelled AsyncTask
            // does not get onPostExecute, so the older task never reaches onRenderDone.
            if (saveTask != null) {
                saveTask.cancel(true);
            }

            saveTask = new AsyncTask<Void, Void, String>() {

                @Override
                protected String doInBackground(Void... params) {
                    return renderInBackground(params);
                }

                @Override
                protected void onPostExecute(String s) {
                    onRenderDone(s);
                }

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    // A preview leaves the busy flag alone so that it neither blocks nor unblocks
                    // the controls.
                    if (!preview) {
                        progressBar.setVisibility(View.VISIBLE);
                        sbSmooth.setEnabled(false);
                        sbLipstick.setEnabled(false);
                        sbBlush.setEnabled(false);
                        sbEyeBrow.setEnabled(false);
                        sbEyeLash.setEnabled(false);
                        sbEyeShadow.setEnabled(false);

                    }
                }

                // Runs on the worker thread; all file work happens in renderResult.
                protected String renderInBackground(Void... params) {
                    return renderResult(preview);
                }

                protected void onRenderDone(String savedImgUri) {
                    super.onPostExecute(savedImgUri);

                    // The task can finish after the fragment has been detached, in which case
                    // there is no activity to update or navigate from.
                    if (getActivity() == null) {
                        return;
                    }
                    // As in onPreExecute, a preview leaves the busy flag and the seek bars to the
                    // pass that may be running behind it; it has no file to show either.
                    if (preview) {
                        return;
                    }
                    progressBar.setVisibility(View.GONE);
                    sbSmooth.setEnabled(true);
                    sbLipstick.setEnabled(true);
                    sbBlush.setEnabled(true);
                    sbEyeBrow.setEnabled(true);
                    sbEyeLash.setEnabled(true);
                    sbEyeShadow.setEnabled(true);
                    // A null result means a render that was interrupted; there is no saved file to
                    // show.
                    if (savedImgUri != null) {
                        ((MainActivity) getActivity()).showFragment(
                                DoneFragment.class.getName(), MakeupFrag.class.getName(),
                                DoneFragment.newArguments(savedImgUri, imagePath)
                        );
                    }
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Passes the source width and height to ivInstafilter.a, then for a real save writes the
     * returned bitmap to a new image file and passes the saved path to scanMediaFile; returns that
     * path, or null for a preview or an interrupted render.
     */
    private String renderResult(boolean preview) {

        String savedImgUri = null;
        try {
            System.out.println("start:"+ System.currentTimeMillis());
            Bitmap bitmap = ivInstafilter.a(sourceBitmap.getWidth(), sourceBitmap.getHeight());
            System.out.println("complete: "+ System.currentTimeMillis());

            // For a preview nothing is written, so the method returns null and onRenderDone has
            // nothing to show.
            if (!preview) {
                savedImgUri = imageStore.saveBitmap(
                        bitmap,
                        MediaFileManager.getInstance().createImageFile(getActivity()).toString()
                );
                imageStore.scanMediaFile(getActivity(), savedImgUri);
            }
            // The bitmap is recycled on both paths because after saving it is no longer needed
            // here.
            bitmap.recycle();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return savedImgUri;
    }

    public void navigateBack() {
        getFragmentManager().popBackStack();
    }

    /**
     * Starts the smoothing pass; on success it chains into applyMakeup, so every smoothing change
     * is followed by a full makeup pass.
     */
    private void applySmoothing() {

        // a visible progress bar means a task is already executing
        if (progressBar.getVisibility() == View.VISIBLE) {
            return;
        }

        // cancel the running task before starting a new one
        final float strength = sbSmooth.getProgress() * 10.0F;

        if (smoothTask != null) {
            smoothTask.cancel(true);
        }
        // onPreExecute runs on the calling thread before executeOnExecutor returns, so the
        // progress bar is already visible when this method returns, and an immediate second call
        // is turned away by the busy check above.
        smoothTask = new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                return applySmoothingInBackground(params);
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                onSmoothingDone(aVoid);
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progressBar.setVisibility(View.VISIBLE);
                sbSmooth.setEnabled(false);
                sbLipstick.setEnabled(false);
                sbBlush.setEnabled(false);
                sbEyeBrow.setEnabled(false);
                sbEyeLash.setEnabled(false);
                sbEyeShadow.setEnabled(false);

            }

            protected Void applySmoothingInBackground(Void... p) {
                makeupProcessor.applySmoothing(strength);
                return null;
            }

            // The progress bar is hidden before applyMakeup is called; in the other order
            // applyMakeup would see the busy flag and return without rendering.
            protected void onSmoothingDone(Void aVoid) {
                super.onPostExecute(aVoid);
                if (getActivity() != null) {
                    progressBar.setVisibility(View.GONE);
                    sbSmooth.setEnabled(true);
                    sbLipstick.setEnabled(true);
                    sbBlush.setEnabled(true);
                    sbEyeBrow.setEnabled(true);
                    sbEyeLash.setEnabled(true);
                    sbEyeShadow.setEnabled(true);
                    applyMakeup();
                }
            }

        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @SuppressLint("StaticFieldLeak")
    private void applyMakeup() {
        // a visible progress bar means a task is already executing
        if (progressBar.getVisibility() == View.VISIBLE) {
            return;
        }

        if (makeupTask != null) {
            makeupTask.cancel(true);
        }

        makeupTask = new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                return applyMakeupInBackground(params);
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                onMakeupDone(aVoid);
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                // load current values
                makeupProcessor.lipstickAlpha = 80 + sbLipstick.getProgress();
                // Float division keeps this fractional: a progress of 60 on a bar whose maximum is
                // 100 would give 60 / 500 = 0.12.
                makeupProcessor.blushIntensity = sbBlush.getProgress() / (sbBlush.getMax() * 5f);
                makeupProcessor.browIntensity = sbEyeBrow.getProgress() / sbEyeBrow.getMax();
                makeupProcessor.eyeLashIntensity = sbEyeLash.getProgress() / sbEyeLash.getMax();
                makeupProcessor.eyeIntensity = sbEyeShadow.getProgress() / sbEyeShadow.getMax();

                progressBar.setVisibility(View.VISIBLE);
                sbSmooth.setEnabled(false);
                sbLipstick.setEnabled(false);
                sbBlush.setEnabled(false);
                sbEyeBrow.setEnabled(false);
                sbEyeLash.setEnabled(false);
                sbEyeShadow.setEnabled(false);
            }

            protected Void applyMakeupInBackground(Void... params) {
                makeupProcessor.applyEffects();
                return null;
            }

            protected void onMakeupDone(Void aVoid) {
                super.onPostExecute(aVoid);
                if (getActivity() != null) {
                    // The busy flag is cleared before the sparkle block below, because the preview
                    // export started there must not be mistaken for a blocked state by later
                    // calls.
                    progressBar.setVisibility(View.GONE);
                    ivInstafilter.setImage(makeupProcessor.getResult());
                    sbSmooth.setEnabled(true);
                    sbLipstick.setEnabled(true);
                    sbBlush.setEnabled(true);
                    sbEyeBrow.setEnabled(true);
                    sbEyeLash.setEnabled(true);
                    sbEyeShadow.setEnabled(true);

                    // sparkle effect with sound, shown once
                    if(viewSparkleEffect.getVisibility()!=View.VISIBLE) {
                        viewSparkleEffect.setVisibility(View.VISIBLE);

                        viewSparkleEffect.post(new Runnable() {
                            @Override
                            public void run() {
                                AnimationDrawable frameAnimation = (AnimationDrawable) viewSparkleEffect.getBackground();
                                if (frameAnimation.isRunning())
                                    frameAnimation.stop();
                                frameAnimation.start();

                                MediaPlayer mediaPlayer = MediaPlayer.create(getActivity(), R.raw.magic);
                                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer player) {
                                        player.release();
                                    }
                                });
                                mediaPlayer.start();
                            }
                        });

                        // A preview render is started once, on the first completed makeup pass; it
                        // sets no busy flag and opens no screen.
                        exportImage(true);

                        // adjust the tabs
                        if (!makeupProcessor.makeupEnabled) {

                            tabLayout.getTabAt(0).select();
                            tabLayout.removeTabAt(MakeupTab.EYElASH.ordinal());
                            tabLayout.removeTabAt(MakeupTab.BROWS.ordinal());
                        }
                    }
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The argument holds either a string of digits, read later as a resource id, or a file
        // path.
        imagePath = getArguments().getString("SELECTED_IMAGES");
        imageStore = MediaFileManager.getInstance();
        configStore = ConfigStore.getInstance();
        colorSource = ColorSource.create(getResources());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((MainActivity) getActivity()).setBannerVisible(false);
        View view = inflater.inflate(R.layout.frag_makeup, container, false);
        ButterKnife.bind(this, view);
        loadInterstitialAd();
        return view;
    }

    @Override
    public void onDestroy() {
        // Cancelled AsyncTasks skip onPostExecute, so none of these tasks touches the views after
        // the fragment is destroyed.
        if (saveTask != null) {
            saveTask.cancel(true);
        }
        if (smoothTask != null) {
            smoothTask.cancel(true);
        }
        if (makeupTask != null) {
            makeupTask.cancel(true);
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Only a layout listener is registered here; it fires on a later layout pass, by which
        // time sourceBitmap has been loaded below.
        fitViewToImage(flMain);
        // While pressed the original image is laid over the result, and on release the result is
        // shown again. Returning true for ACTION_DOWN is what makes the view receive the following
        // ACTION_UP; every other action is consumed without change.
        imgCompare.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    imgCompare.setActivated(false);
                    ivImage.setVisibility(View.GONE);
                    ivImage.setImageBitmap(makeupProcessor.getResult());
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    imgCompare.setActivated(true);
                    ivImage.setVisibility(View.VISIBLE);
                    ivImage.setImageBitmap(sourceBitmap);
                } else {
                    return true;
                }

                return true;
            }
        });

        // load and display images
        if (TextUtils.isDigitsOnly(imagePath)) {
            sourceBitmap = imageStore.decodeResourceUnscaled(
                    getResources(),
                    Integer.parseInt(imagePath)
            );
        } else {
            sourceBitmap = imageStore.loadScaledBitmap(
                    imagePath,
                    1000,
                    1000
            );
        }
        // Processing works on a mutable copy so sourceBitmap stays unmodified for the compare view
        // and for output sizing. A photo that could not be loaded has no copy and so no face.
        Bitmap bitmap = sourceBitmap == null ? null : sourceBitmap.copy(sourceBitmap.getConfig(), true);

        // detect faces
        faces = bitmap == null ? new PointF[0] : Feature.a(getActivity(), bitmap, imagePath);


        // With no points there is nothing to edit: a message is shown and back navigation is
        // posted, so it runs on a later main-thread pass after onViewCreated has returned here.
        if (faces.length <= 0) {
            Toast.makeText(getActivity(), R.string.no_face_detected, Toast.LENGTH_LONG).show();
            ivInstafilter.post(new Runnable() {
                @Override
                public void run() {
                    getActivity().onBackPressed();
                }
            });
            return;
        }

        // On a recreated view the existing processor is kept and the copy made above is not used.
        if (makeupProcessor == null) {
            makeupProcessor = new MakeupProcessor(getActivity(), bitmap, faces);
        }
        ivInstafilter.setImage(makeupProcessor.getResult());

        // Setup filter with adapter
        rvFilters.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        if (filterAdapter == null) {
            // Choosing a filter only swaps the filter on the view; the processor is not involved,
            // so no background task is started.
            filterAdapter = new FilterAdapter(getActivity(),progressBar, FilterSource.getFilterItems(),
                    new FilterAdapter.FilterListener() {
                        @Override
                        public void onFilterSelected(FilterSource.Item filter, int position) {
                            ivInstafilter.setFilter(
                                    FilterSource.createFilter(getActivity(), position)
                            );
                        }
                    });
        }
        rvFilters.setAdapter(filterAdapter);

        rvLipstick.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        if (lipstickAdapter == null) {
            // The default lipstick is the entry at index 1 of the list, the same index passed to
            // the adapter as its argument.
            makeupProcessor.lipstickColor = colorSource.getLipstickColors()[1].colorValue;
            lipstickAdapter = new ColorAdapter(getActivity(), progressBar, 1, colorSource.getLipstickColors(), new ObjectCallback() {
                @Override
                public void onResult(Object item) {
                    ColorItem colorItem = (ColorItem) item;
                    makeupProcessor.lipstickColor = colorItem.colorValue;
                    // The color is stored before applyMakeup is called, so if a task is busy the
                    // new value is still kept and is used by the next makeup pass.
                    applyMakeup();

                    // A color value of 0 hides the strength bar, so 0 acts as the no-lipstick
                    // entry; blush, brows and lashes follow the same rule.
                    sbLipstick.setVisibility(makeupProcessor.lipstickColor == 0 ? View.GONE : View.VISIBLE);
                }
            });
        }
        rvLipstick.setAdapter(lipstickAdapter);

        rvBlush.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        if (blushAdapter == null) {
            makeupProcessor.blushType = Makeup.a.DISK;
            makeupProcessor.blushColor = colorSource.getBlushColors()[1].colorValue;
            blushAdapter = new ColorAdapter(getActivity(), progressBar, 1, colorSource.getBlushColors(), new ObjectCallback() {
                @Override
                public void onResult(Object item) {
                    ColorItem colorItem = (ColorItem) item;
                    makeupProcessor.blushColor = colorItem.colorValue;
                    applyMakeup();
                    sbBlush.setVisibility(makeupProcessor.blushColor == 0 ? View.GONE : View.VISIBLE);
                }
            });
        }
        rvBlush.setAdapter(blushAdapter);

        rvEyeBrow.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        if (browAdapter == null) {
            // For brows and lashes the list's colorValue is stored as a resource id, while their
            // color fields are set to black here.
            makeupProcessor.browResId = colorSource.getBrowColors()[1].colorValue;
            makeupProcessor.browColor = Color.BLACK;

            browAdapter = new ColorAdapter(getActivity(), progressBar,1, colorSource.getBrowColors(), new ObjectCallback() {
                @Override
                public void onResult(Object item) {
                    ColorItem colorItem = (ColorItem) item;
                    makeupProcessor.browResId = colorItem.colorValue;
                    applyMakeup();
                    sbEyeBrow.setVisibility(makeupProcessor.browResId == 0 ? View.GONE : View.VISIBLE);
                }
            });
        }
        rvEyeBrow.setAdapter(browAdapter);

        rvEyeLash.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        if (lashAdapter == null) {
            makeupProcessor.eyeLashResId = colorSource.getLashColors()[1].colorValue;
            makeupProcessor.eyeLashColor = Color.BLACK;

            lashAdapter = new ColorAdapter(getActivity(), progressBar,1, colorSource.getLashColors(), new ObjectCallback() {
                @Override
                public void onResult(Object item) {
                    ColorItem colorItem = (ColorItem) item;
                    makeupProcessor.eyeLashResId = colorItem.colorValue;
                    applyMakeup();
                    sbEyeLash.setVisibility(makeupProcessor.eyeLashResId == 0 ? View.GONE : View.VISIBLE);
                }
            });
        }
        rvEyeLash.setAdapter(lashAdapter);

        rvIris.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        if (irisAdapter == null) {
            makeupProcessor.irisResId = colorSource.getIrisColors()[1].colorValue;

            irisAdapter = new ColorAdapter(getActivity(), progressBar,1, colorSource.getIrisColors(), new ObjectCallback() {
                @Override
                public void onResult(Object item) {
                    ColorItem colorItem = (ColorItem) item;
                    makeupProcessor.irisResId = colorItem.colorValue;
                    applyMakeup();
                }
            });
        }
        rvIris.setAdapter(irisAdapter);

        rvEyeShadow.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));


        rvEyeShadow.setAdapter(shadowAdapter);

        OverScrollHelper.setUp(rvFilters, 1);
        OverScrollHelper.setUp(rvLipstick, 1);
        OverScrollHelper.setUp(rvBlush, 1);
        OverScrollHelper.setUp(rvEyeBrow, 1);
        OverScrollHelper.setUp(rvEyeLash, 1);
        OverScrollHelper.setUp(rvIris, 1);
        OverScrollHelper.setUp(rvEyeShadow, 1);

        // update seek bar values
        sbLipstick.setProgress(70);
        sbBlush.setProgress(60);
        sbEyeBrow.setProgress(60);
        sbEyeLash.setProgress(70);
        sbEyeShadow.setProgress(70);
        sbSmooth.setProgress(15);

        sbSmooth.setOnProgressChangedListener(new SeekBarListener(sbSmooth));
        sbLipstick.setOnProgressChangedListener(new SeekBarListener(sbLipstick));
        sbBlush.setOnProgressChangedListener(new SeekBarListener(sbBlush));
        sbEyeBrow.setOnProgressChangedListener(new SeekBarListener(sbEyeBrow));
        sbEyeLash.setOnProgressChangedListener(new SeekBarListener(sbEyeLash));
        sbEyeShadow.setOnProgressChangedListener(new SeekBarListener(sbEyeShadow));

        // The first render: smoothing runs with the values just set and then chains into the
        // makeup pass.
        applySmoothing();

        // Gives each tab a custom view with an icon and label chosen by position; positions beyond
        // 6 get the inflated layout with nothing set.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            View customTabView = LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab, null);
            ImageView img_tab_icon = customTabView.findViewById(R.id.img_icon);
            TextView txt_tab_name = customTabView.findViewById(R.id.txt_tab_name);
            if (i == 0) {
                img_tab_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.beautify));
                txt_tab_name.setText(getString(R.string.smoothing));
            } else if (i == 1) {
                img_tab_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.filter));
                txt_tab_name.setText(getString(R.string.colors));
            } else if (i == 2) {
                img_tab_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.lipstick));
                txt_tab_name.setText(getString(R.string.lipstick));
            } else if (i == 3) {
                img_tab_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.blush));
                txt_tab_name.setText(getString(R.string.blushes));
            } else if (i == 4) {
                img_tab_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.contact_lens));
                txt_tab_name.setText(getString(R.string.contacts));
            } else if (i == 5) {
                img_tab_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.eyebrow));
                txt_tab_name.setText(getString(R.string.brows));
            } else if (i == 6) {
                img_tab_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.eyelash));
                txt_tab_name.setText(getString(R.string.maskara));
            }
            tabLayout.getTabAt(i).setCustomView(customTabView);
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position is turned into a MakeupTab by ordinal, so the layout's tab order
                // must match the enum order.
                selectTab(MakeupTab.values()[tab.getPosition()]);
                updateTabIcon(true, tab.getPosition(), tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabIcon(false, tab.getPosition(), tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Paints tab 0 as selected and the rest as unselected, using the same path as real
        // selection, including its ad branch.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            if (i == 0)
                updateTabIcon(true, i, tabLayout.getTabAt(i));
            else
                updateTabIcon(false, i, tabLayout.getTabAt(i));
            applyTabFont(i);
        }
        selectTab(MakeupTab.BEAUTYFI);

        // This ends with a call to applySmoothing, which returns at once here because the pass
        // started above is still showing the progress bar.
        updateSmoothButton();
    }

    /**
     * Written by updateSmoothButton and by the ad-close callback, and applied to the first child
     * of beautyAuto.
     */
    Drawable smoothIcon;

    /**
     * Recolors the smoothing button to match smoothEnabled and then starts a smoothing pass. When
     * smoothing is off and an ad is ready, the ad is shown and the hover icon is only set once it
     * closes; until then the icon keeps the previous smoothIcon.
     */
    private void updateSmoothButton() {
        int textColor;
        if (makeupProcessor.smoothEnabled) {
            textColor = ContextCompat.getColor(getActivity(), R.color.colorAccent);
            smoothIcon = ContextCompat.getDrawable(getActivity(), R.mipmap.smoothing);
        } else {
            textColor = ContextCompat.getColor(getActivity(), R.color.themeColor);
            if (interstitialAd.isLoaded()) {
                interstitialAd.setAdListener(new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        loadInterstitialAd();
                        smoothIcon = ContextCompat.getDrawable(getActivity(), R.mipmap.smoothing_hover);
                        ((ImageView) beautyAuto.getChildAt(0)).setImageDrawable(smoothIcon);
                    }
                });
                interstitialAd.show();
            } else {
                smoothIcon = ContextCompat.getDrawable(getActivity(), R.mipmap.smoothing_hover);
            }

        }
        // beautyAuto is read by child position: the icon must be child 0 and the label child 1.
        ImageView img_icon = (ImageView) beautyAuto.getChildAt(0);

        img_icon.setImageDrawable(smoothIcon);
        TextView txt_hue = (TextView) beautyAuto.getChildAt(1);
        txt_hue.setTextColor(textColor);

        applySmoothing();

    }

    @OnClick({R.id.fabBack, R.id.fabDone, R.id.beautyAuto})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.fabBack:
                getActivity().onBackPressed();
                break;
            case R.id.fabDone:
                // ignore while a task is running
                if (progressBar.getVisibility() == View.VISIBLE) {
                    return;
                }
                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new AdCallback() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            loadInterstitialAd();
                            exportImage(false);
                        }
                    });
                    interstitialAd.show();
                } else {
                    exportImage(false);
                }
                break;
            case R.id.beautyAuto:

                if (progressBar.getVisibility() == View.VISIBLE) {
                    return;
                }

                // Refused while busy so the flag cannot change under a running pass;
                // updateSmoothButton then starts the pass that uses it.
                makeupProcessor.smoothEnabled = !makeupProcessor.smoothEnabled;

                updateSmoothButton();
                break;
        }
    }

    /**
     * Once the view has been laid out, resizes it to the largest size with the photo's aspect
     * ratio and gives part of the spare height to the bottom toolbar.
     */
    private void fitViewToImage(final View view) {
        if (view == null) return;
        final ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself on its first call so the resize happens once;
                    // older platform versions only have the deprecated removal method.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                    // A photo that could not be loaded has nothing to fit; the screen is closing.
                    if (sourceBitmap == null) return;
                    viewSize = new Point(view.getWidth(), view.getHeight());
                    Point fittedSize = fitSize(
                            new Point(sourceBitmap.getWidth(), sourceBitmap.getHeight()),
                            viewSize
                    );
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.width = fittedSize.x;
                    layoutParams.height = fittedSize.y;
                    view.setLayoutParams(layoutParams);

                    // give the free space to the bottom toolbar, at most a third of the view
                    if (view.getHeight() > fittedSize.y) {
                        int selectedHeight = view.getHeight() + bottomToolbar.getHeight() - fittedSize.y;
                        if (selectedHeight < view.getHeight() / 3) {
                            bottomToolbar.getLayoutParams().height = selectedHeight;
                        } else {
                            bottomToolbar.getLayoutParams().height = view.getHeight() / 3;
                        }
                        bottomToolbar.setLayoutParams(bottomToolbar.getLayoutParams());
                    }
                }

            });
        }
    }

    /**
     * Scales initialSize to fill the width of requestedSize, and if that is too tall, scales to
     * its height instead; the aspect ratio is kept and the results are truncated to int.
     */
    public Point fitSize (Point initialSize, Point requestedSize){

        float initialAspect = (float) initialSize.x / initialSize.y;
        float height = requestedSize.x / initialAspect;
        float width = requestedSize.x;

        // Examples: a 1000x750 image in a 1080x1920 box gives height 810, which fits, so 1080x810;
        // a 750x1000 image in a 1080x1200 box gives height 1440, which is too tall, so 900x1200.
        if (height > requestedSize.y) {
            height = requestedSize.y;
            width = height * initialAspect;
        }

        return new Point((int) width, (int) height);
    }

    @SuppressLint("WrongConstant")
    private void showTabPanel(View view, MakeupTab makeupTab) {
        if (currentTab != null) {
            if (currentTab == MakeupTab.BEAUTYFI) {
                AnimationHelper.getInstance().stopAnimation(sbSmooth, null);
            } else if (currentTab == MakeupTab.LIPSTICK) {
                AnimationHelper.getInstance().stopAnimation(rvLipstick, null);
            } else if (currentTab == MakeupTab.BLUSHES) {
                AnimationHelper.getInstance().stopAnimation(rvBlush, null);
            } else if (currentTab == MakeupTab.BROWS) {
                AnimationHelper.getInstance().stopAnimation(rvEyeBrow, null);
            } else if (currentTab == MakeupTab.EYElASH) {
                AnimationHelper.getInstance().stopAnimation(rvEyeLash, null);
            } else if (currentTab == MakeupTab.IRIS) {
                AnimationHelper.getInstance().stopAnimation(rvIris, null);
            } else if (currentTab == MakeupTab.EYE_SHADOW) {
                AnimationHelper.getInstance().stopAnimation(rvEyeShadow, null);
            } else if (currentTab == MakeupTab.FILTERS) {
                AnimationHelper.getInstance().stopAnimation(rvFilters, null);
            }
        }

        // apply and show current one
        currentTab = makeupTab;

        sbLipstick.setVisibility(View.GONE);
        sbBlush.setVisibility(View.GONE);
        sbEyeBrow.setVisibility(View.GONE);
        sbEyeLash.setVisibility(View.GONE);
        sbEyeShadow.setVisibility(View.GONE);

        // switch seekbar depending on tab
        if (makeupTab == MakeupTab.LIPSTICK && makeupProcessor.lipstickColor != 0) {
            sbLipstick.setVisibility(View.VISIBLE);
        } else if (makeupTab == MakeupTab.BLUSHES && makeupProcessor.blushColor != 0) {
            sbBlush.setVisibility(View.VISIBLE);
        } else if (makeupTab == MakeupTab.BROWS && makeupProcessor.browResId != 0) {
            sbEyeBrow.setVisibility(View.VISIBLE);
        } else if (makeupTab == MakeupTab.EYElASH && makeupProcessor.eyeLashResId != 0) {
            sbEyeLash.setVisibility(View.VISIBLE);
        } else if (makeupTab == MakeupTab.EYE_SHADOW && makeupProcessor.shadowColor != null) {
            sbEyeShadow.setVisibility(View.VISIBLE);
        }

        // For the smoothing tab the panel is sbSmooth itself, which is made visible here.
        if (view != null) {
            if (view.getVisibility() != View.VISIBLE) {
                view.setVisibility(View.VISIBLE);
            }
            AnimationHelper.getInstance().startAnimation(view, null);
        }


    }


    /**
     * Maps each tab to its panel view; every enum constant has a case, so a non-null tab always
     * yields a panel.
     */
    private void selectTab(MakeupTab makeupTab) {

        View view = null;
        switch (makeupTab) {
            case BEAUTYFI:
                view = sbSmooth;
                break;
            case LIPSTICK:
                view = rvLipstick;
                break;
            case BLUSHES:
                view = rvBlush;
                break;
            case EYE_SHADOW:
                view = rvEyeShadow;
                break;
            case EYElASH:
                view = rvEyeLash;
                break;
            case IRIS:
                view = rvIris;
                break;
            case BROWS:
                view = rvEyeBrow;
                break;
            case FILTERS:
                view = rvFilters;
                break;
        }

        showTabPanel(view, makeupTab);
    }

    /**
     * Reaches into the TabLayout's child views by position (strip at child 0, tab at the given
     * index, label at child 1), so it depends on that view order. A new Typeface is created from
     * the configured font path on every call.
     */
    private void applyTabFont(int position) {
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        ViewGroup vgTab = (ViewGroup) vg.getChildAt(position);
        TextView tv = (TextView) vgTab.getChildAt(1);
        Typeface typeface = Typeface.createFromAsset(getResources().getAssets(), CalligraphyConfig.get().getFontPath());
        tv.setTypeface(typeface);
    }

    /**
     * Selected tabs get their hover icon and the accent color; unselected ones get their plain
     * icon and a gray label. For positions 0, 3 and 6 a ready ad is shown first, and the highlight
     * is only applied when the ad closes.
     */
    private void updateTabIcon ( final boolean isSelected, final int position, final TabLayout.Tab
            tab){

        if (isSelected) {
            if (position == 0) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new AdCallback() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            loadInterstitialAd();
                            View customView = tab.getCustomView();
                            ImageView img_icon = customView.findViewById(R.id.img_icon);
                            img_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.beautify_hover));
                            TextView txt_tab_name = customView.findViewById(R.id.txt_tab_name);
                            txt_tab_name.setTextColor(getResources().getColor(R.color.colorAccent));
                        }
                    });
                    interstitialAd.show();
                } else {
                    View customView = tab.getCustomView();
                    ImageView img_icon = customView.findViewById(R.id.img_icon);
                    img_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.beautify_hover));
                    TextView txt_tab_name = customView.findViewById(R.id.txt_tab_name);
                    txt_tab_name.setTextColor(getResources().getColor(R.color.colorAccent));
                }

            } else if (position == 1) {
                View customView = tab.getCustomView();
                ImageView img_icon = customView.findViewById(R.id.img_icon);
                img_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.filter_hover));
                TextView txt_tab_name = customView.findViewById(R.id.txt_tab_name);
                txt_tab_name.setTextColor(getResources().getColor(R.color.colorAccent));
            } else if (position == 2) {
                View customView = tab.getCustomView();
                ImageView img_icon = customView.findViewById(R.id.img_icon);
                img_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.lipstick_hover));
                TextView txt_tab_name = customView.findViewById(R.id.txt_tab_name);
                txt_tab_name.setTextColor(getResources().getColor(R.color.colorAccent));
            } else if (position == 3) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new AdCallback() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            loadInterstitialAd();
                            View customView = tab.getCustomView();
                            ImageView img_icon = customView.findViewById(R.id.img_icon);
                            img_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.blush_hover));
                            TextView txt_tab_name = customView.findViewById(R.id.txt_tab_name);
                            txt_tab_name.setTextColor(getResources().getColor(R.color.colorAccent));
                        }
                    });
                    interstitialAd.show();
                } else {
                    View customView = tab.getCustomView();
                    ImageView img_icon = customView.findViewById(R.id.img_icon);
                    img_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.blush_hover));
                    TextView txt_tab_name = customView.findViewById(R.id.txt_tab_name);
                    txt_tab_name.setTextColor(getResources().getColor(R.color.colorAccent));
                }

            } else if (position == 4) {
                View customView = tab.getCustomView();
                ImageView img_icon = customView.findViewById(R.id.img_icon);
                img_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.contact_lens_hover));
                TextView txt_tab_name = customView.findViewById(R.id.txt_tab_name);
                txt_tab_name.setTextColor(getResources().getColor(R.color.colorAccent));
            } else if (position == 5) {
                View customView = tab.getCustomView();
                ImageView img_icon = customView.findViewById(R.id.img_icon);
                img_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.eyebrow_hover));
                TextView txt_tab_name = customView.findViewById(R.id.txt_tab_name);
                txt_tab_name.setTextColor(getResources().getColor(R.color.colorAccent));
            } else if (position == 6) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new AdCallback() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            loadInterstitialAd();
                            View customView = tab.getCustomView();
                            ImageView img_icon = customView.findViewById(R.id.img_icon);
                            img_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.eyelash_hover));
                            TextView txt_tab_name = customView.findViewById(R.id.txt_tab_name);
                            txt_tab_name.setTextColor(getResources().getColor(R.color.colorAccent));
                        }
                    });
                    interstitialAd.show();
                } else {
                    View customView = tab.getCustomView();
                    ImageView img_icon = customView.findViewById(R.id.img_icon);
                    img_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.eyelash_hover));
                    TextView txt_tab_name = customView.findViewById(R.id.txt_tab_name);
                    txt_tab_name.setTextColor(getResources().getColor(R.color.colorAccent));
                }

            }
        } else {
            // Unselecting never shows an ad, so these branches always repaint at once.
            if (position == 0) {
                View customView = tab.getCustomView();
                ImageView img_icon = customView.findViewById(R.id.img_icon);
                img_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.beautify));
                TextView txt_tab_name = customView.findViewById(R.id.txt_tab_name);
                txt_tab_name.setTextColor(Color.parseColor("#8F909B"));
            } else if (position == 1) {
                View customView = tab.getCustomView();
                ImageView img_icon = customView.findViewById(R.id.img_icon);
                img_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.filter));
                TextView txt_tab_name = customView.findViewById(R.id.txt_tab_name);
                txt_tab_name.setTextColor(Color.parseColor("#8F909B"));
            } else if (position == 2) {
                View customView = tab.getCustomView();
                ImageView img_icon = customView.findViewById(R.id.img_icon);
                img_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.lipstick));
                TextView txt_tab_name = customView.findViewById(R.id.txt_tab_name);
                txt_tab_name.setTextColor(Color.parseColor("#8F909B"));
            } else if (position == 3) {
                View customView = tab.getCustomView();
                ImageView img_icon = customView.findViewById(R.id.img_icon);
                img_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.blush));
                TextView txt_tab_name = customView.findViewById(R.id.txt_tab_name);
                txt_tab_name.setTextColor(Color.parseColor("#8F909B"));
            } else if (position == 4) {
                View customView = tab.getCustomView();
                ImageView img_icon = customView.findViewById(R.id.img_icon);
                img_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.contact_lens));
                TextView txt_tab_name = customView.findViewById(R.id.txt_tab_name);
                txt_tab_name.setTextColor(Color.parseColor("#8F909B"));
            } else if (position == 5) {
                View customView = tab.getCustomView();
                ImageView img_icon = customView.findViewById(R.id.img_icon);
                img_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.eyebrow));
                TextView txt_tab_name = customView.findViewById(R.id.txt_tab_name);
                txt_tab_name.setTextColor(Color.parseColor("#8F909B"));
            } else if (position == 6) {
                View customView = tab.getCustomView();
                ImageView img_icon = customView.findViewById(R.id.img_icon);
                img_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.eyelash));
                TextView txt_tab_name = customView.findViewById(R.id.txt_tab_name);
                txt_tab_name.setTextColor(Color.parseColor("#8F909B"));
            }
        }
    }


    /**
     * Constant order follows the tab positions: the tab listener indexes values() by position, and
     * tab removal uses ordinals as positions.
     */
    enum MakeupTab {
        BEAUTYFI,
        FILTERS,
        LIPSTICK,
        BLUSHES,
        IRIS,
        BROWS,
        EYElASH,
        EYE_SHADOW

    }

    /**
     * One instance per seek bar, holding the bar it is attached to so that a single class can
     * route the callback to the right pass.
     */
    class SeekBarListener implements BubbleSeekBar.b {

        private BubbleSeekBar seekBar;

        public SeekBarListener(BubbleSeekBar seekBar) {
            this.seekBar = seekBar;
        }

        @Override
        public void a(int progress, float progressFloat) {

        }

        @Override
        public void b(int progress, float progressFloat) {

            // Only method b starts work; a and c do nothing. The smoothing bar runs smoothing,
            // which then chains into makeup, while the other bars run the makeup pass alone.
            if (seekBar == sbSmooth) {
                applySmoothing();
            } else if (seekBar == sbLipstick || seekBar == sbBlush || seekBar == sbEyeBrow
                    || seekBar == sbEyeLash || seekBar == sbEyeShadow) {
                applyMakeup();
            }
        }

        @Override
        public void c(int progress, float progressFloat) {

        }
    }

    /**
     * Replaces the field with a new ad object and starts loading it; every ad-close callback calls
     * this so that the next isLoaded check sees a freshly requested ad.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest);
    }
}
