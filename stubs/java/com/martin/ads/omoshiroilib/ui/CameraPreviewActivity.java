// Stand-in for the camera library's preview screen: there is no camera device here, so it is a
// plain activity; the host (or a test) plays the camera returning a photo.
package com.martin.ads.omoshiroilib.ui;

import android.app.Activity;

public class CameraPreviewActivity extends Activity {
}
