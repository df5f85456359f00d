/*
 * Presenter for the camera device screens that passes nearly every call to a MineDeviceModel and
 * turns the model's device-list results into view callbacks. getViewCallback and getModel,
 * overrides from BasePresenter, fill mCallback and mineModel; every delegating method dereferences
 * mineModel, so getModel must have run first. The device-data loads report back through
 * requestDeviceDataSuccess or requestDeviceDataFail. getCharge alone posts directly to the network
 * and shows advertising data on the MineLiveActicity given to the second constructor.
 */
package com.jh.live.personals;

import android.content.Context;
import android.util.ArrayMap;
import android.view.View;

import com.jh.common.app.application.AppSystem;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.activitys.MineLiveActicity;
import com.jh.live.bases.BasePresenter;
import com.jh.live.bases.IBaseViewCallback;
import com.jh.live.models.CameraStatusRequest;
import com.jh.live.models.MineDeviceModel;
import com.jh.live.personals.callbacks.IGetCacheEquFileCallback;
import com.jh.live.personals.callbacks.IMineDeviceCallback;
import com.jh.live.personals.callbacks.IMineDeviceViewCallback;
import com.jh.live.personals.callbacks.IStoreImageCallback;
import com.jh.live.playback.DeviceFormatResponse;
import com.jh.live.tasks.dtos.ResultGetCameraDatas;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseCharge;
import com.norradex.publicAdvertisementInterface.constants.AdsCommonData;

import java.util.List;

public class MineDevicePresenter extends BasePresenter implements IMineDeviceCallback {
    private MineDeviceModel mineModel;
    /**
     * Cast from mBaseViewCallback in getViewCallback; a ClassCastException follows if the
     * constructor's callback does not implement IMineDeviceViewCallback.
     */
    private IMineDeviceViewCallback mCallback;//view回调

    /**
     * Set only by the MineLiveActicity constructor; the Context constructor leaves it null, so
     * getCharge depends on the other constructor.
     */
    private MineLiveActicity myview;

    public MineDevicePresenter(Context context, IBaseViewCallback callback) {
        super(context, callback);
    }

    public MineDevicePresenter(MineLiveActicity myview, IBaseViewCallback callback) {
        super(myview, callback);
        this.myview = myview ;
    }

    @Override
    public void getViewCallback() {
        // Resolved once here; both result callbacks below are dropped silently while it is null.
        mCallback = (IMineDeviceViewCallback) mBaseViewCallback;
    }

    @Override
    public void getModel() {
        // Passing this makes the presenter the model's IMineDeviceCallback, which is how
        // device-data results reach requestDeviceDataSuccess and requestDeviceDataFail.
        mineModel = new MineDeviceModel(this);
    }

    public void setParam_format_data(DeviceFormatResponse response){
        mineModel.setParam_format_data(response);
    }

    /**
     * 获取设备数据
     */
    public void getDeviceData(int type, String appId, String storeId, List<String> mCodeAuth, boolean isRefresh) {
        // isRefresh and the auth code list are passed unchanged; the result arrives later through
        // the callbacks, not as a return value.
        mineModel.getDeviceData(type, appId, storeId, mCodeAuth, isRefresh);
    }

    /**
     * 政务版获取设备数据
     */
    public void getDeviceData4Gov(int type, String appId, String storeId, List<String> mCodeAuth, List<String> channelIds,List<String> enterpriseIds,List<String> storeIds,List<String> appIds,List<String> channelNames) {
        // The five lists go to the model in this order: channel ids, enterprise ids, store ids,
        // app ids, channel names.
        mineModel.getDeviceData4Gov(type, appId, storeId, mCodeAuth, channelIds,enterpriseIds,storeIds,appIds,channelNames);
    }

    public void setStoreId(String storeId) {
        // The value goes to the model's setUserId; setNewStoreId is the method that sets the
        // model's store id.
        mineModel.setUserId(storeId);
    }

    public void setNewStoreId(String newStoreId){
        mineModel.setStoreId(newStoreId);
    }

    public void setIsCascade(int isCascade){
        mineModel.setIsCascade(isCascade);
    }

    public void setPlayType(int playType) {
        mineModel.setPlayType(playType);
    }

    public void setAccount(String account){
        mineModel.setAccount(account);
    }

