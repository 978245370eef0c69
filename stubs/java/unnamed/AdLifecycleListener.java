// Stand-in for the mobile ads SDK's internal ad listener: the events of one ad's life.
package unnamed;

interface AdLifecycleListener {
    void onAdLoaded();

    void onAdFailedToLoad(int errorCode);

    void onAdOpened();

    void onAdClosed();

    void onAdLeftApplication();

    void onAdClicked();

    void onAdImpression();
}
