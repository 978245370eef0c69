/*
 * Reports the same failure, but reads the loader and response from the given AdLoadRunnable when
 * run executes.
 */
package unnamed;

final class AdLoadFailureNotifier implements Runnable {
    private AdLoadRunnable parent;

    AdLoadFailureNotifier(AdLoadRunnable adLoadRunnable) {
        this.parent = adLoadRunnable;
    }

    @Override
    public final void run() {
        this.parent.loader.fail(new AdLoadError(this.parent.response, null, null, null, null, null, null, null));
    }
}
