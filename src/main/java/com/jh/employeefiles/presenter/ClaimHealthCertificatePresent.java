/*
 * Drives a health-certificate claim screen through IClaimHealthCertificateView. It loads the claim
 * for an exam id, reads the training and photo switch settings, and submits a filled HealthSave.
 * Every request goes through HttpUtil.getHttpData with an ICallBack. Outcomes reach the screen
 * only as view calls such as setState, setHealthData, showMessage and hiddenProgress. The submit
 * path attaches a log block to the payload before sending it.
 */
package com.jh.employeefiles.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.employeefiles.inter.IClaimHealthCertificateView;
import com.jh.employeefiles.tasks.bean.HealthSave;
import com.jh.employeefiles.tasks.req.ClaimHealthReq;
import com.jh.employeefiles.tasks.res.BaseHealthRes;
import com.jh.employeefiles.tasks.res.ClaimHealthRes;
import com.jh.employeefiles.utils.HttpUtils;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.publicintelligentsupersion.task.callbacks.ICallBack;
import com.jh.publicintelligentsupersion.utils.HttpUtil;

public class ClaimHealthCertificatePresent {
    private IClaimHealthCertificateView view;
    private Context context;

    /**
     * 初始化变量
     */
    private String useId, orgId, storeId;
    /**
     * The view is used without null checks in every callback, so it must be non-null for the
     * presenter's whole life.
     */
    public ClaimHealthCertificatePresent(IClaimHealthCertificateView view,Context context){
        this.view = view;
        this.context = context;
        this.useId = useId;
        this.orgId = orgId;
        this.storeId = storeId;
    }

    /**
     * 加载信息
     *
     * @param examId
     */
    public void getViewData(String examId){
        // The exam id goes into the request constructor, and the app id is the only other field
        // set.
        ClaimHealthReq req = new ClaimHealthReq(examId);
        req.setAppId(AppSystem.getInstance().getAppId());
        HttpUtil.getHttpData(req, HttpUtils.GetClaimInfo(), new ICallBack<ClaimHealthRes>() {
            @Override
            public void success(ClaimHealthRes result) {
                // Progress is hidden first on success and last on failure, so each request hides
                // it exactly once.
                view.hiddenProgress();
                // The server's success flag decides which state is shown. Only a successful lookup
                // hands data to the view; otherwise the server message is shown.
                if(result.isSuccess()){
                    /**
                     * 显示已认领
                     */
                    view.setState(false,false);
                    view.setHealthData(result.getData());
                }else{
                    /**
                     * 显示未认领
                     */
                    view.showMessage(result.getMessage());
                    view.setState(true,false);
                }
            }

            // On failure the screen is set to unclaimed and setState's second flag carries
            // isNetError, so the view can tell network errors apart. No message is shown here.
            @Override
            public void fail(String error, boolean isNetError) {
                /**
                 * 显示未认领
                 */
                view.setState(true,isNetError);
                view.hiddenProgress();
            }
        }, ClaimHealthRes.class);
    }

    /**
     * Sends the training switch request and passes the returned code and detail to the view. A
     * failed call does nothing, so the current setting stays as it was.
     */
    public void getExamSettingData(){
        /**
         * 判断培训是否有权限
         */
        ClaimHealthReq reqTrain = new ClaimHealthReq();
        reqTrain.setAppId(AppSystem.getInstance().getAppId());
        HttpUtil.getHttpData(reqTrain,HttpUtils.GetTrainSwitch(), new ICallBack<BaseHealthRes>() {
            @Override
            public void success(BaseHealthRes result) {
                if (result.isSuccess()) {
                    view.setHealthTarinSetting(result.getCode(),result.getDetail());
                } else {
                    view.showMessage(result.getMessage());
                }
            }

            @Override
            public void fail(String error, boolean isNetError) {

            }
        }, ClaimHealthRes.class);
    }
    /**
     * 判断照片是否需要
     */
    public void getPhotoSettingData(){
        ClaimHealthReq reqPhoto = new ClaimHealthReq();
        reqPhoto.setAppId(AppSystem.getInstance().getAppId());
        HttpUtil.getHttpData(reqPhoto,HttpUtils.GetCertSwitch(), new ICallBack<BaseHealthRes>() {
            @Override
            public void success(BaseHealthRes result) {
                // Only the code is forwarded. Failures are ignored, like the training switch.
                if (result.isSuccess()) {
                    view.setHealthPhotoSetting(result.getCode());
                } else {
                    view.showMessage(result.getMessage());
                }
            }

            @Override
            public void fail(String error, boolean isNetError) {

            }
        }, ClaimHealthRes.class);
    }

    /**
     * 提交认领数据
     */
    public void submitHealthData(HealthSave save){

        // A null or empty store id is overwritten with the fixed id literal below, and a supplied
        // store id is kept.
        if(TextUtils.isEmpty(save.getStoreId()))
            save.setStoreId("00000000-0000-0000-0000-000000000000");

        /**
         * 添加日志
         */
        HealthSave.HealLogDataBean healLog = new HealthSave.HealLogDataBean();
        // provId in the log is the exam id. The log's store id comes from the PageStoreId
        // preference, not from save, so the two store ids can differ.
        healLog.setProvId(save.getExamId());
        healLog.setShopAppId(AppSystem.getInstance().getAppId());
        healLog.setUserId(ContextDTO.getUserId());
        healLog.setOrgId(AppCommonParamUtils.getOrgId());
        JHSharedPreferencesUtils init = JHSharedPreferencesUtils.init(AppSystem.getInstance().getContext());
        healLog.setStoreId(init.getString("PageStoreId"));
        // The model name marks this log entry as coming from the claim submit.
        healLog.setModelName("OperClaimInfo");
        save.setHealLog(healLog);

        // The HealthSave, with its log attached, is the request body. On success the server
        // message goes to submitSuccess, otherwise it is shown. Progress is hidden on every
        // outcome.
        HttpUtil.getHttpData(save, HttpUtils.HealthClaim(), new ICallBack<BaseHealthRes>() {
            @Override
            public void success(BaseHealthRes result) {
                view.hiddenProgress();
                if (result.isSuccess()) {
                    view.submitSuccess(result.getMessage());
                } else {
                    view.showMessage(result.getMessage());
                }
            }

            @Override
            public void fail(String error, boolean isNetError) {
                view.showMessage(error);
                view.hiddenProgress();
            }
        }, ClaimHealthRes.class);
    }
}
