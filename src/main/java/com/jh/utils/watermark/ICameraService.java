package com.jh.utils.watermark;

import android.graphics.Bitmap;
import android.view.ViewGroup;

/**
 * What a screen that takes watermarked photos is told.
 */
public interface ICameraService {

    /**
     * The photo with its watermark, saved at saveFilePath; null when it could not be made.
     */
    void setPhotograph(Bitmap bitmap, String saveFilePath, Object locationService, int mapType);

    void setWatermark(Bitmap watermark, String saveFilePath);

    ViewGroup getRootView();
}
