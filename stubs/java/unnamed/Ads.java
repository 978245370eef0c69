// Stand-in for the mobile ads SDK's process-wide entry points: initialization, the count of
// loads, the clock and the interstitial controller.
package unnamed;

final class Ads {
    private static final InterstitialController interstitialController = new InterstitialController();
    private static final Clock clock = new Clock();
    static boolean initialized;
    static int loads;

    private Ads() {
    }

    static void initialize() {
        initialized = true;
    }

    static void recordLoad() {
        loads++;
    }

    static InterstitialController getInterstitialController() {
        return interstitialController;
    }

    static Clock getClock() {
        return clock;
    }
}
