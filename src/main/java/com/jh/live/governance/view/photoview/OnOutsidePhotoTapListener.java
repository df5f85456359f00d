package com.jh.live.governance.view.photoview;

import android.widget.ImageView;

/**
 * Receives only the tapped ImageView; no tap coordinates are passed.
 */
public interface OnOutsidePhotoTapListener {

    /**
     * 单击photoview以外的位置时回调
     *  @param view  the ImageView。
     *
     */
    void onOutsidePhotoTap(ImageView view);
}
