package com.jh.video.utils;

import android.app.Activity;

/**
 * The face photo with the other camera: BackPhotoImpl's, which waits for the camera's face detection.
 */
public class GoogleDetectImpl extends BackPhotoImpl {
    public GoogleDetectImpl(Activity activity) {
        super(activity);
    }
}
