package com.jh.liveinterface.interfaces;

import android.content.Context;

import com.jh.liveinterface.dto.ImgAndVideo;

import java.util.ArrayList;

public interface ImgAndVideoCallback {
    void startImgAndVideoActivity(Context context, ArrayList<ImgAndVideo> medias, boolean isEdit);
}
