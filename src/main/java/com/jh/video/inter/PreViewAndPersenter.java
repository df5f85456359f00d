/*
 * Pairs the preview screen with its presenter: the presenter uploads and saves, and reports back
 * through the view's three callbacks.
 */
package com.jh.video.inter;

import com.jh.monitorvideointerface.bean.FiveVideoStartParam;
import com.jh.monitorvideointerface.bean.PreviewModel;

public interface PreViewAndPersenter {
    interface IPreView {
        void upLoadFail(String message);

        void upLoadSuccess(boolean callBack);

        /**
         * saveId is the id the save returns on success, and null on any failure.
         */
        void saveCallbackState(boolean success, String saveId);
    }

    interface IPreViewPersenter {
        void upLoadVideo(PreviewModel.VideoModel videoModel, boolean isNeedFive);

        void upLoadPicture(PreviewModel.PictureModel pictureModel);

        void saveUpdateData(boolean isVideo, PreviewModel.VideoModel videoModel, PreviewModel.PictureModel pictureModel,
                            long videoDuration, FiveVideoStartParam startParam);
    }
}
