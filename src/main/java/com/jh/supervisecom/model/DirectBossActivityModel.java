/*
 * Holds the state of a direct-to-owner complaint screen and performs its three network calls:
 * loading the store's report configuration, submitting the complaint and fetching the store's
 * phone list. Callers fill the fields through the setters, some of which are named get..., before
 * making the calls. getPresenterCallback fills mCallback, which getProblemData's handlers use
 * without a null check. Results and errors are reported only through GetProblemDataCallBack. The
 * loaded configuration is cached in bossSuggest so that getSuggestDimenId can later pick incident
 * lists by class id.
 */
package com.jh.supervisecom.model;

import android.text.TextUtils;

import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.login.ILoginService;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.qgp.utils.Utils;
import com.jh.supervisecom.bases.BaseModel;
import com.jh.supervisecom.bases.IBasePresenterCallback;
import com.jh.supervisecom.entity.req.CreatComplaintReq;
import com.jh.supervisecom.entity.req.DirectBossCommitReq;
import com.jh.supervisecom.entity.req.GetReportConfigByOperIdReq;
import com.jh.supervisecom.entity.req.ReqLiveStoreReportNew;
import com.jh.supervisecom.entity.resp.GetReportConfigByOperIdRes;
import com.jh.supervisecom.entity.resp.IntegralBaseResp;
import com.jh.supervisecom.entity.resp.ResLiveStoreReportNew;
import com.jh.supervisecom.entity.resp.TelListBean;
import com.jh.supervisecom.util.HttpUrl;
import com.jh.userinfo.UserInfoController;

import java.util.ArrayList;
import java.util.List;

public class DirectBossActivityModel extends BaseModel {

    /**
     * Assigned only in getPresenterCallback.
     */
    private GetProblemDataCallBack mCallback;
    /**
     * Selected labels; submitDirectBossMsg reads only the first entry.
     */
    private List<DirectBossCommitReq.LabelList> list = new ArrayList<>();
    private String storeAppId;
    private String shopAppId;
    private String placeAppId;
    private String storeId;
    private String content;
    private Integer integralType;
    private List<String> imgPath;
    /**
     * Last successful getProblemData response; null until one arrives.
     */
    private GetReportConfigByOperIdRes bossSuggest;
    /**
     * Kept as strings and parsed to double only on submit.
     */
    private String lat;
    private String lng;

    public DirectBossActivityModel(IBasePresenterCallback mBasePresenterCallback) {
        super(mBasePresenterCallback);
    }

    /**
     * 获取问题反馈集合
     */
    public void getProblemData(){

        GetReportConfigByOperIdReq req = new GetReportConfigByOperIdReq();
        // When the running app id equals this fixed literal, the app's own id is sent. Otherwise
        // the id from setShopAppId is sent, which is null if it was never set.
        if ("APP_ID_PLACEHOLDER".equals(AppSystem.getInstance().getAppId())) {
            req.setAppId(AppSystem.getInstance().getAppId());
        } else {
            req.setAppId(shopAppId);
        }
        req.setStoreId(storeId);
        HttpRequestUtils.postHttpData(req, HttpUrl.getReportConfigByStoreId(),
                new ICallBack<GetReportConfigByOperIdRes>() {
                    @Override
                    public void success(GetReportConfigByOperIdRes getProblemsData) {
                        // The response is cached before notifying, so a getSuggestDimenId call
                        // made inside getProblemDataSuccess already sees the new data.
                        bossSuggest = getProblemsData;
                        mCallback.getProblemDataSuccess(getProblemsData);
                    }

                    @Override
                    public void fail(String errorCode, boolean iaNetFailure) {
                        // Only errorCode is passed on; the network-failure flag is dropped.
                        mCallback.getProblemDataFail(errorCode);
                    }
                }, GetReportConfigByOperIdRes.class);
    }


