/*
 * A single entry that opens the large viewer over a list of pictures and videos.
 */
package com.jh.liveinterface.interfaces;

import android.content.Context;

import com.jh.liveinterface.dto.ImgAndVideo;

import java.util.List;

/**
 * Shows pictures and videos large.
 */
public interface ImgAndVideoCallback {
    void startImgAndVideoActivity(Context context, List<ImgAndVideo> list, boolean isEdit);
}
