/*
 * Shows the finished image next to the original and offers buttons that share the finished image.
 * The fragment must be created with arguments from newArguments, since onCreate reads both keys
 * without checks. It must also be hosted by MainActivity, because onCreateView casts its activity
 * to set up the toolbar. onCreateView also starts loading an interstitial ad, which
 * showAdThenGoHome shows if it has loaded, and a native banner whose area is hidden when no
 * network is reported. Share taps pass through DoneFragment_ViewBinding to onClick, then through
 * the click guard to the share helper.
 */
package talvaro.solution.vs.pipcamera.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.bumptech.glide.Glide;

import unnamed.AppUtils;
import unnamed.ClickGuard;
import unnamed.NativeAdHelper;
import unnamed.ObjectCallback;
import unnamed.AnimationHelper;

import talvaro.solution.vs.pipcamera.R;

public class DoneFragment extends Fragment {

    private ClickGuard clickDebouncer;
    private AppUtils shareHelper;
    private InterstitialAd interstitialAd;

    @BindView(R.id.imageViewOld)
    ImageView imageViewOld;
    @SuppressLint("ResourceType")
    @BindView(R.id.bottomlayout)
    HorizontalScrollView bottomlayout;
    @SuppressLint("ResourceType")
    @BindView(R.id.imageView)
    ImageView imageView;
    /**
     * imageUrl is loaded as a path or URL string; oldImageUrl may also hold a resource id written
     * as digits.
     */
    private String imageUrl, oldImageUrl;

    /**
     * The keys "url" and "url_old" must match the ones read in onCreate.
     */
    public static Bundle newArguments(String url, String oldurl) {
        Bundle b = new Bundle();
        b.putString("url", url);
        b.putString("url_old", oldurl);
        return b;
    }

    private void onShareClicked(final View view) {
        // The switch runs inside the guard's callback, so it executes only when the guard invokes
        // it; an id not listed here does nothing.
        clickDebouncer.run(view, new ObjectCallback() {
            @Override
            public void onResult(Object tag) {
                switch (view.getId()) {
                    case R.id.shareFacebook:
                        //code to facebook share
                        shareHelper.shareToFacebook(getActivity(), imageUrl, bottomlayout);
                        break;
                    case R.id.sharewhatsapp:
                        shareHelper.shareToWhatsapp(getActivity(), imageUrl, bottomlayout);
                        break;
                    case R.id.shareInsta:
                        shareHelper.shareToInstagram(getActivity(), imageUrl, bottomlayout);
                        break;
                    case R.id.shareTwitter:
                        shareHelper.shareToTwitter(getActivity(), imageUrl, bottomlayout);
                        break;
                    case R.id.share:
                        // The generic share gets null where the service-specific ones get
                        // bottomlayout.
                        shareHelper.share(getActivity(), imageUrl, null);
                        break;
                    }
                }
        });
    }


    @OnClick
    protected void onClick(View view) {
        // While the guard reports busy, taps are dropped before reaching it.
        if (clickDebouncer.busy)
            return;
        onShareClicked(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageUrl = getArguments().getString("url");
        oldImageUrl = getArguments().getString("url_old");

        shareHelper = AppUtils.getInstance();
        clickDebouncer = ClickGuard.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ((MainActivity) getActivity()).getToolbarHelper().show();
        ((MainActivity) getActivity()).getToolbarHelper().setTitle(R.string.share);
        ((MainActivity) getActivity()).getToolbarHelper().setBackButtonVisible(true);
        ((MainActivity) getActivity()).setDeleteVisible(false);
        View view = inflater.inflate(R.layout.frag_done, container, false);
        // Binding must come before imageView, imageViewOld and bottomlayout are used below and in
        // onViewCreated.
        ButterKnife.bind(this, view);
        // Creates interstitialAd, which showAdThenGoHome reads, so that method is usable only
        // after the view has been created.
        loadInterstitialAd();
        final LinearLayout adContainer = view.findViewById(R.id.banner_container);
        RelativeLayout rl_ads = view.findViewById(R.id.rl_ads);
        // Only the ad area is hidden; the banner load below is still attempted.
        if (!isNetworkAvailable()) {
            rl_ads.setVisibility(View.GONE);
        }
        // Failures in the ad setup are printed and ignored, so the screen still shows both images.
        try {
            AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID");
            NativeAdHelper.loadNativeBannerAd(getActivity(), adContainer);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.println(Log.ASSERT, "url", imageUrl);
        Log.println(Log.ASSERT, "urlold", oldImageUrl);
        Glide.with(getActivity()).load(imageUrl).into(imageView);
        // A digits-only string is treated as a resource id: "12345" is parsed and loaded as the
        // int 12345, while "/storage/emulated/0/a.jpg" is loaded as a path.
        if (TextUtils.isDigitsOnly(oldImageUrl))
            Glide.with(getActivity()).load(Integer.parseInt(oldImageUrl)).into(imageViewOld);
        else
            Glide.with(getActivity()).load(oldImageUrl).into(imageViewOld);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so bottomlayout is already bound.
        AnimationHelper.getInstance().startAnimation(bottomlayout, null);
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A non-null active network counts as available; whether it is actually connected is not
        // checked.
        return activeNetworkInfo != null;
    }

    private void loadInterstitialAd() {
        // A new ad object replaces the previous one each time the view is created.
        interstitialAd = new InterstitialAd(getActivity(), "YOUR_PLACEMENT_ID");
        // Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });

        interstitialAd.loadAd();
    }

    public void showAdThenGoHome() {
        // MainActivity is started once, with or without an ad, so after an ad is shown the home
        // screen opens behind it.
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
        Intent in = new Intent(getActivity(), MainActivity.class);
        // If a MainActivity is already in the task, CLEAR_TOP finishes the activities above it so
        // the user returns to that point in the back stack.
        in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getActivity().startActivity(in);
    }
}
