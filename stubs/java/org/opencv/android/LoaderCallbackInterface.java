// Stand-in for OpenCV's Android loader callback (org.opencv.android), which the served desktop
// OpenCV (org.openpnp:opencv) lacks.
package org.opencv.android;

public interface LoaderCallbackInterface {
    int SUCCESS = 0;
    int INIT_FAILED = 0xff;

    void onManagerConnected(int status);
}
