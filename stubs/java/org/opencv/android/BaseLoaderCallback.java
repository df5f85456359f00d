// Stand-in for OpenCV's Android loader callback (org.opencv.android), which the served desktop
// OpenCV (org.openpnp:opencv) lacks. A failed load is logged.
package org.opencv.android;

import android.content.Context;
import android.util.Log;

public abstract class BaseLoaderCallback implements LoaderCallbackInterface {
    protected Context mAppContext;

    public BaseLoaderCallback(Context context) {
        mAppContext = context;
    }

    @Override
    public void onManagerConnected(int status) {
        if (status != SUCCESS) {
            Log.e("OpenCVLoader", "OpenCV did not load: " + status);
        }
    }
}
