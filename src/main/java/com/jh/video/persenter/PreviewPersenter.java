/*
 * Uploads a recording's local files through an upload component found at runtime. Each returned
 * network URL is written back onto the file entries in order, and the first URL is recorded on the
 * video or picture model. saveUpdateData then posts the collected entries together with the user,
 * organization and start parameters. Both steps report to the view through its callbacks.
 */
package com.jh.video.persenter;

import android.content.Context;

import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.jh.comuploadinterface.dto.UploadFileInfo;
import com.jh.comuploadinterface.dto.UploadFileType;
import com.jh.comuploadinterface.interfaces.IUpLoadDialogManager;
import com.jh.comuploadinterface.interfaces.IUploadResultListener;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.jhwebview.utils.HttpUtils;
import com.jh.monitorvideointerface.bean.AddFiveInfoParamsV2;
import com.jh.monitorvideointerface.bean.FiveVideoStartParam;
import com.jh.monitorvideointerface.bean.PreviewModel;
import com.jh.video.inter.PreViewAndPersenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Uploads the recorded pieces through the upload component, then saves the record (FiveInfoAddress api/FLApp/Add).
 */
public class PreviewPersenter implements PreViewAndPersenter.IPreViewPersenter {
    private final Context mContext;
    private final PreViewAndPersenter.IPreView mView;

    public PreviewPersenter(Context context, PreViewAndPersenter.IPreView view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void upLoadVideo(final PreviewModel.VideoModel videoModel, boolean isNeedFive) {
        // Without five pieces, the single local video is wrapped as a one-entry list and stored on
        // the model, so the upload and a later save both use that list.
        if (!isNeedFive || videoModel.getLocalFiveVideoUrls() == null || videoModel.getLocalFiveVideoUrls().isEmpty()) {
            AddFiveInfoParamsV2.FlLocationPathListBean video = new AddFiveInfoParamsV2.FlLocationPathListBean();
            video.setLocalVideo(videoModel.getLocalVideo());
            List<AddFiveInfoParamsV2.FlLocationPathListBean> videos = new ArrayList<>();
            videos.add(video);
            videoModel.setLocalFiveVideoUrls(videos);
        }
        upLoad(videoModel.getLocalFiveVideoUrls(), UploadFileType.video, url -> {
            videoModel.setHttpVideoUrl(url);
            videoModel.isVideoUp = true;
        });
    }

    @Override
    public void upLoadPicture(final PreviewModel.PictureModel pictureModel) {
        upLoad(pictureModel.getFiveVideos(), UploadFileType.picture, url -> {
            pictureModel.setHttpAfterUrl(url);
            pictureModel.IsAfterUP = true;
        });
    }

    private void upLoad(final List<AddFiveInfoParamsV2.FlLocationPathListBean> files, UploadFileType type,
                        final UrlSetter first) {
        // The component is looked up by name on each call. When none is registered, the view gets
        // a failure and nothing is uploaded.
        IUpLoadDialogManager upload = (IUpLoadDialogManager) ImplerControl.getInstance().getImpl("upload",
                "IUpLoadDialogManager", null);
        if (upload == null) {
            mView.upLoadFail("未集成上传组件");
            return;
        }
        List<UploadFileInfo> infos = new ArrayList<>();
        // Makes one upload entry per file in the same order, so results can be matched back by
        // index. Picture entries also take their path from getLocalVideo.
        for (AddFiveInfoParamsV2.FlLocationPathListBean file : files) {
            UploadFileInfo info = new UploadFileInfo();
            info.setFileLocalPath(file.getLocalVideo());
            info.setUploadFileType(type);
            infos.add(info);
        }
        upload.initUploadDialog(mContext);
        upload.setUploadResultListener(new IUploadResultListener() {
            @Override
            public void onSuccess(List<UploadFileInfo> list) {
                // Pairs results with files by position up to the shorter of the two lists, setting
                // each URL and a sort index that starts at 0. For example, three results for five
                // files fill only the first three entries.
                for (int i = 0; i < files.size() && i < list.size(); i++) {
                    files.get(i).setVideoPath(list.get(i).getFileNetUrl());
                    files.get(i).setVideoSort(i);
                }
                first.set(files.get(0).getVideoPath());
                mView.upLoadSuccess(true);
            }

            @Override
            public void onFail(String errorMsg) {
                mView.upLoadFail(errorMsg);
            }

            @Override
            public void onCancle() {
                // Cancelling is reported as a failure with a null message.
                mView.upLoadFail(null);
            }
        });
        upload.addUploadFiles(infos);
    }

    @Override
    public void saveUpdateData(boolean isVideo, PreviewModel.VideoModel videoModel, PreviewModel.PictureModel pictureModel,
                               long videoDuration, FiveVideoStartParam startParam) {
        AddFiveInfoParamsV2 request = new AddFiveInfoParamsV2();
        request.setVideo(isVideo);
        request.setVideoLength(videoDuration);
        request.setUserId(ILoginService.getIntance().getLastUserId());
        request.setOrgId(AppCommonParamUtils.getOrgId());
        request.setStartParam(startParam);
        // The entries sent are the ones whose URLs the upload filled in: the video model's list
        // for a video, and the picture model's pieces otherwise.
        request.setFlLocationPathList(isVideo ? videoModel.getLocalFiveVideoUrls() : pictureModel.getFiveVideos());
        HttpRequestUtils.postHttpData(request, HttpUtils.upLoadElementsInfo(), new ICallBack<AddFiveInfoParamsV2.Result>() {
            @Override
            public void success(AddFiveInfoParamsV2.Result result) {
                // A null result, or one not marked successful, gives false with a null id; only a
                // successful result passes its data on as the saved id.
                boolean saved = result != null && result.isIsSuccess();
                mView.saveCallbackState(saved, saved ? result.getData() : null);
            }

            @Override
            public void fail(String msg, boolean isNet) {
                mView.saveCallbackState(false, null);
            }
        }, AddFiveInfoParamsV2.Result.class);
    }

    /**
     * Lets upLoad write the first URL into whichever model started the upload.
     */
    private interface UrlSetter {
        void set(String url);
    }
}
