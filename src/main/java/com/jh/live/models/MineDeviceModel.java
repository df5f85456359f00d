/*
 * Builds device-list, playback, cloud-storage, device-ability, online-state and store-image
 * requests, sends them, and turns each reply into calls on one of three listener interfaces. The
 * device-list results go to the presenter callback that getPresenterCallback casts. Playback and
 * device-status results go to filecallback, and image-upload results go to imageCallback. Most
 * request methods take no arguments and instead read fields (mac, no, day, storeId, times,
 * playType, ability hash) set earlier through the setter-like methods, so those must be called
 * first. handleOnlinePatrol also drives UI directly: it disables the tapped view, shows toasts and
 * can open the land editor.
 */
package com.jh.live.models;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;

import com.jh.app.taskcontrol.JHTaskExecutor;
import com.jh.app.util.BaseToast;
import com.jh.autoconfiginterface.interfaces.IAutoConfigTempInterface;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.live.bases.BaseModel;
import com.jh.live.bases.IBasePresenterCallback;
import com.jh.live.governance.activity.CoGovernanceManagerEditLandActivity;
import com.jh.live.governance.model.CoImage;
import com.jh.live.governance.model.CoStoreImage;
import com.jh.live.governance.net.CoGovernanceGroupListRes;
import com.jh.live.personals.callbacks.IGetCacheEquFileCallback;
import com.jh.live.personals.callbacks.IMineDeviceCallback;
import com.jh.live.personals.callbacks.IStoreImageCallback;
import com.jh.live.playback.DeviceFormatResponse;
import com.jh.live.tasks.GetMineDeviceTask;
import com.jh.live.tasks.callbacks.ICallBack;
import com.jh.live.tasks.dtos.ReqCameraDatas;
import com.jh.live.tasks.dtos.ReqCameraDatas4Gov;
import com.jh.live.tasks.dtos.ResultGetCameraDatas;
import com.jh.live.tasks.dtos.requests.ReqCacheFileDto;
import com.jh.live.tasks.dtos.requests.ReqChainCameraDatas;
import com.jh.live.tasks.dtos.requests.ReqEquCacheRecordsDto;
import com.jh.live.tasks.dtos.requests.ReqGetCloudStorageDto;
import com.jh.live.tasks.dtos.requests.ReqGetDeviceAbilityDto;
import com.jh.live.tasks.dtos.requests.ReqSubmitStoreUrl;
import com.jh.live.tasks.dtos.results.ResCacheQquFileDto;
import com.jh.live.tasks.dtos.results.ResEquCacheRecordsDto;
import com.jh.live.tasks.dtos.results.ResGetCloudStorageDto;
import com.jh.live.tasks.dtos.results.ResGetDeviceAbilityDto;
import com.jh.live.tasks.dtos.results.ResNewStoreInfoDto;
import com.jh.live.tasks.dtos.results.TrancodersPlayBackRes;
import com.jh.live.utils.HttpUtils;
import com.jh.liveinterface.dto.ResLiveKeysDto;
import com.jh.system.application.AppSystem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 门店设备列表Model
 */
public class MineDeviceModel extends BaseModel {
    /**
     * Defaults to 1 and is sent only in the enterprise-chain request built by getDeviceData; the
     * government and plain requests ignore it.
     */
    private int isCascade = 1;
    /**
     * Null until getPresenterCallback runs; every device-list reply checks it, so replies arriving
     * earlier are dropped silently.
     */
    private IMineDeviceCallback mCallback;
    /**
     * Fixed page size sent with every device-list request; pageIndex is supplied by the caller.
     */
    private int pageSize = 10;
    /**
     * Shared by the playback, cloud-storage, ability, online-state and pan-tilt methods; when
     * null, all of their results are discarded.
     */
    private IGetCacheEquFileCallback filecallback;
    private IStoreImageCallback imageCallback;
    /**
     * The fields from here to deviceAbilityHash are read at the moment a request method builds its
     * DTO. Changing them afterwards affects only later requests.
     */
    private String mac;
    private String storeId;
    private String no;
    private String UserId;
    private String account;
    private String sn;
    /**
     * Only its content is forwarded, as the operate content of the government request; when null,
     * that value is left unset.
     */
    private DeviceFormatResponse param_format_data;
    private String imageUrl;
    private String day;
    private String startTime;
    private String endTime;
    private int playType;
    /**
     * Read only by getDeviceAbility; reqCheckSupportYunTaiNet takes its hash as an argument
     * instead.
     */
    private String deviceAbilityHash;

