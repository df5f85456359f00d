package com.jh.live.governance.view.photoview;

import android.widget.ImageView;

/**
 * Coordinates are fractions of the picture size, e.g. x 0.5 is its horizontal centre.
 */
public interface OnPhotoTapListener {

    /**
     * 当单击图片时回调；提供x和y的相对位置
     *
     * @param view the ImageView object.
     * @param x    position of dot clicked on Picture on x axis on relation to Picture's size in range 0.0f-1.0f. 0.0f mean most outside left,  1.0f - right.
     * @param y    - see above
     */
    void onPhotoTap(ImageView view, float x, float y);
}
