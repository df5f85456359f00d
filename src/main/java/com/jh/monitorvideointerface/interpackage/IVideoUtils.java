package com.jh.monitorvideointerface.interpackage;

import android.graphics.Bitmap;

/**
 * The recording component's video helpers.
 */
public interface IVideoUtils {
    /**
     * The first frame of the video file at path, or null.
     */
    Bitmap getVideoFirstBp(String path);
}
