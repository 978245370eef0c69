// Stand-in for the mobile ads SDK's listener of custom template ads.
package unnamed;

import android.os.RemoteException;

interface CustomTemplateAdListener {
    void onCustomTemplateAdLoaded(CustomTemplateAd ad) throws RemoteException;
}
