package com.jh.autoconfigcomponent.utils;

import android.widget.ImageView;

/**
 * Shows a video's first frame in an image view (the live part's task).
 */
public class VideoThumbnailTask extends com.jh.live.livegroup.adapter.VideoThumbnailTask {

    public VideoThumbnailTask(ImageView imageView) {
        super(imageView);
    }
}