    @Override
    public void requestDeviceDataSuccess(ResultGetCameraDatas datas) {
        if (mCallback != null) {
            mCallback.getCamerasDataSuccess(datas);
        }
    }

    @Override
    public void requestDeviceDataFail(String string, boolean b) {
        if (mCallback != null) {
            mCallback.getCamerasDatafail(string, b);
        }
    }

    public void setCacheCallback(IGetCacheEquFileCallback cacheCallback) {
        // From here on, each setX method hands its value to a model method named getX; they are
        // plain pass-throughs with no checks or conversion.
        mineModel.getCacheCallback(cacheCallback);
    }

    public void setMac(String mac) {
        mineModel.getMac(mac);
    }

    public void setNo(String no) {
        mineModel.setNo(no);
    }

    public void setDeviceAbilityHash(String no) {
            // The value goes to the model's setDeviceAbilityHash under the parameter name no.
            mineModel.setDeviceAbilityHash(no);
        }

    public void setDay(String day) {
        mineModel.getDay(day);
    }

    public void setStartTime(String startTime) {
        mineModel.getStartTime(startTime);
    }

    public void setEndTime(String endTime) {
        mineModel.getEndTime(endTime);
    }


    public void getCacheFile() {
        mineModel.getCacheFile();
    }

    public void setCloudStorageService() {
        mineModel.getCloudStorageService();
    }

    public void setDeviceAbility() {
        mineModel.getDeviceAbility();
    }

    public void setEquCacheRecords() {
        mineModel.getEquCacheRecords();
    }

    /**
     * 请求转码设备播放地址
     */
    public void getTrancodersPlayback(String iotId, long beginTime, long endTime, String productKey,long startTime,String scheme){
        // Arguments are reordered only by name: startTime and scheme go last, exactly as the model
        // method declares.
        mineModel.getTrancodersPlayback(iotId,beginTime,endTime,productKey,startTime,scheme);
    }

    /**
     * 检查转码设备是否有录像
     * @param iotId
     * @param beginTime
     * @param endTime
     * @param scheme
     */
    public void checkTransDeviceHasRecoder(String iotId, long beginTime, long endTime, String scheme){
        // Outcome is reported by the model, not returned here.
        mineModel.checkTransDeviceHasRecoder(iotId,beginTime,endTime,scheme);
    }

    public void setSn(String sn){
        mineModel.getSn(sn);
    }

    public void setImageUrl(String url){
        mineModel.getImageUrl(url);
    }

    public void setImageCallBack(IStoreImageCallback callback){
        mineModel.getStoreUrlCallback(callback);
    }

    public void submitStoreUrl(){
        mineModel.submitStoreImageUrl();
    }

    /**
     * 检查摄像头是否在线
     * @param request
     */
    public void reqCheckOnLineStateNet(CameraStatusRequest request){
        // The request object is handed over as is; this presenter adds nothing to it.
        mineModel.reqCheckOnLineStateNet(request);
    }

    /**
     * 处理多摄巡检的问题
     */
    public void handleOnlinePatrol(View view, Context context, String storeId, String sn, String playRtmpUrl, String liveId){
        // View, context and stream identifiers are passed straight through.
        mineModel.handleOnlinePatrol(view,context,storeId,sn,playRtmpUrl,liveId);
    }

    /**
     * 检测摄像头是否支持云台控制
     * @param deviceId
     */
    public void reqCheckSupportYunTaiNet(String deviceId){
        mineModel.reqCheckSupportYunTaiNet(deviceId);
    }

    /**
     * 广告数据
     */
    public void getCharge(String storeId, Context context) {
        // Posts appId and storeId as a map; both success and failure call showCharge with the
        // given context, with null in place of the charge on failure.
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("appId", AppSystem.getInstance().getAppId());
        params.put("storeId", storeId);
        HttpRequestUtils.postHttpData(params, AdsCommonData.GetVideoDetailDTO, new ICallBack<AdvertiseCharge>() {
            @Override
            public void success(AdvertiseCharge advertiseCharge) {
                // myview is null when the Context constructor was used.
                myview.showCharge(advertiseCharge,context);
            }

            @Override
            public void fail(String string, boolean bool) {
                myview.showCharge(null,context);
            }
        }, AdvertiseCharge.class);
    }
}
