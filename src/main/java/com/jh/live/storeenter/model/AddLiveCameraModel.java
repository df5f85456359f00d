/*
 * Wraps the server calls behind adding a live camera to a store: it checks form input, builds
 * request DTOs, posts them through HttpRequestUtils and reports each outcome to the presenter's
 * IAddLiveCameraCallback. The store id, store status, module id, cooperation layout id and level
 * id are kept as fields and copied into most requests. A successful submit or edit replaces
 * mStoreId with the id the server returns, so later lookups such as binding info, module info and
 * device info go to that store. A request method that checks its input reports a validation error
 * through the same failure callback a server error would use, with isNetError false. The EZive
 * flow needs an order: get a token, store it with setmEziveToken, page through devices, then set
 * mInfo and submit; DVR channel queries need setDVRSERNO first.
 */
package com.jh.live.storeenter.model;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonObject;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.login.ILoginService;
import com.jh.einforinterface.constants.utils.CheckBusinessType;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.bases.BaseModel;
import com.jh.live.bases.IBasePresenterCallback;
import com.jh.live.storeenter.dto.entity.ResStoreIdDto;
import com.jh.live.storeenter.dto.req.GetCameraDataRes;
import com.jh.live.storeenter.dto.req.ReqBusniessBaseInfo;
import com.jh.live.storeenter.dto.resp.GetCameraDataReq;
import com.jh.live.storeenter.dto.resp.GetModuleInfoRes;
import com.jh.live.storeenter.dto.resp.ResApplyCommentDto;
import com.jh.live.storeenter.dto.resp.ResBusniessBaseInfo;
import com.jh.live.storeenter.presenter.callback.IAddLiveCameraCallback;
import com.jh.live.storeenter.utils.DeviceNewType1ListDto;
import com.jh.live.tasks.dtos.requests.EditRequestDto;
import com.jh.live.tasks.dtos.requests.ReqEZiveDeviceDto;
import com.jh.live.tasks.dtos.requests.ReqLiveBoxCameras;
import com.jh.live.tasks.dtos.requests.ReqStoreQRcode;
import com.jh.live.tasks.dtos.requests.ReqSubmitCameraEZiveDto;
import com.jh.live.tasks.dtos.requests.ReqSubmitCameraEZiveInfoDto;
import com.jh.live.tasks.dtos.requests.ReqSubmitCameraJHDto;
import com.jh.live.tasks.dtos.results.LiveTitleInfo;
import com.jh.live.tasks.dtos.results.ResEZiveDeviceDto;
import com.jh.live.tasks.dtos.results.ResEZiveDevicePageDto;
import com.jh.live.tasks.dtos.results.ResEZiveTokenDto;
import com.jh.live.tasks.dtos.results.ResGetSerialInventory;
import com.jh.live.tasks.dtos.results.ResLiveBoxChannel;
import com.jh.live.tasks.dtos.results.ResLiveTitleInfos;
import com.jh.live.tasks.dtos.results.ResStoreBindingDto;
import com.jh.live.utils.HttpUtils;
import com.jh.live.views.dtos.DataModel;
import com.jh.network.netconent.JHHttpsClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps state between calls: the ids that go into requests, the EZive credentials and token, the
 * chosen EZive device info, paging counters for the EZive list, the DVR serial, and the two
 * DataModel lists the presenter reads back.
 */
public class AddLiveCameraModel extends BaseModel {

    private IAddLiveCameraCallback mCallback;
    private String mStoreId;
    /**
     * Sent as storeStatus in every submit and in the base-info lookup; it stays 0 until
     * setmStoreStatus is called.
     */
    private int mStoreStatus = 0;
    /**
     * Read only by getmStoreStatus; setmStoreStatus writes it together with mStoreStatus, so the
     * two fields hold the same value.
     */
    private int mStoreStateReal;
    private String mAppKey;
    private String mAppSecret;
    private String mEziveToken;
    /**
     * The EZive device chosen for submission; checkCanSubmitEZive rejects it when it is null or
     * when any of its key, secret, channel, serial, name or token is empty.
     */
    private ReqSubmitCameraEZiveInfoDto mInfo;
    private String mModuleId;
    private String mCooperLayoutId;
    /**
     * Zero-based page number sent as pageStart; the list methods move it, and a failed request
     * moves it back.
     */
    private int mPageIndex = 0;
    /**
     * Devices per page; used both in the request and as the divisor when mPageTotal is worked out.
     */
    private int mPageSize = 50;
    /**
     * -1 means no list response has arrived yet, which lets the loadMoreEziveList guard pass.
     */
    private int mPageTotal = -1;
    /**
     * DVR serial set only through setDVRSERNO and read by both channel queries.
     */
    private String sn;
    /**
     * Set together with the module id and used to decide the oldLibrary flag on camera submits.
     */
    private String levelId;

