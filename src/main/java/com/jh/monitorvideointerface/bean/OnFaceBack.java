package com.jh.monitorvideointerface.bean;

import android.graphics.Bitmap;

/**
 * The picture of a face taken by the camera, or why none came.
 */
public interface OnFaceBack {
    /**
     * @param state 1 a face was seen, 2 the time for a face ran out
     */
    void onSuccess(Bitmap imgBitmap, int state);

    void onErrow(Exception e);
}
