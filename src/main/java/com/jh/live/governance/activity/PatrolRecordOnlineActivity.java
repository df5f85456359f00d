/*
 * Plays one camera full screen. startActivity packs the store, title, serial number, equipment
 * type, channel number and equipment id into extras, and onCreate reads them back. setOnLineModel
 * builds a LiveStoreVideoModel.Datas carrying two live keys and hands it to a VerticalVideoView
 * placed in the frame. Live types 1, 2 and 100 start playing at once; any other type first goes
 * through a camera authority check and a play request, and playback starts only when both succeed.
 */
package com.jh.live.governance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.jh.common.app.application.AppSystem;
import com.jh.eventControler.EventControler;
import com.jh.fragment.JHBaseSkinFragmentActivity;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.live.ad.IVideoViewImpl;
import com.jh.live.livegroup.model.LiveStoreVideoModel;
import com.jh.live.livegroup.videoview.VerticalVideoView;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.liveinterface.dto.ResLiveKeysDto;
import com.jh.liveinterface.interfaces.ICameraAuthorityCallBack;
import com.jh.liveinterface.interfaces.ICameraPlayerCallBack;
import com.jh.liveinterface.interfaces.IVideoView;
import com.jh.utils.StatusBarUtils;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;

public class PatrolRecordOnlineActivity extends JHBaseSkinFragmentActivity {

    private FrameLayout onlineVideo;
    private IVideoView mVideoView;
    /**
     * Never reassigned, so the playback branch in setOnLineModel always runs.
     */
    private String online = "1";
    private String storeId = "";
    private VerticalVideoView videoView;
    private LiveStoreDetailModel mModel;
    /**
     * Shared with the asynchronous callbacks, which start playback using this same object.
     */
    LiveStoreVideoModel.Datas datas = new LiveStoreVideoModel.Datas();
    private JHTitleBar tbOnline;
    private String title = "";
    private String sn = "";
    private String equId;
    private String channelNo;
    /**
     * Defaults to 0 when the extra is missing, and 0 takes the authority-check path.
     */
    private int equType;

    public static void startActivity(Context context, String storeId, String title, String videoSn,int equType,String channelNo,String equId) {
        Intent intent = new Intent(context, PatrolRecordOnlineActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("title", title);
        intent.putExtra("sn", videoSn);
        intent.putExtra("equType", equType);
        intent.putExtra("channelNo", channelNo);
        intent.putExtra("equId", equId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_land);
        // Full-screen window flags plus hidden status bar controls give the player the whole
        // screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        StatusBarUtils.control(this, false);
        EventControler.getDefault().register(this);
        // Hardware acceleration is requested for the video surface.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        storeId = getIntent().getStringExtra("storeId");
        title = getIntent().getStringExtra("title");
        sn = getIntent().getStringExtra("sn");
        equId = getIntent().getStringExtra("equId");
        channelNo = getIntent().getStringExtra("channelNo");
        equType = getIntent().getIntExtra("equType",0);
        initView();
        applySkin();
    }

    private void initView() {
        onlineVideo = (FrameLayout) findViewById(R.id.record_frame_video);
        tbOnline = (JHTitleBar) findViewById(R.id.tb_online);
        tbOnline.setTitleText(title);
        tbOnline.setOnViewClick(new JHTitleBar.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onCenterClick() {

            }

            @Override
            public void onRightClick() {

            }
        });
        // Issues the play request once the camera authority check passes.
        mVideoView = new IVideoViewImpl();
        setOnLineModel();
    }



    private void setOnLineModel() {
        mModel = new LiveStoreDetailModel();
        mModel.setStoreId(storeId);
        mModel.setAppId(AppSystem.getInstance().getAppId());
        // The view needs a model holding the store id and app id, so mModel is filled first.
        videoView = new VerticalVideoView(this, mModel, 1);
        onlineVideo.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        datas.setEquipmentId(equId);
        // The equipment id is used as both the equipment id and the live id.
        datas.setLiveId(equId);
        ArrayList<ResLiveKeysDto> liveKeys = new ArrayList<>();
        ResLiveKeysDto resLiveKeysDto = new ResLiveKeysDto();
        // The player reads its keys by name: the serial number goes under "p2p_serialnumber" and
        // the channel number under "jh_no".
        resLiveKeysDto.setKeyName("p2p_serialnumber");
        resLiveKeysDto.setKeyValue(sn);
        liveKeys.add(resLiveKeysDto);

        ResLiveKeysDto liveKey = new ResLiveKeysDto();
        liveKey.setKeyName("jh_no");
        liveKey.setKeyValue(channelNo);
        liveKeys.add(liveKey);

        datas.setLiveKeys(liveKeys);
        datas.setLiveType(equType);
        datas.setEquipmentName(title);

        // videoView was just created above, so this check always passes.
        if (videoView != null) {
            videoView.setDatas(datas);
        }

        if ("1".equals(online)) {
            int liveType = datas.getLiveType();
            // For example, equType 2 goes straight to startLiveVideo, while equType 0 goes through
            // the authority callback first.
            if (liveType != 1 && liveType != 2 && liveType != 100) {
                videoView.liveVideoCallBack(datas, new ICameraAuthorityCallBack() {
                    @Override
                    public synchronized void cameraAuthorityCallBack(boolean isSuccess) {
                        if (isSuccess) {
                            videoView.setCameraAuthorityListener(new ICameraPlayerCallBack() {
                                @Override
                                public void cameraPlayerCallBack(boolean isSuccess, int errorCode) {
                                }
                            }, 0);
                            // Playback is requested with the serial number, and only a successful
                            // callback starts the live video with the same datas.
                            videoView.getLsp_live_player().setShowAll(false);
                            mVideoView.requestVideoPlay(PatrolRecordOnlineActivity.this, 0, storeId, sn, 0, new IVideoView.VideoPlayListInterface() {
                                @Override
                                public void videoPlayCallback(String key, boolean isSuccess, boolean isFirst, boolean isLast, int index, int total) {
                                    if (isSuccess) {
                                        if (videoView != null) {
                                            videoView.startLiveVideo(datas, true);
                                        }
                                    }
                                }
                            });
                        }
                    }
                });
                // This runs as soon as the authority request returns, before the
                // asynchronous callbacks have started playback.
                videoView.stopLiveAndShowPlay();
            } else {
                videoView.startLiveVideo(datas, true);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, matching the registration in onCreate.
        EventControler.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void applySkin() {
        super.applySkin();
        if (tbOnline != null) {
            tbOnline.refrushSkinView(this);
        }
    }
}
