/*
 * Plays back recorded camera video for one chosen day through a live-view component obtained at
 * runtime, and reports progress and errors to a playback callback. setLiveKeys starts a chain of
 * requests. First a device lookup posts the serial and stores the channel, device id and domain it
 * returns. Then the day's recording list is fetched from that domain and handed to the callback as
 * "start#end" strings. Last, a playback start request for the chosen hour and minute returns an
 * FLV address that is fed to the live view. setOnClickDate re-enters at the recording query and
 * playbackTime at the address request, both reusing the domain, device and channel stored by the
 * first lookup.
 */
package com.pelmedor.guardian.video;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.jh.camlinterface.interfaces.IPlayBackView;
import com.jh.camlinterface.interfaces.IPlayBackViewCallBack;
import com.jh.camlinterface.interfaces.MyCallBack;
import com.jh.common.app.application.AddressConfig;
import com.jh.component.getImpl.ImplerControl;
import com.jh.dto.ReqGetDupSerialInventoryDto;
import com.jh.dto.ResGetDupSerialInventoryDto;
import com.jh.dto.ResGetVideoRecordFile;
import com.jh.dto.ResGetVideoRecordPlayUrl;
import com.jh.dto.ResSeekTimeDto;
import com.jh.jhtool.netwok.CommonHttpGetTask;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.liveinterface.businterface.IBusinessLive;
import com.jh.liveinterface.businterface.ILiveView;
import com.jh.liveinterface.businterface.IPlayResultCallBack;
import com.jh.liveinterface.contants.LiveContants;
import com.pelmedor.commonlib.jhcamreatool.R;

import java.util.ArrayList;
import java.util.List;

public class PlayBackVideoRecordPlayerView extends FrameLayout implements IPlayBackView {

    /**
     * Stays null when no IBusinessLive implementation is returned, so every use below checks it
     * first.
     */
    private ILiveView liveView;
    private RelativeLayout rl_root;
    /**
     * FLV address from the most recent playback start response, read by startPlay.
     */
    private String playbackUrl = "";
    private IPlayBackViewCallBack iPlayBackCallBack;
    private String clickDate;
    private String serialId;
    /**
     * Filled by the device lookup and used to build every later request URL.
     */
    private String channelId;
    private String deviceId;
    private String domain;
    private String streamId;
    /**
     * Start of the playback window within clickDate; a new date or new keys reset it to 00:00.
     */
    private int hour;
    private int minute;
    public PlayBackVideoRecordPlayerView(Context context) {
        this(context, null);
    }