    /**
     * 直通老板提问
     */
    public void submitDirectBossMsg(){
        CreatComplaintReq req = new CreatComplaintReq();
        if ("APP_ID_PLACEHOLDER".equals(AppSystem.getInstance().getAppId())) {
            req.setAppId(AppSystem.getInstance().getAppId());
        } else {
            req.setAppId(shopAppId);
        }
        req.setAppOrgId(AppCommonParamUtils.getOrgId());
        // Falls back to a fixed default id when Utils.getStoreId() is null or empty.
        req.setUserStoreId(TextUtils.isEmpty(Utils.getStoreId()) ? "00000000-0000-0000-0000-000000000000" : Utils.getStoreId());
        req.setComplaintDescription(content);
        req.setStoreId(storeId);
        req.setUserId(ContextDTO.getCurrentUserId());
        req.setFromAccount(ILoginService.getIntance().getAccount());
        // Head icon and name are sent only when basic user info exists; otherwise both stay unset.
        if (UserInfoController.getDefault().getBasicUserInfo() != null){
            req.setFromImg(UserInfoController.getDefault().getBasicUserInfo().getHeadIcon());
            req.setFromName( UserInfoController.getDefault().getBasicUserInfo().getName());
        }
        // Image paths from getImgPath are optional; null sends no image list.
        if (imgPath != null) {
            req.setImgUrls(imgPath);
        }
        // Precondition: setReqLabelList must have supplied a non-empty list, because get(0) on an
        // empty list throws IndexOutOfBoundsException before any request is sent. Title, complaint
        // type and event type all come from this first label.
        DirectBossCommitReq.LabelList item = list.get(0);
        req.setTitle( item.getTitle());
        req.setComplaintType(item.getDimenId());
        req.setEventType(item.getLabelId());
        // If lat or lng is null or not numeric, parseDouble throws and the exception is swallowed,
        // so the request is still sent. If lat parses but lng does not, latitude is set and
        // longitude is left unset.
        try {
            req.setLatitude(Double.parseDouble(lat));
            req.setLongitude(Double.parseDouble(lng));
        }catch (Exception e){

        }

        HttpRequestUtils.postHttpData(req, HttpUrl.submitStoreExpos(),
                new ICallBack<IntegralBaseResp>() {
                    @Override
                    public void success(IntegralBaseResp integralBaseResp) {
                        // A null body ends in submitBossProblemFail with "数据异常", and a body whose
                        // isIsSuccess is false ends there with the server's message.
                        if(null != integralBaseResp){
                            if(null != mCallback){
                                if(integralBaseResp.isIsSuccess()){
                                    mCallback.submitBossProblemSuccess(integralBaseResp);
                                }else{
                                    mCallback.submitBossProblemFail(integralBaseResp.getMessage());
                                }
                            }
                        }else{
                            if(null != mCallback){
                                mCallback.submitBossProblemFail("数据异常");
                            }
                        }
                    }

                    @Override
                    public void fail(String errorCode, boolean iaNetFailure) {
                        if(null != mCallback){
                            mCallback.submitBossProblemFail(errorCode);
                        }
                    }
                }, IntegralBaseResp.class);
    }

    /**
     * Stores the given list reference itself, so later changes to the caller's list are seen on
     * submit.
     */
    public void setReqLabelList(List<DirectBossCommitReq.LabelList> list){
        this.list = list;
    }

    /**
     * Stores the image paths that submitDirectBossMsg sends; null means no images.
     */
    public void getImgPath(List<String> imgPath){
        this.imgPath = imgPath;
    }
    public void setStoreAppId(String storeAppId){
        this.storeAppId = storeAppId;
    }
    public void setShopAppId(String shopAppId){
        this.shopAppId = shopAppId;
    }
    public void setStoreId(String storeId){
        this.storeId = storeId;
    }
    public String getPlaceAppId() {
        return placeAppId;
    }

    public void setPlaceAppId(String placeAppId) {
        this.placeAppId = placeAppId;
    }

