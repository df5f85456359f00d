// Stand-in for OpenCV's Android camera view (org.opencv.android.JavaCameraView), with the
// rotation and flash settings that the app's scan screens set; see CameraBridgeViewBase.
package org.opencv.android;

import android.content.Context;
import android.util.AttributeSet;

public class JavaCameraView extends CameraBridgeViewBase {
    private boolean rotate;
    private int flashMode;

    public JavaCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRotate(boolean rotate) {
        this.rotate = rotate;
    }

    public void setFlashMode(Context context, int flashMode) {
        this.flashMode = flashMode;
    }
}