    public AddLiveCameraModel(IBasePresenterCallback basePresenterCallback) {
        super(basePresenterCallback);
    }

    @Override
    public void getPresenterCallback() {
        // The cast needs the callback given to the constructor to implement
        // IAddLiveCameraCallback, or it throws ClassCastException; until this runs mCallback is
        // null, and the null checks below then drop results.
        mCallback = (IAddLiveCameraCallback) mBasePresenterCallback;
    }

    public String getmStoreId() {
        return mStoreId;
    }

    public void setmStoreId(String mStoreId) {
        this.mStoreId = mStoreId;
    }

    public int getmStoreStatus() {
        // Returns mStoreStateReal, not mStoreStatus; through the setter both carry the same
        // number.
        return mStoreStateReal;
    }

    public void setmStoreStatus(int mStoreStatus) {
        // Both fields are written so that the getter and the request builders agree.
        mStoreStateReal = mStoreStatus;
        this.mStoreStatus = mStoreStatus;
    }

    public String getmAppKey() {
        return mAppKey;
    }

    public void setmAppKey(String mAppKey) {
        this.mAppKey = mAppKey;
    }

    public String getmAppSecret() {
        return mAppSecret;
    }

    public void setmAppSecret(String mAppSecret) {
        this.mAppSecret = mAppSecret;
    }

    public String getmEziveToken() {
        return mEziveToken;
    }

    public void setmEziveToken(String mEziveToken) {
        this.mEziveToken = mEziveToken;
    }

    public ReqSubmitCameraEZiveInfoDto getmInfo() {
        return mInfo;
    }

    public void setmInfo(ReqSubmitCameraEZiveInfoDto mInfo) {
        this.mInfo = mInfo;
    }

    /**
     * The level id is stored alongside the module id because the submit methods derive the
     * oldLibrary flag from it.
     */
    public void setModuleId(String moduleId, String levelId){
        mModuleId = moduleId;
        this.levelId = levelId;
    }

    public void setCooperlayOutId(String cooperlayOutId){
        mCooperLayoutId = cooperlayOutId;
    }

    public String getModuleId(){
        return mModuleId;
    }

    public String getCooperlayOutId(){
        return  mCooperLayoutId;
    }

