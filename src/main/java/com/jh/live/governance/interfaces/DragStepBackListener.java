package com.jh.live.governance.interfaces;

import com.jh.live.governance.model.ImageMark;

import java.util.HashMap;

/**
 * What the audit step views report to their page: the image verdict, a video or live screenshot,
 * and the marks placed on the image.
 */
public interface DragStepBackListener {

    void ImageResultChoiceBack(boolean isFine);

    void VideoScreenshotBack(String imgPath);

    void OnLineScreenshotBack(String imgPath);

    void ImageMarkBack(HashMap<Integer, ImageMark> markList);
}