    public void setContent(String content) {
        this.content = content;
    }
    /**
     * Stores the latitude string that submitDirectBossMsg parses; getLng below does the same for
     * longitude.
     */
    public void getLat(String lat) {
        this.lat = lat;
    }
    public void getLng(String lng) {
        this.lng = lng;
    }

    public void setIntegralType(Integer integralType) {
        this.integralType = integralType;
    }

    /**
     * If the presenter callback does not implement GetProblemDataCallBack, this cast throws
     * ClassCastException.
     */
    @Override
    public void getPresenterCallback() {
        mCallback = (GetProblemDataCallBack) mBasePresenterCallback;
    }

    /**
     * Requires a prior successful getProblemData, because bossSuggest is null before that and
     * getData() would throw NullPointerException.
     */
    public List<GetReportConfigByOperIdRes.DataBean.IncidListBean> getSuggestDimenId(String suggest) {
        return specificData(bossSuggest.getData(), suggest);
    }
    /**
     * Returns the incident list of the first entry whose classId equals suggest; for example,
     * class ids A and B with suggest B gives B's list. Null or empty data, a null first entry, or
     * no match gives a new empty list. A match returns the response's own list object.
     */
    private List<GetReportConfigByOperIdRes.DataBean.IncidListBean> specificData(List<GetReportConfigByOperIdRes.DataBean> data,String suggest) {
        if(data == null){
            return new ArrayList<>();
        }
        if(data.size()<=0){
            return new ArrayList<>();
        }
        if(data.get(0)==null){
            return new ArrayList<>();
        }
        for (int i=0;i<data.size();i++){
            if(data.get(i).getClassId().equals(suggest)){
                return data.get(i).getIncidList();
            }
        }
        return new ArrayList<>();
    }
    /**
     * Methods come in success/fail pairs, one pair for each of the three requests in this model.
     */
    public interface GetProblemDataCallBack extends IBasePresenterCallback {

        void getProblemDataSuccess(GetReportConfigByOperIdRes res);

        void getProblemDataFail(String error);

        void submitBossProblemSuccess(IntegralBaseResp res);

        void submitBossProblemFail(String error);

        /**
         * 在 getStoreTel 通过HttpRequestUtils.postHttpData请求到数据并且数据确定有效后回调此接口
         */
        void getStoreTelSuccess(List<TelListBean> teldata);

        /**
         * 在 getStoreTel 请求失败或数据无效时会回调此接口
         */
        void getStoreTelFail(String error);
    }
    /**
     * 直通老板电话
     */
    public void getStoreTel() {
        // Unlike the other two requests, this always sends the running app's own id rather than
        // shopAppId, together with the login user id, org id and storeId.
        ReqLiveStoreReportNew req = new ReqLiveStoreReportNew(AppSystem.getInstance().getAppId(),
                ContextDTO.getInstance().getLoginUserID(),
                AppCommonParamUtils.getOrgId(),
                storeId);

        HttpRequestUtils.postHttpData(req,
                HttpUrl.GetStoreReport(), new ICallBack<ResLiveStoreReportNew>(){
                    @Override
                    public void success(ResLiveStoreReportNew storeReportRes) {
                        // Success requires isIsSuccess to be true, non-null data and a non-null
                        // tel list; an empty list still counts as success. Both failure paths send
                        // the same fixed message, so a network error and a rejected response look
                        // alike to the caller.
                        if(storeReportRes.isIsSuccess() && storeReportRes.getData() != null && storeReportRes.getData().getTelList() != null){
                            if(mCallback != null){
                                mCallback.getStoreTelSuccess(storeReportRes.getData().getTelList());
                            }
                        }else {
                            if (mCallback != null){
                                mCallback.getStoreTelFail("获取电话失败");
                            }
                        }
                    }

                    @Override
                    public void fail(String errorCode, boolean iaNetFailure) {
                        if(mCallback != null){
                            mCallback.getStoreTelFail("获取电话失败");
                        }
                    }
                }, ResLiveStoreReportNew.class);
    }

}