    public MineDeviceModel(IBasePresenterCallback basePresenterCallback) {
        super(basePresenterCallback);
    }

    @Override
    public void getPresenterCallback() {
        // Throws ClassCastException if the presenter callback given to the constructor does not
        // implement IMineDeviceCallback.
        this.mCallback = (IMineDeviceCallback) mBasePresenterCallback;
    }

    /**
     * Stores the listener that receives results from getCacheFile, getDeviceAbility,
     * getCloudStorageService, getEquCacheRecords, the playback probes and the two status checks.
     */
    public void getCacheCallback(IGetCacheEquFileCallback callback) {
        filecallback = callback;
    }

    /**
     * Stores the listener used only by submitStoreImageUrl.
     */
    public void getStoreUrlCallback(IStoreImageCallback callback) {
        imageCallback = callback;
    }

    public int getPlayType(){
        return playType;
    }

    public void setPlayType(int playType){
        this.playType = playType;
    }

    /**
     * Stores the MAC read by getCacheFile, getCloudStorageService and getEquCacheRecords.
     */
    public void getMac(String mac) {
        this.mac = mac;
    }

    /**
     * no is sent by the cache-file, cloud-storage and record queries, and as the share id in
     * submitStoreImageUrl.
     */
    public void setNo(String no) {
        this.no = no;
    }
    public void setDeviceAbilityHash(String deviceAbilityHash){
        this.deviceAbilityHash = deviceAbilityHash;
    }


    /**
     * Read only by getCacheFile.
     */
    public void getDay(String day) {
        this.day = day;
    }

    /**
     * String window bounds read only by getEquCacheRecords; the playback URL methods take their
     * own long times.
     */
    public void getStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void getEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    /**
     * Used by the cache, cloud-storage and record queries; the device-list methods take storeId as
     * a parameter instead.
     */
    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public int getIsCascade() {
        return isCascade;
    }

    public void setIsCascade(int isCascade) {
        this.isCascade = isCascade;
    }

    public void setParam_format_data(DeviceFormatResponse param_format_data) {
        this.param_format_data = param_format_data;
    }

