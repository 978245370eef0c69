// Stand-in for the mobile ads SDK's listener of custom-rendered ads.
package unnamed;

import android.os.RemoteException;

interface CustomRenderedAdListener {
    void onCustomRenderedAdLoaded(CustomRenderedAd ad) throws RemoteException;
}
