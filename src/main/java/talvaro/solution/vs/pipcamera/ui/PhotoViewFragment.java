/*
 * Shows a swipeable full-screen pager over a list of photos passed in the arguments, starting at a
 * given index, with an "n/total" label, back, share and delete buttons, and banner and
 * interstitial ads. onCreate reads the arguments, onCreateView inflates and binds the views and
 * starts ad loading, and onViewCreated attaches the adapter, the page listener and a randomly
 * chosen page animation. currentPosition is shared state: the page listener keeps it in step with
 * the pager, and share and delete act on the photo at that index. Deleting removes the file, its
 * media entry and the list item, and leaves the screen once the list is empty.
 */
package talvaro.solution.vs.pipcamera.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.ads.AdSettings;

import java.io.File;
import java.util.ArrayList;

import unnamed.AdCallback;
import unnamed.AdRequest;
import android.support.v7.app.AlertDialog;
import unnamed.AppUtils;
import unnamed.InterstitialAd;
import unnamed.MediaFileManager;
import unnamed.NativeAdHelper;
import unnamed.OverScrollHelper;
import unnamed.PhotoItem;
import unnamed.PhotoPagerAdapter;
import unnamed.BaseActivity;

import talvaro.solution.vs.pipcamera.R;

public class PhotoViewFragment extends Fragment {

    /**
     * Supplies sharing and the random number that picks the page animation.
     */
    private AppUtils imageShareHelper;

    /**
     * Filled from the "list" argument; the adapter is built over this same list, so removing an
     * item here and notifying the adapter removes its page.
     */
    private ArrayList<PhotoItem> photos;

    /**
     * Index from the "pos" argument, applied once the pager exists.
     */
    private int startPosition;

    /**
     * Zero-based index of the page in view; the label shows it plus one.
     */
    private int currentPosition;

    /**
     * Created once and kept in the field, so a recreated view reuses the same adapter.
     */
    private PhotoPagerAdapter adapter;

    @BindView(R.id.pager)
    ViewPager mPager;

    @BindView(R.id.toolbar)
    View toolbar;

    @BindView(R.id.toolbarBottom)
    View toolbarBottom;

    @BindView(R.id.txtPhotoPos)
    TextView txtPhotoPos;

    /**
     * Chosen by randomInRange(1, 3) each time the view is created; values 1 to 3 select a branch
     * of AnimationPageTransformer, any other value leaves pages untransformed.
     */
    private int pageTransformType;

    /**
     * One buffer reused for the label, emptied and refilled on each update.
     */
    private StringBuffer positionText;


    /**
     * Reloaded after each close so an ad can be ready for the next delete.
     */
    InterstitialAd interstitialAd;

    /**
     * Replaces any earlier ad object; called from onCreateView and again when a shown ad is
     * closed.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(getContext());
        interstitialAd.setAdUnitId("YOUR_PHOTO_VIEW_AD_UNIT_ID");
        // Request for Ads

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        interstitialAd.loadAd(adRequest);
    }

    /**
     * Returns true whenever the system reports an active network entry, false when it reports
     * none.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        return activeNetworkInfo != null;
    }

    /**
     * Both scroll and selection callbacks update the index, so the label follows the pager while
     * dragging and not only once a page settles.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
            currentPosition = position;
            updatePositionText();
        }

        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
            updatePositionText();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Builds the label as index plus one, a slash, then the list size; index 2 of 5 photos gives
     * "3/5".
     */
    private void updatePositionText() {
        if (positionText.length() > 0) {
            positionText.delete(0, positionText.length());
        }
        positionText.append(currentPosition + 1);
        positionText.append("/");
        positionText.append(photos.size());
        // Copies the buffer so the TextView is not handed the mutable one.
        txtPhotoPos.setText(new String(positionText));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null here; whoever creates this fragment has to set "pos" and
        // "list".
        startPosition = getArguments().getInt("pos");
        photos = getArguments().getParcelableArrayList("list");
        imageShareHelper = AppUtils.getInstance();
        positionText = new StringBuffer();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((BaseActivity) getActivity()).getToolbarHelper().hideActionBar();

        View view = inflater.inflate(R.layout.frag_photo_view, container, false);
        // Fills the @BindView fields and wires the button clicks; those fields are null before
        // this point.
        ButterKnife.bind(this, view);

        // Starts loading early so an ad may be ready by the first delete.
        loadInterstitialAd();
        LinearLayout adContainer = view.findViewById(R.id.banner_container);
        RelativeLayout rlNativeAds = view.findViewById(R.id.rl_ads);

        // Without a network only the native ad area is hidden; the banner is still requested
        // below.
        if (!isNetworkAvailable()) {
            rlNativeAds.setVisibility(View.GONE);
        }

        // Any exception from ad setup is printed and ignored so the viewer still opens.
        try {
            AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
            NativeAdHelper.loadNativeBannerAd(getActivity(), adContainer);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    /**
     * Asks before deleting; the cancel button only closes the dialog.
     */
    private void showDeleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.do_you_want_to_delete));
        builder.setMessage(getString(R.string.this_photo_will_deleted_permanently));
        builder.setNegativeButton(getString(R.string.cancel), null);
        builder.setPositiveButton(getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The item is captured first so the same path is used for the file, the
                        // list removal and the media entry.
                        PhotoItem item = photos.get(currentPosition);
                        MediaFileManager.getInstance().deleteFile(item.getPath());

                        // An ad is shown only if one has finished loading; deletion continues
                        // either way, and a new ad is loaded after this one is closed.
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.setAdListener(new AdCallback() {

                                @Override
                                public void onAdClosed() {
                                    super.onAdClosed();
                                    loadInterstitialAd();
                                }

                            });
                            interstitialAd.show();
                        }

