/*
 * Sends drag-mark submissions, report checks and video-location lookups to the server on behalf of
 * a weakly held view. Each request method shows loading on the view and posts its request object.
 * In both callbacks it first returns if the view is gone, then hides loading before reporting
 * anything. Submission and video lookups report their outcome through submitDataSuccess and
 * getVideoUrl, passing null on failure. The report check only hides loading, or shows the error
 * text. getSyswidthPixels reads the screen width from an Activity.
 */
package com.jh.live.governance.present;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.live.governance.interfaces.GetSubmitDataInterface;
import com.jh.live.governance.net.ReportCheckRequest;
import com.jh.live.governance.net.ReportCheckResponse;
import com.jh.live.governance.net.ReqDargMarkSubmit;
import com.jh.live.governance.net.ReqVideoUrl;
import com.jh.live.governance.net.ResDragSubmitDataDto;
import com.jh.live.governance.net.ResDragVideoDataDto;
import com.jh.live.utils.HttpUtils;

import java.lang.ref.WeakReference;

public class GragSubmitDataPresenter {

    /**
     * Weak, so a pending request does not keep the view alive. Each method calls get() before
     * posting without a null check, so it must run while the view still exists.
     */
    private WeakReference<GetSubmitDataInterface> weakReference;
    private Context context;

    public GragSubmitDataPresenter(GetSubmitDataInterface view){
        weakReference = new WeakReference<>(view);
        context = weakReference.get().getViewContext();
    }

    /**
     * The caller builds the whole request, ids included; unlike getVideoUrl, this method adds
     * nothing to it.
     */
    public void SubmitData(ReqDargMarkSubmit request){
        weakReference.get().showLoading();
        HttpRequestUtils.postHttpData(request, HttpUtils.SingleSubmit(), new ICallBack<ResDragSubmitDataDto>() {
            @Override
            public void success(ResDragSubmitDataDto result) {
                if(weakReference.get()==null){
                    return;
                }
                weakReference.get().hiddenLoading();
                if(result !=null){
                    if(result.isIsSuccess()){
                        weakReference.get().submitDataSuccess(result);
                    }else{
                        // Failure is signalled by submitDataSuccess(null) rather than by a
                        // separate error callback.
                        weakReference.get().submitDataSuccess(null);
                    }
                    // The server message is shown after both success and failure. A null result
                    // skips all of this, and only loading is hidden.
                    weakReference.get().showMessage(result.getMessage());
                }
            }

            @Override
            public void fail(String errorType, boolean isNetWorkError) {
                if(weakReference.get()==null){
                    return;
                }
                weakReference.get().hiddenLoading();
                weakReference.get().showMessage(errorType);
                weakReference.get().submitDataSuccess(null);
            }
        }, ResDragSubmitDataDto.class);
    }

    /**
     * Posts to the Save endpoint. On success the response is not examined and only loading is
     * hidden, so the view hears back only on a transport failure.
     */
    public void reportCheck(ReportCheckRequest request) {
        weakReference.get().showLoading();
        HttpRequestUtils.postHttpData(request, HttpUtils.Save(), new ICallBack<ReportCheckResponse>() {
            @Override
            public void success(ReportCheckResponse result) {
                if(weakReference.get()==null){
                    return;
                }
                weakReference.get().hiddenLoading();
            }

            @Override
            public void fail(String errorType, boolean isNetWorkError) {
                if(weakReference.get()==null){
                    return;
                }
                weakReference.get().hiddenLoading();
                weakReference.get().showMessage(errorType);
            }
        }, ReportCheckResponse.class);
    }

    /**
     * 视频点位url
     */
    public void getVideoUrl(String id){
        // Only the id comes from the caller; the app, user and org ids come from the current app
        // and login state.
        ReqVideoUrl request = new ReqVideoUrl();
        request.setAppId(AppSystem.getInstance().getAppId());
        request.setUserId(ContextDTO.getCurrentUserId());
        request.setOrgId(AppCommonParamUtils.getOrgId());
        request.setId(id);
        weakReference.get().showLoading();
        HttpRequestUtils.postHttpData(request, HttpUtils.getVideoUrl(), new ICallBack<ResDragVideoDataDto>() {
            @Override
            public void success(ResDragVideoDataDto result) {
                if(weakReference.get()==null){
                    return;
                }
                weakReference.get().hiddenLoading();
                if(result !=null){
                    // The reply needs both the success flag and non-null data; the view's
                    // getVideoUrl then receives getFlLocationImagePath() from that data.
                    if(result.isIsSuccess() && result.getData()!=null){
                        weakReference.get().getVideoUrl(result.getData().getFlLocationImagePath());
                    }else{

                        // The server message is shown first, then null is passed so the view can
                        // handle a missing path.
                        weakReference.get().showMessage(result.getMessage());
                        weakReference.get().getVideoUrl(null);
                    }
                }
            }

            @Override
            public void fail(String errorType, boolean isNetWorkError) {
                if(weakReference.get()==null){
                    return;
                }
                weakReference.get().hiddenLoading();
                weakReference.get().showMessage(errorType);
                weakReference.get().getVideoUrl(null);
            }
        }, ResDragVideoDataDto.class);
    }

    /**
     * Casts the context to Activity, so a non-Activity context throws ClassCastException; returns
     * the width of the default display in pixels.
     */
    public int getSyswidthPixels(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

}