    /**
     * 获取设备数据
     * @param pageIndex
     * @param storeName
     * @param storeId
     * @param secondaryCategoryCode
     * @param operationStatusCode
     * @param areaCodes
     */
    public void getDeviceData4Gov(int pageIndex, String storeName, String storeId, List<String> secondaryCategoryCode,
                                  List<String> operationStatusCode, ReqCameraDatas4Gov.AreaCodes areaCodes, List<String> cascadeCodes){
        // Builds the whole request before the task is created, because initRequest only returns
        // this already-filled object.
        ReqCameraDatas4Gov requst = new ReqCameraDatas4Gov();
        requst.setClientInfo(ReqCameraDatas4Gov.ClientInfo.getClientInfo());
        ReqCameraDatas4Gov.Param param = new ReqCameraDatas4Gov.Param(storeName, storeId, pageIndex, pageSize, secondaryCategoryCode, operationStatusCode,
                areaCodes);
        if (null != param_format_data){
            param.setOperateContent(param_format_data.getContent());
        }
        // Looks up the auto-config component; when the lookup yields null, no role name is sent.
        IAutoConfigTempInterface autoConfigTempInterface = (IAutoConfigTempInterface) ImplerControl.getInstance()
                .getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null);
        if (null != autoConfigTempInterface){
            // Only for user identity "3" are the current roles attached to the query.
            if ("3".equals(autoConfigTempInterface.getUserIdentity())){
                param.setRoleName(autoConfigTempInterface.getCurrentRoles());
            }
        }
        param.setCascadeCodes(cascadeCodes);
        requst.setParam(param);
        // The task posts to the same camera-list URL as the non-chain getDeviceData, but goes
        // through the task executor rather than a direct post.
        GetMineDeviceTask getMineDeviceTask = new GetMineDeviceTask(AppSystem.getInstance().getContext(), HttpUtils.getCamerasData(),
                new ICallBack<ResultGetCameraDatas>() {
                    @Override
                    public void success(ResultGetCameraDatas resultGetDmodels) {
                        // A reply that parses but reports failure is passed on with isExpire
                        // forced to false; only transport failures carry the real expiry flag.
                        if (resultGetDmodels.isIsSuccess()) {
                            if (mCallback != null) {
                                mCallback.requestDeviceDataSuccess(resultGetDmodels);
                            }
                        } else {
                            if (mCallback != null) {
                                mCallback.requestDeviceDataFail(resultGetDmodels.getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void fail(String message, boolean isExpire) {
                        if (mCallback != null) {
                            mCallback.requestDeviceDataFail(message, isExpire);
                        }
                    }
                },"", ResultGetCameraDatas.class){
            @Override
            public Object initRequest() {
                return requst;
            }
        };
        // Nothing is sent until the executor runs the queued task.
        JHTaskExecutor.getInstance().addTask(getMineDeviceTask);
    }

    
    public void getDeviceData4Gov(int pageIndex, String storeName, String storeId, List<String> secondaryCategoryCode,
                                  List<String> operationStatusCode, List<String> provinceCode, List<String> cityCode, List<String> areaCode, List<String> cascadeCodes){
        // Rewrites the caller's lists in place. An entry shaped digits-dash-digits keeps only the
        // part after the first dash, so "12-3401" becomes "3401". Entries such as "3401" or "a-1"
        // are left unchanged. A null list is passed through as null.
        if (null != provinceCode){
            for (int i = 0; i < provinceCode.size(); i++){
                String destCode = provinceCode.get(i);
                if (destCode.matches("\\d+-\\d+")){
                    destCode = destCode.substring(destCode.indexOf("-") + 1);
                    provinceCode.set(i, destCode);
                }
            }
        }
        if (null != cityCode){
            for (int i = 0; i < cityCode.size(); i++){
                String destCode = cityCode.get(i);
                if (destCode.matches("\\d+-\\d+")){
                    destCode = destCode.substring(destCode.indexOf("-") + 1);
                    cityCode.set(i, destCode);
                }
            }
        }
        if (null != areaCode){
            for (int i = 0; i < areaCode.size(); i++){
                String destCode = areaCode.get(i);
                if (destCode.matches("\\d+-\\d+")){
                    destCode = destCode.substring(destCode.indexOf("-") + 1);
                    areaCode.set(i, destCode);
                }
            }
        }
        // Wraps the three cleaned lists and delegates, so both overloads end in the same request
        // and callbacks.
        ReqCameraDatas4Gov.AreaCodes areaCodes = new ReqCameraDatas4Gov.AreaCodes(provinceCode, cityCode, areaCode);
        getDeviceData4Gov(pageIndex, storeName, storeId, secondaryCategoryCode, operationStatusCode, areaCodes, cascadeCodes);
    }

    /**
     * 获取设备数据
     * pageIndex 分页
     * storeName 门店名称
     * storeId 门店id
     */
    public void getDeviceData(final int pageIndex, final String storeName, final String storeId,
                              List<String> category, boolean isEnterPriseChain) {
        Object mRequest;
        // The plain request is always built first and is simply replaced when the chain flag is
        // set.
        mRequest = ReqCameraDatas.getReqCameraDatas(storeName, pageIndex, pageSize, storeId, category);
        if (isEnterPriseChain) {
            // For chain queries the category list is sent as the chain list, and isCascade and,
            // for identity "3", the role name are added.
            mRequest = new ReqChainCameraDatas();
            ((ReqChainCameraDatas) mRequest).setChainList(category);
            ((ReqChainCameraDatas) mRequest).setPageIndex(pageIndex);
            ((ReqChainCameraDatas) mRequest).setPageSize(pageSize);
            ((ReqChainCameraDatas) mRequest).setStoreId(storeId);
            ((ReqChainCameraDatas) mRequest).setStoreName(storeName);
            ((ReqChainCameraDatas) mRequest).setCascade(isCascade);
            IAutoConfigTempInterface autoConfigTempInterface = (IAutoConfigTempInterface) ImplerControl.getInstance()
                    .getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null);
            if (null != autoConfigTempInterface){
                if ("3".equals(autoConfigTempInterface.getUserIdentity())){
                    ((ReqChainCameraDatas) mRequest).setRoleName(autoConfigTempInterface.getCurrentRoles());
                }
            }
        }
        // The URL must match the request type chosen above: chain queries go to the
        // enterprise-chain list endpoint, all others to the camera-list endpoint.
        String url = HttpUtils.getCamerasData();
        if (isEnterPriseChain) {       //连锁查询设备列表接口
            url = HttpUtils.getEnterChainDeviceList();
        }
        HttpRequestUtils.postHttpData(mRequest, url,
                new com.jh.jhtool.netwok.callbacks.ICallBack<ResultGetCameraDatas>() {
                    @Override
                    public void success(ResultGetCameraDatas resultGetDmodels) {
                        // Same reply handling as the government query: a reported failure is
                        // passed on with isExpire false.
                        if (resultGetDmodels.isIsSuccess()) {
                            if (mCallback != null) {
                                mCallback.requestDeviceDataSuccess(resultGetDmodels);
                            }
                        } else {
                            if (mCallback != null) {
                                mCallback.requestDeviceDataFail(resultGetDmodels.getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void fail(String message, boolean isExpire) {
                        if (mCallback != null) {
                            mCallback.requestDeviceDataFail(message, isExpire);
                        }
                    }
                }, ResultGetCameraDatas.class);
    }

    /**
     * 实现获取云端存储文件方法
     */
    public void getCacheFile(){
        // Sends playType, mac, no, day and storeId exactly as they are currently set; unset fields
        // go out as null or 0.
        ReqCacheFileDto requst = new ReqCacheFileDto();
        requst.setPlayType(playType);
        requst.setMac(mac);
        requst.setNo(no);
        requst.setDay(day);
        requst.setStoreId(storeId);
        HttpRequestUtils.postHttpData(requst, HttpUtils.getCacheEquFiles(), new com.jh.jhtool.netwok.callbacks.ICallBack<ResCacheQquFileDto>() {
            @Override
            public void success(ResCacheQquFileDto resultGetDmodels) {
                // Only a reply whose success flag is true reaches getCacheFileSuccessed; otherwise
                // its message goes to getCacheFileFailed.
                if (resultGetDmodels.getIsSuccess()) {
                    if (filecallback != null) {
                        filecallback.getCacheFileSuccessed(resultGetDmodels);
                    }
                } else {
                    if (filecallback != null) {
                        filecallback.getCacheFileFailed(resultGetDmodels.getMessage(), false);
                    }
                }
            }

            @Override
            public void fail(String message, boolean isExpire) {
                if(filecallback != null){
                    filecallback.getCacheFileFailed(message, isExpire);
                }
            }
        }, ResCacheQquFileDto.class);
    }
    /**
     * Posts the stored ability hash; the reply's own success flag is not checked here.
     */
    public void getDeviceAbility(){
        ReqGetDeviceAbilityDto requst = new ReqGetDeviceAbilityDto();
        requst.setDeviceAbilityHash(deviceAbilityHash);
        HttpRequestUtils.postHttpData(requst, HttpUtils.getDeviceAbility(), new com.jh.jhtool.netwok.callbacks.ICallBack<ResGetDeviceAbilityDto>() {
            @Override
            public void success(ResGetDeviceAbilityDto resultGetDmodels) {
                // Any non-null reply counts as success; a null reply produces no callback at all.
                if (resultGetDmodels != null) {
                    if (filecallback != null) {
                        filecallback.getDeviceAbilitySuccessed(resultGetDmodels);
                    }
                }
            }

            @Override
            public void fail(String message, boolean isExpire) {
                // Failures are reported through the cache-file failure method, with expiry always
                // false.
                if(filecallback != null){
                    filecallback.getCacheFileFailed(message, false);
                }
            }
        }, ResGetDeviceAbilityDto.class);
    }
    public void checkTransDeviceHasRecoder(String streamUrl, long startTime, long endTime, String channelNo) {
        // Both URLs share the stream host, the time window and a channel of "record" plus
        // channelNo. They differ only in command: check for the probe, record for playback. For
        // example, channelNo "1" gives channel=record1.
        final String checkPlayUrl = "http://" + streamUrl + ".nvc.host.example:8089/vod/index.m3u8?command=check&start_time=" + startTime + "&end_time=" + endTime + "&channel=record" + channelNo;
        final String playUrl = "http://" + streamUrl + ".nvc.host.example:8089/vod/index.m3u8?command=record&start_time=" + startTime + "&end_time=" + endTime + "&channel=record" + channelNo;
        Log.e("MineDeviceModel", "requestTransDevice");
        // Probes with a GET and, if it succeeds, hands playUrl to the listener without fetching
        // it.
        HttpRequestUtils.getHttpData(checkPlayUrl, new com.jh.jhtool.netwok.callbacks.ICallBack<String>() {
            @Override
            public void success(String s) {
                Log.e("MineDeviceModel", "obj:" + s);
                // A trimmed body of "0" means no recording; it is reported with isExpire true. Any
                // other body is treated as available.
                if ("0".equals(s.trim())) {
                    if (filecallback != null) {
                        filecallback.getCacheFileFailed("此设备没有回放功能!",true);
                    }
                    return;
                }
                if (filecallback != null) {
                    filecallback.tranDevicePlay(playUrl);
                }
            }

            @Override
            public void fail(String message, boolean isExpire) {
                if (filecallback != null) {
                    // Transport failure is reported with the same fixed "no playback" message, not
                    // the network message.
                    filecallback.getCacheFileFailed("此设备没有回放功能!",isExpire);
                }
            }
        }, String.class);
    }

    /**
     * Sends mac, no and storeId as currently set.
     */
    public void getCloudStorageService(){
        ReqGetCloudStorageDto requst = new ReqGetCloudStorageDto();
        requst.setMac(mac);
        requst.setNo(no);
        requst.setStoreId(storeId);
        HttpRequestUtils.postHttpData(requst, HttpUtils.getCloudStorageService(), new com.jh.jhtool.netwok.callbacks.ICallBack<ResGetCloudStorageDto>() {
            @Override
            public void success(ResGetCloudStorageDto resultGetDmodels) {
                // Any non-null reply is delivered as success; a null reply triggers no callback.
                if (resultGetDmodels != null) {
                    if (filecallback != null) {
                        filecallback.getCloudStorageSuccessed(resultGetDmodels);
                    }
                }
            }

            @Override
            public void fail(String message, boolean isExpire) {
                // Failures go through the cache-file failure method with expiry always false.
                if(filecallback != null){
                    filecallback.getCacheFileFailed(message, false);
                }
            }
        }, ResGetCloudStorageDto.class);
    }

    /**
     * Sends mac, no, the string start and end times, storeId and playType as currently set.
     */
    public void getEquCacheRecords(){
        ReqEquCacheRecordsDto requst = new ReqEquCacheRecordsDto();
        requst.setMac(mac);
        requst.setNo(no);
        requst.setStartTime(startTime);
        requst.setEndTime(endTime);
        requst.setStoreId(storeId);
        requst.setPlayType(playType);
        HttpRequestUtils.postHttpData(requst, HttpUtils.getEquCacheRecords(), new com.jh.jhtool.netwok.callbacks.ICallBack<ResEquCacheRecordsDto>() {
            @Override
            public void success(ResEquCacheRecordsDto resultGetDmodels) {
                // Only a non-null reply is delivered; unlike the other file queries, failures use
                // getCacheRecordsFailed and keep the real isExpire.
                if (resultGetDmodels != null) {
                    if (filecallback != null) {
                        filecallback.getCacheRecordsSuccessed(resultGetDmodels);
                    }
                }
            }

            @Override
            public void fail(String message, boolean isExpire) {
                if(filecallback != null){
                    filecallback.getCacheRecordsFailed(message, isExpire);
                }
            }
        }, ResEquCacheRecordsDto.class);
    }

    public void getTrancodersPlayback(String streamUrl, long startTime, long endTime, String channelNo, long time, String sign) {
        // The list URL carries the window as beginTime and endTime, the bare channelNo, and the
        // caller-supplied time t and sign as token; nothing here computes the sign.
        String playUrl = "http://" + streamUrl + ".nvc.host.example:8089/xsw/api/record/list?beginTime=" + startTime + "&endTime=" + endTime + "&channel=" + channelNo + "&t="+ time +"&token=" + sign;
        HttpRequestUtils.getHttpData(playUrl, new com.jh.jhtool.netwok.callbacks.ICallBack<TrancodersPlayBackRes>() {
            @Override
            public void success(TrancodersPlayBackRes list) {
                // The parsed reply is passed on as is, even when null.
                if (filecallback != null) {
                    filecallback.getCacheRecordsSuccessed_transcoders(list);
                }
            }

            @Override
            public void fail(String message, boolean isExpire) {
                if (filecallback != null) {
                    // Any failure is reported as "no playback", ignoring the transport message.
                    filecallback.getCacheFileFailed("此设备没有回放功能!",isExpire);
                }
            }
        }, TrancodersPlayBackRes.class);
    }

    public void getSn(String sn){
        this.sn = sn;
    }
    public void getImageUrl(String imageUrl){
        this.imageUrl = imageUrl;
    }

    /**
     * Sends sn as the code, the stored image URL, and no as the share id; all three must be set
     * beforehand.
     */
    public void submitStoreImageUrl(){
        // The endpoint is the configured base address with a fixed path appended, so the base
        // address must end with a separator.
        String domain = AddressConfig.getInstance().getAddress("TVDeviceAddress") + "BusinessLayOutDiode/updateEquipmentAttInfo";
        ReqSubmitStoreUrl requst = new ReqSubmitStoreUrl();
        requst.setCode(sn);
        requst.setImageUrl(imageUrl);
        requst.setShareId(no);
        HttpRequestUtils.postHttpData(requst, domain, new com.jh.jhtool.netwok.callbacks.ICallBack<ResNewStoreInfoDto>() {
            @Override
            public void success(ResNewStoreInfoDto resultGetDmodels) {
                // With no image listener set, the reply is ignored entirely.
                if(imageCallback != null){
                    if(resultGetDmodels != null){
                        // Three outcomes: success flag true, success flag false with the server
                        // message, or a null reply with a fixed upload-failed message.
                        if(resultGetDmodels.isIsSuccess()){
                            imageCallback.submitStoreUrlSuccessed(resultGetDmodels);
                        }else{
                            imageCallback.submitStoreUrlFailed(resultGetDmodels.getMessage(), false);
                        }
                    }else{
                        imageCallback.submitStoreUrlFailed("上传失败", false);
                    }
                }
            }

            @Override
            public void fail(String message, boolean isExpire) {
                if(imageCallback != null){
                    imageCallback.submitStoreUrlFailed(message, isExpire);
                }
            }
        }, ResNewStoreInfoDto.class);
    }

    //设备状态检查接口
    public void reqCheckOnLineStateNet(CameraStatusRequest requestBean) {
        // Unlike the other calls, this posts to a fixed absolute URL instead of a configured base
        // address.
        String url = "https://lvc.host.example/Pelmedor.AMP.LVC.SV.JHDeviceQuerySV.svc/GetDeviceStatusInfo";
        HttpRequestUtils.postHttpData(requestBean, url, new com.jh.jhtool.netwok.callbacks.ICallBack<CameraStatusResponse>() {
            @Override
            public void success(CameraStatusResponse cameraStatusResonseData) {
                // Only a reply with its success flag set produces a callback; a reported failure
                // produces none.
                if (cameraStatusResonseData.getIsSuccess()) {
                    CameraStatusResponse.DataDTO data = cameraStatusResonseData.getData();
                    if (filecallback != null) {
                        filecallback.getCheckOnLineState(data.getDeviceStatus());
                    }
                }
            }

            @Override
            public void fail(String message, boolean isExpire) {
                if (filecallback != null) {
                    // -1 stands for a failed request, so callers can tell it apart from the
                    // returned status values.
                    filecallback.getCheckOnLineState(-1);
                }
            }
        }, CameraStatusResponse.class);
    }
    /**
     * 获取设备控制能力（是否支持云台）
     */
    public void reqCheckSupportYunTaiNet(String devAbilityHashL) {
        // The ability is looked up for the hash passed in, not for the stored deviceAbilityHash
        // field.
        String url = AddressConfig.getInstance().getAddress("LvcAddress") + "Pelmedor.AMP.LVC.SV.JHDeviceQuerySV.svc/GetDeviceAbility";
        Map<String, String> params = new ArrayMap<>();
        params.put("deviceAbilityHash", devAbilityHashL);
        HttpRequestUtils.postHttpData(params, url, new com.jh.jhtool.netwok.callbacks.ICallBack<DeviceInfoBean>() {
            @Override
            public void success(DeviceInfoBean deviceInfoBean) {
                // A reply with its success flag false produces no callback at all.
                if (deviceInfoBean.isIsSuccess()) {
                    DeviceInfoBean.DataBean deviceInfoBeanData = deviceInfoBean.getData();
                    if (filecallback != null) {
                        filecallback.getCheckSupportYunTai(deviceInfoBeanData.isPtzControl());
                    }
                }
            }

            @Override
            public void fail(String message, boolean isExpire) {
                if (filecallback != null) {
                    // A failed request is reported as no pan-tilt support.
                    filecallback.getCheckSupportYunTai(false);
                }
            }
        }, DeviceInfoBean.class);
    }



    /**
     * Finds the picture of the camera for store id and opens the land editor with it. The lookup
     * order is liveId, then a live key named "playRtmpUrl" whose value equals playRtmpUrl, then
     * SN. An empty liveId or play URL skips that step. The first match in any store with that id
     * ends the whole search.
     */
    public void handleOnlinePatrol( View view,final Context mContext, String storeId, String sn, String playRtmpUrl, String liveId) {
        // Queries the camera pictures of the store for the current app and logged-in user.
        Map<String, String> params = new ArrayMap<>();
        params.put("StoreId", storeId);
        params.put("AppId", AppSystem.getInstance().getAppId());
        params.put("UserId", ILoginService.getIntance().getLoginUserId());
        // The view stays disabled and dimmed while the request is in flight, blocking repeated
        // taps; both reply paths restore it.
        view.setEnabled(false);
        view.setAlpha(0.6f);

        HttpRequestUtils.postHttpData(params, HttpUtils.getCameraInfo(), new com.jh.jhtool.netwok.callbacks.ICallBack<CoGovernanceGroupListRes>() {
            @Override
            public void success(CoGovernanceGroupListRes coGovernanceGroupListRes) {
                view.setEnabled(true);
                view.setAlpha(1);
                // A null reply or an empty store list is shown as the generic error toast.
                if(coGovernanceGroupListRes == null || coGovernanceGroupListRes.getContent() == null || coGovernanceGroupListRes.getContent().size() <= 0){
                    BaseToast.getInstance(mContext, "信息获取出错,请稍后重试").show();
                    return;
                }
                List<CoImage> imageList = new ArrayList<>();
                int storeCount = coGovernanceGroupListRes.getContent().size();
                // 在匹配门店的图片中依次按liveId、播放地址、SN查找设备，找到即结束
                storeLoop:
                for(int i = 0; i < storeCount; i++){
                    CoStoreImage storeImage = coGovernanceGroupListRes.getContent().get(i);
                    if(TextUtils.equals(storeId, storeImage.getStoreId())
                            && storeImage.getPictures() != null && storeImage.getPictures().size() > 0){
                        int imageCount = storeImage.getPictures().size();
                        for (int j = 0; j < imageCount; j++){
                            imageList.clear();
                            CoImage coImage = storeImage.getPictures().get(j);
                            // The liveId, URL and SN priority holds within a single picture only.
                            // Pictures are scanned in order, so an earlier picture matching by SN
                            // wins over a later one matching by liveId.
                            if(!TextUtils.isEmpty(liveId) && imageList.size() <= 0){
                                if(TextUtils.equals(coImage.getLiveId(), liveId)){
                                    imageList.add(coImage);
                                    break storeLoop;
                                }
                            }
                            if(!TextUtils.isEmpty(playRtmpUrl) && imageList.size() <= 0){
                                boolean isFind = false;
                                // Only a live key named "playRtmpUrl" whose value equals the
                                // passed URL counts as a match.
                                for (ResLiveKeysDto dto:coImage.getLiveKeys()){
                                    if(TextUtils.equals(dto.getKeyName(), "playRtmpUrl") &&
                                            TextUtils.equals(dto.getKeyValue(), playRtmpUrl)){
                                        imageList.add(coImage);
                                        isFind = true;
                                        break;
                                    }
                                }
                                if(isFind){
                                    break storeLoop;
                                }
                            }
                            // TextUtils.equals treats two nulls as equal, so with a null sn, the
                            // first picture with a null SN matches.
                            if(TextUtils.equals(coImage.getSN(), sn) && imageList.size() <= 0){
                                imageList.add(coImage);
                                break storeLoop;
                            }
                        }
                    }
                }
                // At most one picture is collected; it is opened at index 0, and no match shows
                // the same toast as a failed request.
                if(imageList.size() > 0){
                    CoGovernanceManagerEditLandActivity.startActivity(mContext, 0, imageList);
                }else{
                    BaseToast.getInstance(mContext, "信息获取出错,请稍后重试").show();
                }
            }

            @Override
            public void fail(String message, boolean isExpire) {
                view.setEnabled(true);
                view.setAlpha(1);
                BaseToast.getInstance(mContext, "信息获取出错,请稍后重试").show();
            }
        }, CoGovernanceGroupListRes.class);
    }
}
