// Stand-in for the mobile ads SDK's listener of content ads.
package unnamed;

import android.os.RemoteException;

interface ContentAdListener {
    void onContentAdLoaded(ContentAd ad) throws RemoteException;
}
