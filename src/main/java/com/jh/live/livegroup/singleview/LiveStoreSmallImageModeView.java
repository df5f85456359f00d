/*
 * Shows the store's icon as a small image module and, while it is built, posts the store id to the
 * small-image service. When the answer arrives, its Data string becomes the address that a tap
 * opens.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;

import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.utils.HttpUtils;

import java.util.Collections;

/**
 * The store's icon in the page; a tap opens the store's exposure page, whose address the exposure
 * service answers (Data).
 */
public class LiveStoreSmallImageModeView extends LiveStoreImageModeView {
    public LiveStoreSmallImageModeView(Context context, int type, int hight, LiveStoreDetailModel model) {
        super(context, null, model.getStoreIcon(), type, hight, model);
        // The request answers later, so until success runs the view keeps whatever openUrl the
        // superclass set. A failure changes nothing.
        HttpRequestUtils.postHttpData(Collections.singletonMap("storeId", model.getStoreId()), HttpUtils.getStoreDetailSmallImage(),
                new ICallBack<ExposureAnswer>() {
                    @Override
                    public void success(ExposureAnswer answer) {
                        openUrl = answer.Data;
                    }

                    @Override
                    public void fail(String error, boolean isNetError) {
                    }
                }, ExposureAnswer.class);
    }

    /**
     * The shape the service answer is parsed into; only Data is read.
     */
    static class ExposureAnswer {
        String Data;
    }
}
