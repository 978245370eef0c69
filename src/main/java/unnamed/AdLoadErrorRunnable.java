/*
 * Runnable that reports a load failure to the loader, wrapping the response in an error whose
 * seven other arguments are null.
 */
package unnamed;

final class AdLoadErrorRunnable implements Runnable {
    private AdLoader loader;
    private AdResponse response;

    AdLoadErrorRunnable(AdLoader adLoader, AdResponse adResponse) {
        this.loader = adLoader;
        this.response = adResponse;
    }

    @Override
    public final void run() {
        this.loader.fail(new AdLoadError(this.response, null, null, null, null, null, null, null));
    }
}