    public PlayBackVideoRecordPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayBackVideoRecordPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The other constructors delegate here, so the view is inflated and the result callback is
     * wired exactly once per instance.
     */
    public PlayBackVideoRecordPlayerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
        initData();
    }

    private void initView(Context context){
        inflate(context, R.layout.jh_video_record_player_view, this);
        rl_root = findViewById(R.id.rl_root);
        // When no implementation is returned, the view holds only its inflated layout and the
        // playback methods do nothing.
        IBusinessLive iBusinessLive = (IBusinessLive) ImplerControl.getInstance().getImpl(LiveContants.LIVETENCENTCOMCONTANTS, "IBusinessLive", null);
        if(iBusinessLive != null){
            liveView = iBusinessLive.getLiveView(context);
        }
        if(liveView != null){
            rl_root.addView((View) liveView);
        }
    }

    private void initData(){
        if(liveView != null){
            // Maps live-view outcomes onto the playback callback; the failure status text is
            // dropped and success always reports channel 0.
            liveView.setPlayResultCallBack(new IPlayResultCallBack() {
                @Override
                public void playFail(String status) {
                    if(iPlayBackCallBack != null){
                        iPlayBackCallBack.PlayError();
                    }
                }

                @Override
                public void playSuccess() {
                    if(iPlayBackCallBack != null){
                        iPlayBackCallBack.PlaySuccess(0);
                    }
                }
            });
        }
    }


    @Override
    public void setPlayBackCallBack(IPlayBackViewCallBack iPlayBackCallBack) {
        this.iPlayBackCallBack = iPlayBackCallBack;
    }

    @Override
    public void setPlayBackCallBack(MyCallBack iPlayBackCallBack) {

    }

    @Override
    public void setLiveKeys(String title, String sn, String channelNo, String deviceType, String lc) {
        // The date is taken from the deviceType argument and the serial from title; sn, channelNo
        // and lc are not read.
        this.clickDate = deviceType;
        this.serialId = title;
        hour = 0;
        minute = 0;
        getDeviceInfo();
    }

    @Override
    public void setLiveKeys(String title, String sn, String channelNo, String deviceType, String lc, String devicePassword, String deviceId) {

    }

    @Override
    public void setOnClickDate(String dateString) {
        this.clickDate = dateString;
        hour = 0;
        minute = 0;
        // Skips the device lookup and queries the new day with the device details already stored.
        getPlayBackVideoTime();
    }

    /**
     * h is minutes since midnight; for example 135 gives hour 2 and minute 15, so playback is
     * requested from 02:15:00.
     */
    @Override
    public void playbackTime(int h) {
        this.hour = h / 60;
        this.minute = h % 60;
        getPlayBackUrl();
    }

    @Override
    public void getHistoryPlayBackInfo(String result) {

    }

    @Override
    public void playBackFileByPosition(int count) {

    }

    @Override
    public void initPlayNextTimer() {

    }

    @Override
    public void resumePlayNextTimer() {

    }

    @Override
    public long getHikOsdTime() {
        return 0;
    }

    @Override
    public void setCurrentPosition(int currentPosition) {

    }

    @Override
    public void pausePlay() {
        if(liveView != null){
            liveView.pauseLive();
        }
    }

    @Override
    public void resumePlay() {
        if(liveView != null){
            liveView.startLive();
        }
    }

    @Override
    public void screenShot() {

    }

    @Override
    public void setVideoMultiple(float multiple) {

    }

    @Override
    public void playbackReversal(int status) {

    }

    @Override
    public void startLive() {


    }

    @Override
    public void onDestroy() {
        if(liveView != null){
            liveView.endLive();
        }
    }
    private CommonHttpGetTask task;
    /**
     * 开始播放
     */
    private void startPlay(){
        if(liveView == null){
            return;
        }
        // Ends the current stream before switching paths, so the new address starts from a stopped
        // player.
        liveView.endLive();
        liveView.setVideoPath(playbackUrl);
        liveView.startLive();
    }
    /**
     * 获取设备信息
     */
    private void getDeviceInfo() {
        // The lookup uses the configured LvcAddress base and always asks for channel "1".
        String url = AddressConfig.getInstance().getAddress("LvcAddress")+"Pelmedor.AMP.LVC.SV.JHDeviceQuerySV.svc/GetDupSerialInventory";
        ReqGetDupSerialInventoryDto reqGetDupSerialInventoryDto = new ReqGetDupSerialInventoryDto();
        reqGetDupSerialInventoryDto.setSerial(serialId);
        reqGetDupSerialInventoryDto.setChannel("1");
        HttpRequestUtils.postHttpData(reqGetDupSerialInventoryDto, url, new ICallBack<ResGetDupSerialInventoryDto>() {
            @Override
            public void success(ResGetDupSerialInventoryDto result) {
                // Only a successful lookup continues the chain; a failure stops it with PlayError.
                channelId = result.getChannel();
                deviceId = result.getGbid();
                domain = result.getDomain();
                getPlayBackVideoTime();
            }

            @Override
            public void fail(String errCode, boolean disPlayToast) {
                if(iPlayBackCallBack != null){
                    iPlayBackCallBack.PlayError();
                }
            }
        }, ResGetDupSerialInventoryDto.class);
    }

    /**
     * 获取有回访的日期
     */
    private void getPlayBackVideoTime() {
        // Covers the whole of clickDate, 00:00:00 to 23:59:59, with "%20" as the encoded space
        // between date and time.
        String url = "http://"+domain+":18080/api/gb_record/query/"+deviceId+"/"+channelId+"?startTime="+clickDate+"%2000:00:00&endTime="+clickDate+"%2023:59:59&";
        HttpRequestUtils.getHttpData(url, new ICallBack<ResGetVideoRecordFile>() {
            @Override
            public void success(ResGetVideoRecordFile result) {
                // A response without data or a record list is reported as an error, and no
                // playback address is requested.
                if(result.getData() == null || result.getData().getRecordList() == null){
                    if(iPlayBackCallBack != null){
                        iPlayBackCallBack.PlayError();
                    }
                    return;
                }
                // The timeline reaches the callback before playback starts, and playback then
                // begins at the current hour and minute.
                dealVideoTime(result.getData().getRecordList());
                getPlayBackUrl();
            }

            @Override
            public void fail(String errCode, boolean disPlayToast) {
                if(iPlayBackCallBack != null){
                    iPlayBackCallBack.PlayError();
                }
            }
        }, ResGetVideoRecordFile.class);
    }

    /**
     * 获取播放地址
     */
    private void getPlayBackUrl() {
        // Hour and minute are padded to two digits, so hour 9 and minute 5 give "09:05:00"; the
        // end is always the end of the same day.
        String url = "http://"+domain+":18080/api/playback/start/"+deviceId+"/"+channelId+"?startTime="+clickDate+"%20"+(hour < 10 ? "0"+hour : hour)+":"+((minute < 10 ? "0"+minute : minute)+":00&endTime="+clickDate+"%2023:59:59&");
        // Cancels a request still running, so only the latest selection reaches startPlay.
        if(task != null && task.isRunning()){
            task.cancleTask();
        }
        task = HttpRequestUtils.getHttpData(url, new ICallBack<ResGetVideoRecordPlayUrl>() {
            @Override
            public void success(ResGetVideoRecordPlayUrl result) {
                // An empty FLV address counts as a failure; the stream id is kept with the
                // address.
                if(result != null && !TextUtils.isEmpty(result.getFlv())){
                    playbackUrl = result.getFlv();
                    streamId = result.getStream();
                    startPlay();
                }else{
                    if(iPlayBackCallBack != null){
                        iPlayBackCallBack.PlayError();
                    }
                }
            }

            @Override
            public void fail(String errCode, boolean disPlayToast) {
                // The cancel code produced by the cancellation above is not reported as a playback
                // error.
                if(!"canceltaskexcepiton".equals(errCode)){
                    if(iPlayBackCallBack != null){
                        iPlayBackCallBack.PlayError();
                    }
                }

            }
        }, ResGetVideoRecordPlayUrl.class);
    }

    /**
     * 跳转到指定播放进度
     * @param msec 进度内容
     */
    private void seekTime(int msec){
        if(!TextUtils.isEmpty(streamId)){
            String url = "http://"+domain+":18080/api/playback/seek/"+streamId+"/"+msec;
            HttpRequestUtils.getHttpData(url, new ICallBack<ResSeekTimeDto>() {
                @Override
                public void success(ResSeekTimeDto result) {
                    if("ok".equals(result.getMsg())){

                    }
                }

                @Override
                public void fail(String errCode, boolean disPlayToast) {
                    if(iPlayBackCallBack != null){
                        iPlayBackCallBack.PlayError();
                    }
                }
            }, ResSeekTimeDto.class);
        }
    }

    /**
     * 处理有回访的时间
     */
    private void dealVideoTime(List<ResGetVideoRecordFile.DataDTO.RecordListDTO> rl) {
        // Keeps the order of the record list; an empty list still gives getDataSuccess with an
        // empty list.
        List<String> timeList = new ArrayList<>();
        for (ResGetVideoRecordFile.DataDTO.RecordListDTO recordListDTO : rl) {
            timeList.add(recordListDTO.getStartTime()+"#"+ recordListDTO.getEndTime());
        }
        if(iPlayBackCallBack != null){
            iPlayBackCallBack.getDataSuccess(timeList);
        }
    }
}
