// Stand-in for the mobile ads SDK's reading of the interstitial pool's flags.
package unnamed;

final class InterstitialPoolFlags {
    private InterstitialPoolFlags() {
    }

    static boolean shouldShowOnIgnoredLoad() {
        return AdServices.getFlagStore().get(Flags.poolShowOnIgnoredLoad);
    }
}
