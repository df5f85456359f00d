/*
 * Binds each device entry to a list row showing its store name and device name, a voice button for
 * entries whose rtc type is "1", and a live video view cached by live code. A tap on the row or
 * its video passes the entry to the registered ClickItemListener. A tap on the voice button asks
 * the server for a WebRTC URL for the device's live code and opens the returned URL in a web view.
 * The hosting screen drives playback through playPosition and pausePosition, and calls
 * clearAllData when reloading so that each device gets a fresh video view on its next bind.
 */
package com.jh.live.govervideo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.live.livegroup.videoview.HorizontalVideoView;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.tasks.dtos.requests.ReqGetWebrtcUrlDto;
import com.jh.live.tasks.dtos.requests.ResGetWebrtcUrlDto;
import com.jh.live.tasks.dtos.results.ResultGetUserDeviceListGDto;
import com.jh.live.utils.HttpUtils;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.pelmedor.commonlib.livecom.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Binds device rows and keeps one HorizontalVideoView per device, so playback is not rebuilt on
 * every bind.
 */
public class GoverLiveAdapter extends BaseQuickAdapter<ResultGetUserDeviceListGDto.DataDTO, BaseViewHolder> {

    /**
     * Context used both to build the video views and to launch the voice web view.
     */
    private Context mContext;

    /**
     * Keyed by the device's live code, so two devices of the same store each keep their own video
     * view.
     */
    private HashMap<String, HorizontalVideoView> horizontalVideoViewHashMap = new HashMap<String, HorizontalVideoView>();

    /**
     * Every row inflates the same item layout, fragment_gover_list.
     */
    public GoverLiveAdapter(Context mContext) {
        super(R.layout.fragment_gover_list);
        this.mContext = mContext;
    }

    /**
     * Optional; while null, row and video taps do nothing. The click handlers read this field at
     * tap time, so setting it after rows are bound still takes effect.
     */
    private ClickItemListener myClickItemListener;

    /**
     * Runs on every bind, including rebinds of a recycled holder, so text, listeners and
     * visibility are all reset here rather than kept from the previous item.
     */
    @Override
    protected void convert(BaseViewHolder helper, ResultGetUserDeviceListGDto.DataDTO item) {
        helper.setText(R.id.tv_name,item.getStoreName());
        helper.setText(R.id.tv_device_name,item.getEquipmentName());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myClickItemListener != null) {
                    myClickItemListener.onClickItemListener(item);
                }
            }
        });
        // Visibility is set in both branches because a recycled holder may still show the button
        // for an earlier item.
        if ("1".equals(item.getRtcType())){
            helper.getView(R.id.img_voice).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.img_voice).setVisibility(View.GONE);
        }
        helper.getView(R.id.img_voice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request carries only the device's live code, sent as sn; the response data
                // is used as the page URL.
                ReqGetWebrtcUrlDto dto = new ReqGetWebrtcUrlDto();
                dto.setSn(item.getLiveCode());
                HttpRequestUtils.postHttpData(dto, HttpUtils.GetWebRtcUrl(), new ICallBack<ResGetWebrtcUrlDto>() {
                    @Override
                    public void success(ResGetWebrtcUrlDto resGetWebrtcUrlDto) {
                        // A null response or empty data gives the same not-supported toast as a
                        // device without the feature.
                        if (null != resGetWebrtcUrlDto && !TextUtils.isEmpty(resGetWebrtcUrlDto.getData())){
                            JHWebViewData jhWebViewData = new JHWebViewData();
                            jhWebViewData.setUrl(resGetWebrtcUrlDto.getData());
                            jhWebViewData.setNonAppendJhParams(true);
                            jhWebViewData.setTitle("语音通话");
                            JHWebReflection.startJHWebview(mContext,jhWebViewData);

                        }else {
                            JHToastUtils.showShortToast("暂不支持此功能");
                        }
                    }

                    @Override
                    public void fail(String s, boolean b) {
                        // An empty failure message falls back to the same not-supported text.
                        JHToastUtils.showShortToast(TextUtils.isEmpty(s) ? "暂不支持此功能" : s);
                    }
                },ResGetWebrtcUrlDto.class);
            }
        });
        // The model is rebuilt on every bind, but it is used only when a new video view is created
        // below.
        LiveStoreDetailModel model = new LiveStoreDetailModel();
        model.setStoreId(item.getStoreId());
        model.setmStatus(item.getEquipmentState());
        model.setStoreIcon(item.getStoreIcon());
        model.setLiveOfflineImage(item.getLiveOfflineImage());
        model.setStoreName(item.getStoreName());
        // Video views are created and started once per device, then reused on later binds.
        if (horizontalVideoViewHashMap.get(item.getLiveCode()) == null) {
            HorizontalVideoView horizontalVideoView = new HorizontalVideoView(mContext,model,item,item.getStoreName(),false);
            horizontalVideoView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
            // This listener is set only once, when the view is created, so it keeps reporting the
            // entry captured at that first bind.
            horizontalVideoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (myClickItemListener != null) {
                        myClickItemListener.onClickItemListener(item);
                    }
                }
            });
            horizontalVideoView.startVideo();
            horizontalVideoViewHashMap.put(item.getLiveCode(),horizontalVideoView);
        }
        // A recycled row's frame may still hold another device's video, so it is emptied before
        // this one is attached.
        if (((FrameLayout) helper.getView(R.id.rl_video)).getChildCount() > 0){
            ((FrameLayout) helper.getView(R.id.rl_video)).removeAllViews();
        }
        // A view can have only one parent, so the cached view is detached from whichever row held
        // it before. Without this step, addView would throw IllegalStateException.
        ViewGroup group = (ViewGroup) horizontalVideoViewHashMap.get(item.getLiveCode()).getParent();
        if (group != null){
            group.removeView(horizontalVideoViewHashMap.get(item.getLiveCode()));
        }
        ((FrameLayout) helper.getView(R.id.rl_video)).addView(horizontalVideoViewHashMap.get(item.getLiveCode()));
    }

    /**
     * Unknown live codes are ignored.
     */
    public void playPosition(String currLiveCode) {
        if (horizontalVideoViewHashMap.get(currLiveCode) != null) {
            horizontalVideoViewHashMap.get(currLiveCode).startVideo();
        }
    }

    /**
     * Stops every cached video, including those whose rows are off screen.
     */
    public void pausePosition(){
        for (Map.Entry<String, HorizontalVideoView> entry: horizontalVideoViewHashMap.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue().stopVideo();
            }
        }
    }
    /**
     * Only empties the map; the next bind of each live code then creates and starts a new video
     * view.
     */
    public void clearAllData(){
        horizontalVideoViewHashMap.clear();
    }
    /**
     * Receives the bound entry when its row or its video view is tapped.
     */
    public interface ClickItemListener{
        void onClickItemListener(ResultGetUserDeviceListGDto.DataDTO data);
    }
    public void setOnClickItemListener(ClickItemListener listener){
        myClickItemListener = listener;
    }
}