    /** 提交后厨直播 */
    public void submitLiveCameraJH(String lsSn, String lsLiveTitle,String appId) {
        // An empty SN or live title stops the request and goes straight to submitCameraFailed.
        String error = checkCanSubmitJH(lsSn, lsLiveTitle);
        if (!TextUtils.isEmpty(error)) {
            if (mCallback != null) {
                mCallback.submitCameraFailed(error, false);
            }
            return;
        }
        ReqSubmitCameraJHDto reqSubmitCameraJHDto = new ReqSubmitCameraJHDto();
        reqSubmitCameraJHDto.setStoreId(mStoreId);
        reqSubmitCameraJHDto.setStoreStatus(mStoreStatus);
        reqSubmitCameraJHDto.setLiveTitle(lsLiveTitle);
        reqSubmitCameraJHDto.setSn(lsSn);
        reqSubmitCameraJHDto.setAppName(AppSystem.getInstance().getAPPName());
        reqSubmitCameraJHDto.setCooperlayOutId(mCooperLayoutId);
        reqSubmitCameraJHDto.setModuleId(mModuleId);
        // levelId is whatever setModuleId last stored.
        reqSubmitCameraJHDto.setOldLibrary( !CheckBusinessType.isHaveType(levelId)); // 默认开通老业务库
        // An empty appId falls back to the running app's own id; the other request methods with an
        // appId parameter do the same.
        reqSubmitCameraJHDto.setAppId(TextUtils.isEmpty(appId)? AppSystem.getInstance().getAppId():appId);
        reqSubmitCameraJHDto.setUserId(ILoginService.getIntance().getLastUserId());
        // On a success flag of true the server's store id replaces mStoreId; a false flag reports
        // the server message as a non-network failure.
        HttpRequestUtils.postHttpData(reqSubmitCameraJHDto, HttpUtils.submitLiveCamera(),
                new ICallBack<ResApplyCommentDto>() {
                    @Override
                    public void success(ResApplyCommentDto dto) {
                        if (dto.isIsSuccess()) {
                            // Later calls that read mStoreId now use the store the server
                            // assigned.
                            mStoreId = dto.getStoreId();
                            if(mCallback != null){
                                mCallback.submitCameraSuccessed(dto);
                            }
                        } else {
                            if (mCallback != null) {
                                mCallback.submitCameraFailed(dto.getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void fail(String error, boolean isNetError) {
                        // An empty error text from the network layer is replaced by a fixed
                        // fallback message.
                        if (mCallback != null) {
                            mCallback.submitCameraFailed(
                                    TextUtils.isEmpty(error) ? "提交后厨直播失败" : error, isNetError);
                        }
                    }
                }, ResApplyCommentDto.class);
    }

    /** 提交国标摄像头直播 */
    public void submitGloableLiveCameraJH(String lsSn, String lsLiveTitle, String gbId, String deviceCount, String appId,List<DeviceNewType1ListDto.ContentBean.IOTSceneBindBean.IOTSceneWorkTimesBean> workTimeList) {
        // Unlike the plain submit, validation here depends on gbId: the title or the device count
        // is required, as traced in checkCanSubmitGb.
        String error = checkCanSubmitGb(lsSn, lsLiveTitle, gbId, deviceCount);
        if (!TextUtils.isEmpty(error)) {
            if (mCallback != null) {
                mCallback.submitCameraFailed(error, false);
            }
            return;
        }
        ReqSubmitCameraJHDto reqSubmitCameraJHDto = new ReqSubmitCameraJHDto();
        reqSubmitCameraJHDto.setStoreId(mStoreId);
        reqSubmitCameraJHDto.setStoreStatus(mStoreStatus);
        reqSubmitCameraJHDto.setLiveTitle(lsLiveTitle);
        reqSubmitCameraJHDto.setSn(lsSn);
        reqSubmitCameraJHDto.setAppName(AppSystem.getInstance().getAPPName());
        reqSubmitCameraJHDto.setCooperlayOutId(mCooperLayoutId);
        reqSubmitCameraJHDto.setModuleId(mModuleId);
        reqSubmitCameraJHDto.setOldLibrary( !CheckBusinessType.isHaveType(levelId)); // 默认开通老业务库
        reqSubmitCameraJHDto.setAppId(TextUtils.isEmpty(appId)? AppSystem.getInstance().getAppId():appId);
        reqSubmitCameraJHDto.setUserId(ILoginService.getIntance().getLastUserId());
        // Work times and the gbType value are the fields this request adds over
        // submitLiveCameraJH; it posts to the submitGbDevice address.
        reqSubmitCameraJHDto.setWorkTimeList(workTimeList);
        reqSubmitCameraJHDto.setGbType(gbId);

        // Left unset when empty; for gbId "2" validation has already required a value, so this
        // skip only happens for other types.
        if (!TextUtils.isEmpty(deviceCount)) {
            reqSubmitCameraJHDto.setDeviceCount(deviceCount);
        }
        HttpRequestUtils.postHttpData(reqSubmitCameraJHDto, HttpUtils.submitGbDevice(),
                new ICallBack<ResApplyCommentDto>() {
                    @Override
                    public void success(ResApplyCommentDto dto) {
                        if (dto.isIsSuccess()) {
                            mStoreId = dto.getStoreId();
                            if(mCallback != null){
                                // gbId goes back to the presenter with the result, so it knows
                                // which device type was submitted.
                                mCallback.submitGbCameraSuccessed(dto,gbId);
                            }
                        } else {
                            if (mCallback != null) {
                                mCallback.submitCameraFailed(dto.getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void fail(String error, boolean isNetError) {
                        if (mCallback != null) {
                            mCallback.submitCameraFailed(
                                    TextUtils.isEmpty(error) ? "提交后厨直播失败" : error, isNetError);
                        }
                    }
                }, ResApplyCommentDto.class);
    }

    /**
     * Edits an already bound device: the request names it by liveId and the storeId passed in, not
     * mStoreId, and carries only the title and work times.
     */
    public void SetTpDevice(String sn, String gbTitle, String gbId, String deviceCount, String appId, List<DeviceNewType1ListDto.ContentBean.IOTSceneBindBean.IOTSceneWorkTimesBean> workTimesBeans,String storeId,String liveId) {
        // The SN and device count are checked by the same rules as a new GB submit, though neither
        // is copied into the EditRequestDto.
        String error = checkCanSubmitGb(sn, gbTitle, gbId, deviceCount);
        if (!TextUtils.isEmpty(error)) {
            if (mCallback != null) {
                mCallback.submitCameraFailed(error, false);
            }
            return;
        }
        EditRequestDto reqSubmitCameraJHDto = new EditRequestDto();
        reqSubmitCameraJHDto.setLiveId(liveId);
        reqSubmitCameraJHDto.setStoreId(storeId);
        reqSubmitCameraJHDto.setLiveTitle(gbTitle);
        reqSubmitCameraJHDto.setWorkTimeList(workTimesBeans);
        HttpRequestUtils.postHttpData(reqSubmitCameraJHDto, HttpUtils.SetTpDevice(),
                new ICallBack<ResApplyCommentDto>() {
                    @Override
                    public void success(ResApplyCommentDto dto) {
                        if (dto.isIsSuccess()) {
                            // The store id returned by the edit replaces mStoreId just as a new
                            // submit does.
                            mStoreId = dto.getStoreId();
                            if(mCallback != null){
                                mCallback.setGbCameraSuccessed(dto,gbId);
                            }
                        } else {
                            if (mCallback != null) {
                                mCallback.submitCameraFailed(dto.getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void fail(String error, boolean isNetError) {
                        if (mCallback != null) {
                            mCallback.submitCameraFailed(
                                    TextUtils.isEmpty(error) ? "提交后厨直播失败" : error, isNetError);
                        }
                    }
                }, ResApplyCommentDto.class);
    }


    /** 转换用户在萤石的配置 */
    public void getEZiveToken(String appKey, String appScrect) {
        // Empty appKey or appSecret fails early with no request sent.
        String error = checkCanGetEZiveToken(appKey, appScrect);
        if (!TextUtils.isEmpty(error)) {
            if (mCallback != null) {
                mCallback.getEZiveTokenFailed(error, false);
            }
            return;
        }

        // Builds a form-encoded string of the form appKey=K&appSecret=S.
        StringBuffer dataBuffer = new StringBuffer();
        dataBuffer.append("appKey=");
        dataBuffer.append(appKey);
        dataBuffer.append("&appSecret=");
        dataBuffer.append(appScrect);

        // The same string is sent as the WWW form body and appended as the query string; success
        // is decided by the response code being the string "200", not by a boolean flag.
        HttpRequestUtils.postHttpDataByDataFormat(dataBuffer.toString(), HttpUtils.getEziveToken()+"?"+dataBuffer.toString(),
                new ICallBack<ResEZiveTokenDto>() {
                    @Override
                    public void success(ResEZiveTokenDto dto) {
                        if ("200".equals(dto.getCode())) {
                            if (mCallback != null) {
                                mCallback.getEZiveTokenSuccessed(dto);
                            }
                        } else {
                            if (mCallback != null) {
                                // A code other than "200" reports the service's msg text as a
                                // non-network failure.
                                mCallback.getEZiveTokenFailed(dto.getMsg(), false);
                            }
                        }
                    }

                    @Override
                    public void fail(String error, boolean isNetError) {
                        if (mCallback != null) {
                            mCallback.getEZiveTokenFailed(
                                    TextUtils.isEmpty(error) ? "萤石登录失败" : error, isNetError);
                        }
                    }
                }, ResEZiveTokenDto.class, JHHttpsClient.DATAFORMAT.WWW);
    }


    /**
     * Restarts paging at the first page; mPageTotal keeps the value from the last response until
     * the next one arrives.
     */
    public void initEZiveList() {
        mPageIndex = 0;
        getEziveList();
    }

    /** 加载更多萤石直播列表 */
    public void loadMoreEziveList() {
        // Stops paging once mPageIndex is past the computed page count; example: 120 devices at 50
        // per page gives mPageTotal 3, so calls keep going until the index exceeds 3. While
        // mPageTotal is still -1 the guard never stops a call.
        if (mPageTotal >= 0 && mPageIndex > mPageTotal) {
            return;
        }
        // The index is raised before the request, so the failure handlers below can roll it back.
        mPageIndex++;
        getEziveList();
    }

    /** 获取萤石直播列表 */
    private void getEziveList() {
        ReqEZiveDeviceDto reqEZiveDeviceDto = new ReqEZiveDeviceDto();
        reqEZiveDeviceDto.setAccessToken(mEziveToken);
        reqEZiveDeviceDto.setPageSize(mPageSize);
        reqEZiveDeviceDto.setPageStart(mPageIndex);
        
        // Builds accessToken, pageStart and pageSize as a form string; this string, not the DTO
        // above, is what gets posted.
        StringBuffer dataBuffer = new StringBuffer();
        dataBuffer.append("accessToken=");
        dataBuffer.append(mEziveToken);
        dataBuffer.append("&pageStart=");
        dataBuffer.append(mPageIndex);
        dataBuffer.append("&pageSize=");
        dataBuffer.append(mPageSize);
        HttpRequestUtils.postHttpDataByDataFormat(dataBuffer.toString(),  HttpUtils.getEziveList()+"?"+dataBuffer.toString(),
                new ICallBack<ResEZiveDeviceDto>() {
                    @Override
                    public void success(ResEZiveDeviceDto dto) {
                        if ("200".equals(dto.getCode())) {
                            ResEZiveDevicePageDto resEZiveDevicePageDto = dto.getPage();
                            // A total of 0 gives 0 pages, and the division below is skipped.
                            if (resEZiveDevicePageDto.getTotal() == 0) {
                                mPageTotal = 0;
                            } else {
                                // Rounds up so that a partial last page counts; example: total 120
                                // / 50 = 2.4, which ceil turns into 3.
                                mPageTotal =
                                        (int)( Math.ceil((double) resEZiveDevicePageDto.getTotal()/ mPageSize));
                            }
                            if (mCallback != null) {
                                mCallback.getEZiveListSuccessed(dto);
                            }
                        } else {
                            // Undoes the increment from loadMoreEziveList, clamped at 0; example:
                            // a failed load of page 2 leaves the index at 1, so the next load asks
                            // for page 2 again.
                            mPageIndex--;
                            if (mPageIndex < 0) {
                                mPageIndex = 0;
                            }

                            if (mCallback != null) {
                                mCallback.getEZiveListFailed(dto.getMsg(), false);
                            }
                        }
                    }

                    @Override
                    public void fail(String error, boolean isNetError) {
                        // A network failure rolls the page back the same way as a non-200 code.
                        mPageIndex--;
                        if (mPageIndex < 0) {
                            mPageIndex = 0;
                        }

                        if (mCallback != null) {
                            mCallback.getEZiveListFailed(
                                    TextUtils.isEmpty(error) ? "获取萤石列表失败" : error, isNetError);
                        }
                    }
                }, ResEZiveDeviceDto.class, JHHttpsClient.DATAFORMAT.WWW);
    }


    /** 提交萤石直播设备 */
    public void submitLiveCameraEZive() {
        // Every field of mInfo must be set before submitting; see checkCanSubmitEZive.
        String error = checkCanSubmitEZive();
        if (!TextUtils.isEmpty(error)) {
            if (mCallback != null) {
                mCallback.submitCameraFailed(error, false);
            }
            return;
        }

        // The app id here always comes from AppSystem because this method takes no appId, and
        // isOpen is always sent as "1".
        ReqSubmitCameraEZiveDto reqSubmitCameraEZiveDto = new ReqSubmitCameraEZiveDto();
        reqSubmitCameraEZiveDto.setStoreId(mStoreId);
        reqSubmitCameraEZiveDto.setStoreStatus(mStoreStatus);
        reqSubmitCameraEZiveDto.setEziveInfo(mInfo);
        reqSubmitCameraEZiveDto.setAppId(AppSystem.getInstance().getAppId());
        reqSubmitCameraEZiveDto.setCooperlayOutId(mCooperLayoutId);
        reqSubmitCameraEZiveDto.setModuleId(mModuleId);
        reqSubmitCameraEZiveDto.setAppName(AppSystem.getInstance().getAPPName());
        reqSubmitCameraEZiveDto.setUserId(ILoginService.getIntance().getLastUserId());
        reqSubmitCameraEZiveDto.setIsOpen("1");
        HttpRequestUtils.postHttpData(reqSubmitCameraEZiveDto, HttpUtils.submitBusLiveEzive(),
                new ICallBack<ResStoreIdDto>() {
            @Override
            public void success(ResStoreIdDto dto) {
                if (dto.isIsSuccess()) {
                    // As with the other submits, the returned store id replaces mStoreId for later
                    // calls.
                    mStoreId = dto.getStoreId();
                    Log.e("devlog", "storeId:"+mStoreId);
                    if(mCallback != null){
                        mCallback.submitEZiveTokenSuccessed(dto);
                    }
                } else {
                    if (mCallback != null) {
                        mCallback.submitCameraFailed(dto.getMessage(), false);
                    }
                }
            }

            @Override
            public void fail(String error, boolean isNetError) {
                if (mCallback != null) {
                    mCallback.submitCameraFailed(
                            TextUtils.isEmpty(error) ? "提交萤石直播失败" : error, isNetError);
                }
            }
        }, ResStoreIdDto.class);
    }

    /**
     * Returns an empty string when the input is valid, or else the message for the first check
     * that fails.
     */
    private String checkCanSubmitJH(String lsSn, String lsLiveTitle) {
        if (TextUtils.isEmpty(lsSn)) {
            return "请输入设备SN号！";
        }
        if (TextUtils.isEmpty(lsLiveTitle)) {
            return "请选择直播标题！";
        }

        return "";
    }

    /**
     * Example: gbId "2" with an empty title and deviceCount "4" passes; gbId "1" with an empty
     * title fails on the title; gbId "2" with an empty count fails on the count.
     */
    private String checkCanSubmitGb(String sn, String lsLiveTitle, String gbId, String deviceCount) {
        if (TextUtils.isEmpty(sn)) {
            return "请输入设备SN号！";
        }
        if (!"2".equals(gbId) && TextUtils.isEmpty(lsLiveTitle)) {
            return "请选择直播标题！";
        }
        if ("2".equals(gbId) && TextUtils.isEmpty(deviceCount)) {
            return "请先输入设备数量！";
        }

        return "";
    }

    /** 检测萤石直播参数 */
    private String checkCanGetEZiveToken(String appKey, String appSecret) {
        if (TextUtils.isEmpty(appKey)) {
            return "请输入appKey！";
        }
        if (TextUtils.isEmpty(appSecret)) {
            return "请输入appSecret！";
        }
        return "";
    }

    /** 检测萤石直播参数 */
    private String checkCanSubmitEZive() {
        if (mInfo == null) {
            return "萤石直播数据错误";
        }
        if (TextUtils.isEmpty(mInfo.getAppKey())) {
            return "萤石appKey错误！";
        }
        if (TextUtils.isEmpty(mInfo.getAppSecret())) {
            return "萤石appSecret错误！";
        }
        if (TextUtils.isEmpty(mInfo.getChannelNo())) {
            return "萤石通道号错误！";
        }
        if (TextUtils.isEmpty(mInfo.getDeviceSerial())) {
            return "萤石序列号错误！";
        }
        if (TextUtils.isEmpty(mInfo.getName())) {
            return "请选择直播标题！";
        }
        if (TextUtils.isEmpty(mInfo.getToken())) {
            return "萤石Token错误！";
        }

        return "";
    }

    /**
     * Sends appId and the level id as operTypeId in a JSON body; when the success flag is true the
     * titles are added to titleDatas before the presenter is told.
     */
    public void getLiveTitleInfo(String levelId, String appId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("appId", TextUtils.isEmpty(appId)? AppSystem.getInstance().getAppId():appId);
        jsonObject.addProperty("operTypeId", levelId);
        HttpRequestUtils.postHttpData(jsonObject.toString(), HttpUtils.getLiveTitleInfo(),
                new ICallBack<ResLiveTitleInfos>() {
                    @Override
                    public void success(ResLiveTitleInfos dto) {
                        if(dto.isIsSuccess()) {
                            reGroupData(dto);
                        }
                        // getLiveTitleSuccessed is called whether or not the success flag is set,
                        // so the presenter must check dto itself; levelId is passed back with it.
                        if (mCallback != null) {
                            mCallback.getLiveTitleSuccessed(dto, levelId);
                        }
                    }

                    @Override
                    public void fail(String error, boolean isNetError) {
                        if (mCallback != null) {
                            mCallback.getLiveTitleFailed(TextUtils.isEmpty(error) ? "获取直播标题失败" : error, isNetError);
                        }
                    }
                }, ResLiveTitleInfos.class);
    }

    /**获取业态id*/
    public void getLiveTitleInfo(String appId) {
        ReqBusniessBaseInfo req = new ReqBusniessBaseInfo();
        req.setStoreId(mStoreId);
        req.setStoreStatus(mStoreStatus);
        req.setCooperlayOutId(mCooperLayoutId);
        req.setAppId(TextUtils.isEmpty(appId)? AppSystem.getInstance().getAppId():appId);
        // The user id here comes from ContextDTO, while the submit methods use ILoginService's
        // last user id.
        req.setUserId(ContextDTO.getCurrentUserId());
        // The address is the configured TVDeviceAddress base with a fixed path appended.
        String liveTitleInfo = AddressConfig.getInstance().getAddress("TVDeviceAddress") + "BusinessLayOutDiode/getCooperateStoreBasicInfoOne";
        HttpRequestUtils.postHttpData(req, liveTitleInfo, new ICallBack<ResBusniessBaseInfo>() {
            @Override
            public void success(ResBusniessBaseInfo busniessBaseInfo) {
                // A null response, a false success flag, missing base info or an empty operate
                // type id all end in the same generic failure.
                if (busniessBaseInfo != null && busniessBaseInfo.isIsSuccess() && busniessBaseInfo.getBaseInfo() != null && !TextUtils.isEmpty(busniessBaseInfo.getBaseInfo().getOperateTypeId())) {
                    // Calls the two-argument overload, not this method, so the chain ends after
                    // the second request.
                    getLiveTitleInfo(busniessBaseInfo.getBaseInfo().getOperateTypeId(), appId);
                } else {
                    if (mCallback != null) {
                        mCallback.getLiveTitleFailed("获取直播标题失败", false);
                    }
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNetError) {
                // The network error text and flag are dropped; the presenter always gets the fixed
                // message with isNetError false.
                if (mCallback != null) {
                    mCallback.getLiveTitleFailed("获取直播标题失败", false);
                }
            }
        },ResBusniessBaseInfo.class);
    }

    /**
     * Asks for the serials bound to mStoreId, so after a submit it reflects the store id the
     * server returned.
     */
    public void getStoreBindingInfo() {
        ReqStoreQRcode reqStoreQRcode = new ReqStoreQRcode();
        reqStoreQRcode.setStoreId(mStoreId);
        HttpRequestUtils.postHttpData(reqStoreQRcode, HttpUtils.getStoreBindingTitle(), new ICallBack<ResStoreBindingDto>() {
            @Override
            public void success(ResStoreBindingDto getResponse) {
                // A null or empty serial list is reported as a failure with a fixed message before
                // the success flag is looked at.
                if (getResponse != null && getResponse.getString() != null && getResponse.getString().size() > 0) {
                    if (getResponse.getIsSuccess()) {
                        reGroupStoreData(getResponse);
                        if (mCallback != null) {
                            mCallback.getStoreBindingSuccessed(getResponse);
                        }
                    } else {
                        if (mCallback != null) {
                            mCallback.getStoreBindingFailed(getResponse.getMessage(), false);
                        }
                    }
                } else {
                    if (mCallback != null) {
                        mCallback.getStoreBindingFailed("您未在线购买过设备！", false);
                    }
                }
            }

            @Override
            public void fail(String error, boolean isNetError) {
                if (mCallback != null) {
                    mCallback.getStoreBindingFailed(TextUtils.isEmpty(error) ? "该门店没有绑定的设备" : error, isNetError);
                }
            }
        }, ResStoreBindingDto.class);
    }


    /**
     * Turns each bound serial string into a DataModel with only its name set and adds it to
     * storeBindingDatas.
     */
    public void reGroupStoreData(ResStoreBindingDto getResponse) {

        List<String> serList = getResponse.getString();
        DataModel model = null;
        for (String ser : serList) {
            model = new DataModel();
            model.setName(ser);
            storeBindingDatas.add(model);
        }
    }

    /**
     * Copies the code and name of each title into a new DataModel in titleDatas.
     */
    private void reGroupData(ResLiveTitleInfos dto) {
        DataModel model = null;
        for (LiveTitleInfo liveTitleInfo : dto.getInfos()) {
            model = new DataModel();
            model.setCode(liveTitleInfo.getCode());
            model.setName(liveTitleInfo.getName());
            titleDatas.add(model);
        }
    }

    /**
     * Both getters below return these list objects themselves, so the presenter sees later
     * additions and any change it makes reaches the model.
     */
    private ArrayList<DataModel> titleDatas = new ArrayList<DataModel>();
    private ArrayList<DataModel> storeBindingDatas = new ArrayList<DataModel>();

    public ArrayList<DataModel> getTitleDatas() {
        return titleDatas;
    }

    public ArrayList<DataModel> getStoreBindingSn() {
        return storeBindingDatas;
    }


    /**
     * Must be called before getDvrAisleData or getGbDvrAisleData; they read this value.
     */
    public void setDVRSERNO(String ser) {
        sn = ser;
    }

    /** 查询通道列表 */
    public void getDvrAisleData() {
        // An empty serial gives the fixed DVR serial prompt as a non-network failure.
        String error = checkGetDvrList(sn);
        if (!TextUtils.isEmpty(error)) {
            if (mCallback != null) {
                mCallback.getDVRAisleDataFailed(error, false);
                return;
            }
        }

        ReqLiveBoxCameras reqLiveBoxCameras = new ReqLiveBoxCameras();
        reqLiveBoxCameras.setSer(sn);
        // Sends the serial as ser; the response's success flag decides between the two callbacks.
        HttpRequestUtils.postHttpData(reqLiveBoxCameras, HttpUtils.getDvrAisleData(),
                new ICallBack<ResLiveBoxChannel>() {
                    @Override
                    public void success(ResLiveBoxChannel dto) {
                        if (mCallback != null) {
                            if (dto.isIsSuccess()) {
                                mCallback.getDVRAisleDataSuccessed(dto);
                            } else {
                                mCallback.getDVRAisleDataFailed(dto.getMessage(), true);
                            }
                        }
                    }

                    @Override
                    public void fail(String error, boolean isNetError) {
                        if (mCallback != null) {
                            mCallback.getDVRAisleDataFailed(
                                    TextUtils.isEmpty(error) ? "当前并没有此硬盘录像带" : error, isNetError);
                        }
                    }
                }, ResLiveBoxChannel.class);
    }

    /** 查询通道列表 */
    public void getGbDvrAisleData() {
        // Same as getDvrAisleData except for the GetGbDeviceList address; results arrive through
        // the same DVR callbacks, so the presenter cannot tell which query answered.
        String error = checkGetDvrList(sn);
        if (!TextUtils.isEmpty(error)) {
            if (mCallback != null) {
                mCallback.getDVRAisleDataFailed(error, false);
                return;
            }
        }

        ReqLiveBoxCameras reqLiveBoxCameras = new ReqLiveBoxCameras();
        reqLiveBoxCameras.setSer(sn);
        HttpRequestUtils.postHttpData(reqLiveBoxCameras, HttpUtils.GetGbDeviceList(),
                new ICallBack<ResLiveBoxChannel>() {
                    @Override
                    public void success(ResLiveBoxChannel dto) {
                        if (mCallback != null) {
                            if (dto.isIsSuccess()) {
                                mCallback.getDVRAisleDataSuccessed(dto);
                            } else {
                                mCallback.getDVRAisleDataFailed(dto.getMessage(), true);
                            }
                        }
                    }

                    @Override
                    public void fail(String error, boolean isNetError) {
                        if (mCallback != null) {
                            mCallback.getDVRAisleDataFailed(
                                    TextUtils.isEmpty(error) ? "当前并没有此硬盘录像带" : error, isNetError);
                        }
                    }
                }, ResLiveBoxChannel.class);
    }

    /** 检测硬盘录像机SER NO号 */
    private String checkGetDvrList(String ser) {
        if (TextUtils.isEmpty(ser)) {
            return "请输入硬盘录像机上的SER NO号！";
        }
        return "";
    }

    /**获取设备型号*/
    public void getEqModuleInfo(String appId) {
        JsonObject object = new JsonObject();
        object.addProperty("appId",TextUtils.isEmpty(appId)? AppSystem.getInstance().getAppId():appId);
        object.addProperty("storeId",mStoreId);
        HttpRequestUtils.postHttpData(object.toString(), AddressConfig.getInstance().getAddress("TVDeviceAddress") + "Release/GetEquipmentModuleInfo", new ICallBack<GetModuleInfoRes>() {
            @Override
            public void success(GetModuleInfoRes moduleInfoRes) {
                // Without a callback there is no one to report to, so the response is dropped.
                if (mCallback == null) {
                    return;
                }

                if (moduleInfoRes != null) {
                    if (moduleInfoRes.getIsSuccess()) {
                        mCallback.getModuleInfoSuccess(moduleInfoRes);
                    } else {
                        mCallback.getModuleInfoFail(moduleInfoRes.getMessage(), false);
                    }
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNetError) {
                if (mCallback != null) {
                    mCallback.getModuleInfoFail(errorMsg, isNetError);
                }
            }
        },GetModuleInfoRes.class);
    }


    /**获取已绑定国标设备信息*/
    public void getDeviceInfo(String liveId) {
        // Loads a bound device for editing by liveId and mStoreId from the GetTpDevice address;
        // SetTpDevice is the matching save call.
        GetCameraDataReq req = new GetCameraDataReq();
        req.setLiveId(liveId);
        req.setStoreId(mStoreId);
        HttpRequestUtils.postHttpData(req, HttpUtils.GetTpDevice(), new ICallBack<GetCameraDataRes>() {
            @Override
            public void success(GetCameraDataRes getCameraDataRes) {
                if (getCameraDataRes != null) {
                    if (getCameraDataRes.getIsSuccess()) {
                        mCallback.getEditCameraSuccess(getCameraDataRes);
                    } else {
                        mCallback.getEditCameraFail(getCameraDataRes.getMessage(), false);
                    }
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNetError) {
                if (mCallback != null) {
                    mCallback.getEditCameraFail(errorMsg, isNetError);
                }
            }
        },GetCameraDataRes.class);
    }

    /**录播主机通道查询*/
    public void getSerialInventory(String serial) {
        // The body is a map with the given serial and a channel fixed at "1".
        Map<String , String> req = new HashMap<>();
        req.put("serial", serial);
        req.put("channel","1");
        HttpRequestUtils.postHttpData(req,HttpUtils.getSerialInventory(),new ICallBack<ResGetSerialInventory>() {
            @Override
            public void success(ResGetSerialInventory resGetSerialInventory) {
                // A null response and a false success flag both end in the same fixed failure
                // text; network errors below also drop the error message.
                if (resGetSerialInventory != null && resGetSerialInventory.isIssuccess()) {
                    if (mCallback != null) {
                        mCallback.getSerialInventorySuccess(resGetSerialInventory);
                    }
                } else {
                    if (mCallback != null) {
                        mCallback.getSerialInventoryFail("获取失败");
                    }
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNetError) {
                if (mCallback != null) {
                    mCallback.getSerialInventoryFail("获取失败");
                }
            }
        }, ResGetSerialInventory.class);
    }
}
