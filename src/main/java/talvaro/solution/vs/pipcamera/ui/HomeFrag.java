/*
 * Start screen with camera, edit and gallery buttons and an overflow menu for share, rate, more
 * apps and privacy. A button click passes through onClick and handleButtonClick to
 * ButtonClickHelper.handleClick, whose callback routes by view id to MainActivity.navigateTo. For
 * edit and gallery, a loaded interstitial is shown first, and navigation happens only when it
 * closes. A new interstitial is requested on every view creation and after each close. onResume
 * registers the buttons with the helper and unlocks it, and clicks are ignored while the helper is
 * locked.
 */
package talvaro.solution.vs.pipcamera.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.PopupMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import unnamed.AdCallback;
import unnamed.AdRequest;
import unnamed.BaseActivity;
import unnamed.ButtonClickCallback;
import unnamed.ButtonClickHelper;
import unnamed.InterstitialAd;

import talvaro.solution.vs.pipcamera.R;

public class HomeFrag extends Fragment {

    @BindView(R.id.btnCamera)
    View btnCamera;
    @BindView(R.id.btnEdit)
    View btnEdit;
    @BindView(R.id.btnMyDocs)
    View btnMyDocs;

    private ButtonClickHelper buttonHelper;
    ImageView menuIcon;
    InterstitialAd interstitialAd;
    boolean viewCreated = false;
    boolean adPending = false;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // The helper is a shared singleton obtained once per fragment instance. Its locked flag
        // gates every click.
        buttonHelper = ButtonClickHelper.getInstance();
    }

    /**
     * Replaces any earlier interstitial reference with a new one and starts loading it, so only
     * the latest ad can be shown.
     */
    private void initAds() {
        interstitialAd = new InterstitialAd(getContext());
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((BaseActivity) getActivity()).getToolbarHelper().showLogo();
        ((BaseActivity) getActivity()).getToolbarHelper().setTitle(R.string.app_name);
        ((BaseActivity) getActivity()).getToolbarHelper().setBackButtonVisible(false);
        View view = inflater.inflate(R.layout.frag_home, container, false);
        ButterKnife.bind(this, view);
        menuIcon = (ImageView) view.findViewById(R.id.iv_menu);
        menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupMenu(v);
            }
        });
        initAds();
        viewCreated = true;
        return view;
    }

    /**
     * Each handled item returns true, and the default case returns false for ids this switch does
     * not know.
     */
    public void showPopupMenu(View v) {
        PopupMenu p = new PopupMenu(getActivity(), v);
        p.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {


                    case R.id.item_shareapp:
                        // Any failure while sharing is swallowed, so nothing happens on screen.
                        try {
                            Intent i = new Intent(Intent.ACTION_SEND);
                            i.setType("text/plain");
                            i.putExtra(Intent.EXTRA_SUBJECT, "" + getActivity().getResources()
                                    .getString(R.string.app_name));
                            String sAux = "\nLet me recommend you this application\n\n";
                            // The link is built from a fixed package string, unlike the rate
                            // branch, which uses getPackageName.
                            sAux = sAux + "https://play.google.com/store/apps/details?id=" + "talvaro.solution.vs.pipcamera" + "\n\n";
                            i.putExtra(Intent.EXTRA_TEXT, sAux);
                            startActivity(Intent.createChooser(i, "choose one"));
                        } catch (Exception e) {
                        }
                        return true;

                    case R.id.item_rate_app:
                        // The market: scheme is tried first. The catch opens the web page when no
                        // app handles that scheme.
                        Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        // To count with Play market backstack, After pressing back button,
                        // to taken back to our application, we need to add following flags to intent.
                        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                        try {
                            startActivity(goToMarket);
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id="
                                            + getActivity().getPackageName())));
                        }
                        return true;
                    case R.id.item_more:
                        // Create a Uri from an intent string. Use the result to create an Intent.
                        Uri uri1 = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio");

                        //Create an Intent with the action, data, and flags
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri1);

                        //Set flags to launch app out of the app's task (a separate with it's own backstack)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                        //Try to navigate to the url with the play store app
                        try {
                            // The fallback reuses the same https address without the task flags.
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            //If google play is not installed, open url in browser
                            startActivity(new Intent(Intent.ACTION_VIEW, uri1));

                        }
                        return true;
                    case R.id.item_privacy:
                        startActivity(new Intent(getActivity(), PrivacyActivity.class));
                        return true;

                    default:
                        return false;
                }
            }
        });

        p.getMenuInflater().inflate(R.menu.menu_start, p.getMenu());
        p.show();
    }

    @Override
    public void onResume() {

        super.onResume();

        // Queued on the button's message queue, so registration runs later on the UI thread after
        // the view is attached.
        btnCamera.post(new Runnable() {
            @Override
            public void run() {
                buttonHelper.register(btnCamera);
                buttonHelper.register(btnEdit);
                buttonHelper.register(btnMyDocs);
            }
        });

        // Unlocking happens right away, before the posted registration has run.
        buttonHelper.locked = false;
    }

    /**
     * v is final because the callback reads its id later.
     */
    private void handleButtonClick(final View v) {
        buttonHelper.handleClick(v,
                new ButtonClickCallback() {
                    @Override
                    public void onSelect(Object data) {
                        switch (v.getId()) {
                            case R.id.btnCamera:
                                ((MainActivity) getActivity()).navigateTo("CAMERA");
                                break;
                            case R.id.btnEdit:
                                // When no ad is loaded, navigation happens at once. Otherwise the
                                // listener is set before show so that closing the ad triggers
                                // navigation.
                                if (interstitialAd.isLoaded()) {
                                    interstitialAd.setAdListener(new AdCallback() {
                                        @Override
                                        public void onAdClosed() {
                                            super.onAdClosed();
                                            // The screen may have been left while the ad
                                            // showed; a new view loads its own ad.
                                            if (getActivity() == null) return;
                                            // A new ad is requested before navigating, so the next
                                            // click can show one.
                                            initAds();
                                            ((MainActivity) getActivity()).navigateTo("EDIT");
                                        }
                                    });
                                    interstitialAd.show();
                                } else {
                                    ((MainActivity) getActivity()).navigateTo("EDIT");
                                }
                                break;
                            case R.id.btnMyDocs:
                                if (interstitialAd.isLoaded()) {
                                    interstitialAd.setAdListener(new AdCallback() {
                                        @Override
                                        public void onAdClosed() {
                                            super.onAdClosed();
                                            // The screen may have been left while the ad
                                            // showed; a new view loads its own ad.
                                            if (getActivity() == null) return;
                                            initAds();
                                            ((MainActivity) getActivity()).navigateTo("ACTION_GALLERY_CREATIONS");
                                        }
                                    });
                                    interstitialAd.show();
                                } else {
                                    ((MainActivity) getActivity()).navigateTo("ACTION_GALLERY_CREATIONS");
                                }
                                break;
                        }
                    }
                });
    }

    /**
     * Declared without ids. The generated binding attaches this method to btnCamera, btnEdit and
     * btnMyDocs.
     */
    @OnClick
    void onClick(View v) {
        if (!buttonHelper.locked)
            handleButtonClick(v);
    }
}
