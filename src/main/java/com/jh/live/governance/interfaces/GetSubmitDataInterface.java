package com.jh.live.governance.interfaces;

import android.content.Context;

import com.jh.live.governance.net.ResDragSubmitDataDto;

/**
 * One drag audit page as the submit presenter reports to it: the submit result and a video's URL.
 */
public interface GetSubmitDataInterface {
    void submitDataSuccess(ResDragSubmitDataDto dto);

    void getVideoUrl(String url);

    void showMessage(String message);

    void showLoading();

    void hiddenLoading();

    Context getViewContext();
}
