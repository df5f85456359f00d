// Stand-in for OpenCV's Android loader (org.opencv.android), which the served desktop OpenCV
// (org.openpnp:opencv) lacks: it loads the native library that the app carries (opencv_java4).
package org.opencv.android;

import android.content.Context;

public class OpenCVLoader {
    public static final String OPENCV_VERSION_3_4_0 = "3.4.0";

    public static boolean initDebug() {
        try {
            System.loadLibrary("opencv_java4");
            return true;
        } catch (UnsatisfiedLinkError e) {
            return false;
        }
    }

    /**
     * No OpenCV manager app is asked: the callback hears at once whether the library loaded.
     */
    public static boolean initAsync(String version, Context context, LoaderCallbackInterface callback) {
        boolean loaded = initDebug();
        callback.onManagerConnected(loaded ? LoaderCallbackInterface.SUCCESS : LoaderCallbackInterface.INIT_FAILED);
        return loaded;
    }
}
