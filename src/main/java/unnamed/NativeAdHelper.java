/*
 * Loads a native banner ad into a given LinearLayout and, once it arrives, builds its view.
 * loadNativeBannerAd clears the container and starts the request. The listener reacts only to
 * onAdLoaded, which passes the same ad to inflateAdView. That method inflates the banner layout,
 * fills in its text and AdChoices icon, and registers the title and button for clicks. Errors and
 * the other callbacks are ignored, so the container stays empty when no ad loads.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;

import talvaro.solution.vs.pipcamera.R;

public class NativeAdHelper {
    //load and inflate native banner ad

    public static void loadNativeBannerAd(final Activity activity, final LinearLayout layout){
        // Clearing first means any earlier ad view is removed before a new one can be added.
        layout.removeAllViews();
        try {
            AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
            final NativeBannerAd banner = new NativeBannerAd(activity, "YOUR_PLACEMENT_ID");
            banner.setAdListener(new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Ignores a callback that reports some other ad, so only this request fills
                    // the layout.
                    if (banner == null || banner != ad)
                        return;

                    inflateAdView(banner, activity, layout);
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });
            banner.loadAd();
        } catch (Exception e) {

        }
    }

    /**
     * Runs on load, adding one inflated banner to layout. The findViewById calls expect the ids
     * defined in native_banner_ad_layout.
     */
    public static void inflateAdView(NativeBannerAd nativeBannerAd, Context context, LinearLayout layout) {
        // Detaches the ad from any view it was registered with before, so it can be bound to the
        // new one.
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflate the Ad view.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_layout, layout, false);
        // It is inflated with attachToRoot false and added here, so the container's layout params
        // apply without the view being added twice.
        layout.addView(adView);

        // Add the AdChoices icon
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(context, nativeBannerAd, true);
        adChoicesContainer.addView(adChoicesView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // The button stays in the layout while it is hidden, so the row keeps its shape.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button react to clicks; the icon view shows the
        // ad's icon.
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }
}
