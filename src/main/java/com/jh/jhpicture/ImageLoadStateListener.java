package com.jh.jhpicture;

import android.graphics.drawable.Drawable;

/**
 * The states of one image load of JHImageLoader.
 */
public interface ImageLoadStateListener {

    /**
     * @param placeholder the drawable shown while the image loads, or null
     */
    void onLoadStarted(Object placeholder);

    void onLoading(float progress);

    void onLoadSucceed(Drawable drawable);

    void onLoadFailed(Exception e);
}