                        // remove(Object) drops the first element equal to item; the adapter is
                        // then told so the pager drops the page.
                        photos.remove(item);
                        mPager.getAdapter().notifyDataSetChanged();
                        // Removing the media entry after the file keeps other media views from
                        // listing a photo that is gone.
                        MediaFileManager.getInstance().deleteMediaEntry(getActivity().getContentResolver(), new File(item.getPath()));
                        // With no photo left to show, the viewer closes as its back button does.
                        if (photos.isEmpty()) getActivity().onBackPressed();
                    }
                });
        builder.show();
    }

    /**
     * Routes all three buttons; share and delete use currentPosition, which must be a valid index
     * into photos.
     */
    @OnClick({
            R.id.btnBack,
            R.id.btnDelete,
            R.id.btnShare
    })
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                getActivity().onBackPressed();
                break;
            case R.id.btnShare:
                imageShareHelper.share(getActivity(), photos.get(currentPosition).getPath(), null);
                break;
            case R.id.btnDelete:
                showDeleteDialog();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter releases the pages with the view; the adapter object stays in its
        // field and is attached again in onViewCreated.
        mPager.setAdapter(null);
        ((BaseActivity) getActivity()).getToolbarHelper().show();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        pageTransformType = imageShareHelper.randomInRange(1, 3);

        if (adapter == null) {
            // The adapter's click listener toggles the top and bottom bars when a photo is tapped.
            adapter = new PhotoPagerAdapter(getActivity(), photos, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // State is read from the top bar alone: at 0 both bars slide out, the top up
                    // by its height and the bottom down by its height, otherwise both return to 0;
                    // with a 56-pixel top bar the first tap moves it to -56 and the next to 0.
                    float tool = toolbar.getTranslationY();
                    float bottomTool = 0f;
                    if (tool == 0) {
                        toolbar.animate().translationY(-toolbar.getHeight());
                        bottomTool = toolbarBottom.getHeight();
                        toolbarBottom.animate().translationY(bottomTool);
                    } else {
                        toolbar.animate().translationY(0);
                        toolbarBottom.animate().translationY(bottomTool);
                    }
                }
            });
        }
        mPager.setAdapter(adapter);
        mPager.addOnPageChangeListener(pageChangeListener);
        // Keeps up to three pages on each side of the current one alive.
        mPager.setOffscreenPageLimit(3);
        // Jumps without animation; currentPosition and its label are set by hand because a jump
        // without smooth scroll may not report a scroll frame.
        mPager.setCurrentItem(startPosition, false);
        // false keeps normal drawing order; the transformer is applied to each page as the pager
        // scrolls.
        mPager.setPageTransformer(false, new AnimationPageTransformer());
        currentPosition = startPosition;
        updatePositionText();
        OverScrollHelper.setUp(mPager, 1);
    }

    /**
     * position is a page's offset from the centre in page widths: 0 centred, -1 one page to the
     * left, 1 one page to the right.
     */
    public class AnimationPageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View view, float position) {
            switch (pageTransformType) {
                // Fades by distance: alpha is 1 - |position| within one page and 0 beyond;
                // position 0.25 gives alpha 0.75.
                case 1:
                    if (position < -1) { // [-Infinity,-1)
                        // This page is way off-screen to the left.
                        view.setAlpha(0);

                    } else if (position <= 1) { // [-1,1]


                        if (position > 0) {
                            view.setAlpha(1 - position);
                        } else if (position <= 0) {
                            view.setAlpha(position + 1);
                        }

                    } else { // (1,+Infinity]
                        // This page is way off-screen to the right.
                        view.setAlpha(0);
                    }
                    break;
                // Fades the same way and scrolls the page content by the same fraction of its
                // width toward its offset; width 1080 and position -0.5 give scrollX -540.
                case 2:
                    view.setAlpha(1 - Math.abs(position));
                    if (position < 0) {
                        view.setScrollX(-(int) (view.getWidth() * -position));
                    } else if (position > 0) {
                        view.setScrollX((int) (view.getWidth() * position));
                    } else {
                        view.setScrollX(0);
                    }
                    break;
                // Pages a full width or more away are placed at their offset and hidden; closer
                // pages are translated by width * -position, which cancels the pager's own
                // movement so they fade in place, e.g. width 1080 and position 0.5 give
                // translationX -540 and alpha 0.5.
                case 3:
                    if (position <= -1.0F) { // [-Infinity,-1]
                        // This page is way off-screen to the left.
                        view.setTranslationX(view.getWidth() * position);
                        view.setAlpha(0.0F);

                    } else if (position >= 1.0F) { // [1,+Infinity]
                        // This page is way off-screen to the right.
                        view.setTranslationX(view.getWidth() * position);
                        view.setAlpha(0.0F);
                    } else if (position == 0.0F) {
                        view.setTranslationX(view.getWidth() * position);
                        view.setAlpha(1.0F);
                    } else {
                        view.setTranslationX(view.getWidth() * (-position));
                        view.setAlpha(1 - Math.abs(position));

                    }
                    break;
            }

        }
    }
}
