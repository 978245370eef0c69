// Stand-in for the mobile ads SDK's interstitial controller: it shows the interstitial it holds
// once that has loaded.
package unnamed;

final class InterstitialController {
    InterstitialAd interstitialAd;

    void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
