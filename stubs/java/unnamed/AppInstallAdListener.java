// Stand-in for the mobile ads SDK's listener of app-install ads.
package unnamed;

import android.os.RemoteException;

interface AppInstallAdListener {
    void onAppInstallAdLoaded(AppInstallAd ad) throws RemoteException;
}
