/*
 * Holds the pool requests for one ad unit in first-in, first-out order, with the request
 * parameters they fall back to and a ready flag. Requests are either started as they are enqueued
 * or left idle until loadPending starts each one not yet started; dequeue hands out the oldest.
 */
package unnamed;

import android.support.annotation.Keep;
import java.util.LinkedList;

/** Queue of pooled requests for one ad unit. */
@Keep
final class InterstitialRequestQueue {

    /** The ad unit id. */
    final String adUnitId;

    /** The queued requests. */
    private final LinkedList<PoolRequest> requests;

    /** The ad request parameters. */
    AdRequestData adRequest;

    /** Maximum pool length. */
    private final int maxSize;

    /** True once marked ready. */
    private boolean ready;

    InterstitialRequestQueue(AdRequestData adRequest, String adUnitId, int maxSize) {
        Preconditions.checkNotNull(adRequest);
        Preconditions.checkNotNull(adUnitId);
        requests = new LinkedList<>();
        this.adRequest = adRequest;
        this.adUnitId = adUnitId;
        this.maxSize = maxSize;
    }

    final int getMaxSize() {
        return maxSize;
    }

    final AdRequestData getAdRequest() {
        return adRequest;
    }

    final String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Mark it as ready.
     */
    final void markReady() {
        ready = true;
    }

    final boolean isReady() {
        return ready;
    }

    /**
     * Enqueue a pool request and immediately start loading it.
     */
    final boolean enqueueAndLoad(AdManagerFactory adManagerFactory) {
        // A new request has not started, so execute returns true here; the result reports that
        // loading began, not how it ended.
        PoolRequest poolRequest = new PoolRequest(this, adManagerFactory);
        requests.add(poolRequest);
        return poolRequest.execute();
    }

    /**
     * Enqueue a new pool request.
     */
    final void enqueue(AdManagerFactory adManagerFactory, AdRequestData requestOverride) {
        PoolRequest poolRequest = new PoolRequest(this, adManagerFactory, requestOverride);
        requests.add(poolRequest);
    }

    /**
     * A non-null argument replaces the stored parameters before removal; LinkedList.remove throws
     * NoSuchElementException on an empty queue.
     */
    final PoolRequest dequeue(AdRequestData adRequest) {
        if (adRequest != null) {
            this.adRequest = adRequest;
        }
        return requests.remove();
    }

    final int size() {
        return requests.size();
    }

    /**
     * Counts requests whose load has begun; three queued with one started gives 1.
     */
    final int countStarted() {
        int result = 0;
        for (PoolRequest poolRequest : requests) {
            if (poolRequest.executed) {
                ++result;
            }
        }

        return result;
    }

    /**
     * Already started requests return false from execute, so only newly started loads are counted.
     */
    final int loadPending() {
        int result = 0;
        for (PoolRequest poolRequest : requests) {
            if (poolRequest.execute()) {
                ++result;
            }
        }

        return result;
    }
}
