/*
 * A RelativeLayout that finds one store camera through the cloud device SDK and plays its live
 * stream, with a play button, a loading spinner, a sound toggle and a link to a detail screen. The
 * data constructors call initThisViewData, which inflates the layout. It then builds a
 * VMSPlayerManager on the host's lifecycle scope and asks the SDK for camera and recorder devices
 * matching the stream's p2p_id key. When that query succeeds with at least one device, the first
 * one is bound through initVideoParames and played by startVideo. From then on, player status
 * callbacks swap the cover image, the spinner and the buttons. The host Context must be a
 * LifecycleOwner, and for the detail link also an Activity, because it is cast to both.
 */
package com.jh.live.livegroup.videoview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;

import com.jh.live.activitys.TPLinkLiveActivityKt;
import com.jh.live.interfaces.TpLinkPlayViewClick;
import com.jh.live.livegroup.impl.ILiveStoreViewLife;
import com.jh.live.livegroup.model.LiveStoreVideoModel;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.liveinterface.dto.ResLiveKeysDto;
import com.jh.liveinterface.interfaces.ICameraAuthorityCallBack;
import com.jh.liveinterface.interfaces.ILivePlayerViewNewCallback;
import com.jh.utils.ViewUtils;
import com.pelmedor.commonlib.livecom.R;
import com.jaltatia.render.common.ScaleMode;
import com.jaltatia.smbdeveplatsdk.SMBCloudSDKContext;
import com.jaltatia.smbdeveplatsdk.bean.GetDeviceInProAppAndParam;
import com.jaltatia.smbdeveplatsdk.bean.GetDeviceInProAppOrParam;
import com.jaltatia.smbdeveplatsdk.bean.PlayerAllStatus;
import com.jaltatia.smbdeveplatsdk.bean.SMBCloudSDKDeviceBean;
import com.jaltatia.smbdeveplatsdk.bean.SMBCloudSDKModuleSpec;
import com.jaltatia.smbdeveplatsdk.constant.Resolution;
import com.jaltatia.smbdeveplatsdk.manager.VMSPlayerManager;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * TP-LINK视频控件
 */
public class TPLINKVideoView extends RelativeLayout implements ILiveStoreViewLife, View.OnClickListener {
    //视频播放控件
    protected RelativeLayout rl_live_player;
    private ImageView sdv_live_default_img;
    private RelativeLayout rl_player_root;
    private ImageView lsdp_play_failed_img;
    private TextView lsdp_tv_nofile;

    private RelativeLayout rlPlayer;
    private ImageView ivDefaultImg;
    private ImageView image;

    //播放图标
    private ImageView iv_play;
    private LinearLayout ll_load_progress;
    private TextView tv_logo_companyName, tv_logo;
    private TextView tv_logo_third;
    private ImageView img_logo, img_logo_third, iv_voice_btn;
    private ImageView iv_go_to_live_detail;

    private String deviceQRCode;
    private Context context;
    private ILivePlayerViewNewCallback callback;
    private ICameraAuthorityCallBack mCameraAuthorityCallBack;
    private LiveStoreDetailModel mModel;
    private LiveStoreVideoModel.Datas liveInfoDto;
    private String storeid;
    private String companyName;
    //区县
    private String regionId;
    private boolean isRegister4gReceive = true;
    private String devId = "576620008414959703";
    private String devName = "tp测试";
    private int retryCount = 0;
    /**
     * Sound state, muted at start. Each voice-button click flips it, and startVideo applies it
     * again after preview starts, so a restarted stream keeps the user's choice.
     */
    private boolean isOpenVoice =false;

    public void setTpLinkPlayViewClick(TpLinkPlayViewClick mClick) {
        this.mClick = mClick;
    }

    /**
     * Optional listener that receives only clicks on the placeholder view; while it is null those
     * clicks do nothing.
     */
    private TpLinkPlayViewClick mClick;

    //封装播放状态
    private VMSPlayerManager playerManager;

    /**
     * First device returned by the device-list query. It stays null until that callback gets a
     * non-empty list, and both the player binding and the detail screen use it.
     */
    private SMBCloudSDKDeviceBean deviceBean;

    public TPLINKVideoView(Context context) {
        super(context);

        this.context = context;
    }

    public TPLINKVideoView(Context context, String deviceQRCode) {
        this(context);

        this.deviceQRCode = deviceQRCode;

        if (playerManager != null) {
            initVideoParames();
        }
    }

    /**
     * The model must not be null, since its store id is read at once; all view and player setup
     * happens in initThisViewData.
     */
    public TPLINKVideoView(Context context, LiveStoreDetailModel model, LiveStoreVideoModel.Datas info, String companyName, boolean is4gReceive) {
        this(context);

        this.storeid = model.getStoreId();
        this.mModel = model;
        this.liveInfoDto = info;
        this.companyName = companyName;
        this.isRegister4gReceive = is4gReceive;

        initThisViewData(info, true);
    }

    /**
     * Same as the constructor above, but takes a region id and leaves isRegister4gReceive at its
     * default of true.
     */
    public TPLINKVideoView(Context context, LiveStoreDetailModel model, LiveStoreVideoModel.Datas info, String companyName, String regionId) {
        this(context);

        this.storeid = model.getStoreId();
        this.mModel = model;
        this.liveInfoDto = info;
        this.companyName = companyName;
        this.regionId = regionId;

        initThisViewData(info, true);
    }

    private void initThisViewData(final LiveStoreVideoModel.Datas info, boolean isNeedMonitor) {
        // Clearing old children first keeps a repeated call from stacking a second copy of the
        // layout.
        removeAllViews();

        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with attachToRoot true puts the tree inside this view, so the later
        // findViewById calls on this view find the same children.
        View view = inflater.inflate(R.layout.view_live_player_detail_tplink, this, true);

        ivDefaultImg = view.findViewById(R.id.lsdp_default_img);
        rlPlayer = view.findViewById(R.id.rl_lsdp_player);
        rl_player_root = view.findViewById(R.id.rl_lsdp_player_root);
        // Holds the same view as ivDefaultImg; the cover starts visible and the failure image
        // hidden until status callbacks change them.
        sdv_live_default_img = view.findViewById(R.id.lsdp_default_img);
        sdv_live_default_img.setVisibility(View.VISIBLE);

        lsdp_play_failed_img = view.findViewById(R.id.lsdp_play_failed_img);
        lsdp_play_failed_img.setVisibility(View.GONE);

        lsdp_tv_nofile = view.findViewById(R.id.lsdp_tv_nofile);


        rl_live_player = view.findViewById(R.id.rl_lsdp_player);

        iv_play = view.findViewById(R.id.lsdp_iv_play);
        ll_load_progress = view.findViewById(R.id.lsdp_ll_load_progress);
        tv_logo_companyName = view.findViewById(R.id.tv_logo_companyName);
        tv_logo = view.findViewById(R.id.tv_logo);
        tv_logo_third = view.findViewById(R.id.tv_logo_third);
        img_logo = view.findViewById(R.id.img_logo);
        img_logo_third = view.findViewById(R.id.img_logo_third);

        iv_voice_btn = findViewById(R.id.iv_voice_btn);
        iv_go_to_live_detail = findViewById(R.id.iv_go_to_live_detail);


        //播放区域铺满
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_player_root.getLayoutParams();
        ViewUtils.getScreenWidth(this.context);
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

        rl_player_root.setLayoutParams(layoutParams);

        view.findViewById(R.id.view_place_holder).setOnClickListener(this);
        iv_play.setOnClickListener(this);
        iv_voice_btn.setOnClickListener(this);
        iv_go_to_live_detail.setOnClickListener(this);


        // For this one store id, the model's status is set to 1 before the player is built.
        if (mModel.getStoreId().equalsIgnoreCase("33f87fea-3c52-4925-846b-2c030f0c88e9")) {
            mModel.setmStatus(1);
        }

        mModel.getmStatus();
        if (info != null) {
            info.getLayType();
        }

        // Each init creates a new manager tied to the host's lifecycle scope; the cast throws if
        // the context is not a LifecycleOwner.
        playerManager = new VMSPlayerManager(SMBCloudSDKContext.INSTANCE.getLifecycleScope((LifecycleOwner) context));
        // 获取设备列表参数对象：GetDeviceInProAppAndParam
        // 基本参数
        GetDeviceInProAppAndParam getDeviceInProAppAndParam = new GetDeviceInProAppAndParam();
        int hasChildNum = 1;
        getDeviceInProAppAndParam.setHasChild(hasChildNum);
        // 设备类型：IPC、NVR
        ArrayList<String> deviceTypes = new ArrayList<>();
        // Restricts the query to the two device types, cameras and network video recorders.
        deviceTypes.add("SURVEILLANCECAMERA");
        deviceTypes.add("NETWORKVIDEORECORDER");
        getDeviceInProAppAndParam.setDeviceTypes(deviceTypes);

        // 查询参数：按 p2p_id 匹配设备名称
        GetDeviceInProAppOrParam getDeviceInProAppOrParam = new GetDeviceInProAppOrParam();
        // The first p2p_id key with a non-empty value becomes the name filter and the loop stops.
        // If no such key exists, no name filter is set.
        if (info != null && info.getLiveKeys() != null && info.getLiveKeys().size() > 0) {
            for (ResLiveKeysDto item : info.getLiveKeys()) {
                if ("p2p_id".equals(item.getKeyName())) {
                    if (!TextUtils.isEmpty(item.getKeyValue())) {
                        getDeviceInProAppOrParam.setDeviceNameLike(item.getKeyValue());
                        break;
                    }
                }
            }
        }

        // Asks for page 0 with 50 devices per page; the result arrives in the Function3 callback
        // below.
        SMBCloudSDKContext.INSTANCE.reqGetDeviceListInProjectApplication(
                SMBCloudSDKContext.INSTANCE.getLifecycleScope((LifecycleOwner) context),
                0,
                50,
                getDeviceInProAppAndParam,
                getDeviceInProAppOrParam,
                new HashMap<Integer, Integer>(),
                new Function3<Integer, Integer, ArrayList<SMBCloudSDKDeviceBean>, Unit>() {
                    @Override
                    public Unit invoke(Integer statusCode, Integer recordCount,
                                       ArrayList<SMBCloudSDKDeviceBean> deviceList) {
                        // On success with devices, the first one is bound and played at once. On
                        // success with an empty list nothing changes, so the cover stays. On
                        // failure the SDK's message for the code is logged and shown in a long
                        // toast.
                        if (SMBCloudSDKContext.INSTANCE.isRequestSuccess(statusCode)) {
                            // 取第一个设备进行播放
                            if (deviceList != null && deviceList.size() > 0) {
                                deviceBean = deviceList.get(0);
                                initVideoParames();
                                startVideo();
                            }
                        } else {
                            Log.e("devlog", playerManager.getPlayerFinishMessage(statusCode));
                            Toast.makeText(context, playerManager.getPlayerFinishMessage(statusCode), Toast.LENGTH_LONG).show();
                        }
                        return null;
                    }
                });
    }

    /**
     * Must run after deviceBean is set: it binds the manager to that device and registers both
     * callbacks before startVideo asks for play info.
     */
    private void initVideoParames() {
        playerManager.init(deviceBean);
        playerManager.setPlayStatusCallback(new VMSPlayerManager.PlayStatusCallback() {
            @Override
            public void onStatusChange(PlayerAllStatus playerAllStatus) {
                // Status 2 counts as playing: the cover, play button and spinner are hidden and
                // the voice button shown. Status 1 keeps the spinner. Any other status hides the
                // spinner and shows the play button. For example, status 3 hides the spinner,
                // shows play and logs a pause. Every status other than 2 hides the voice button.
                if (2 == playerAllStatus.getChannelStatus()) {//如果播放成功...隐藏 默认图片
                    Log.e("devlog", "播放成功");
                    ivDefaultImg.setVisibility(View.GONE);
                    iv_play.setVisibility(View.GONE);
                    ll_load_progress.setVisibility(View.GONE);
                    iv_voice_btn.setVisibility(View.VISIBLE);

                } else {

                    if (1 != playerAllStatus.getChannelStatus()) {
                        ll_load_progress.setVisibility(View.GONE);
                        iv_play.setVisibility(View.VISIBLE);
                    }
                    iv_voice_btn.setVisibility(View.GONE);
                    switch (playerAllStatus.getChannelStatus()) {
                        case -2:
                            Log.e("devlog", "未输入设备密码，或者 设备密码输入错误，需要重新输入密码");
                            break;
                        case 1:
                            Log.e("devlog", "加载中");

                            break;
                        case 3:
                            Log.e("devlog", "暂停");
                            break;
                        case 6:
                            Log.e("devlog", "停止");

                            break;
                        case -1:
                            Log.e("devlog", "低功耗");

                            break;
                        default:
                            // For unlisted codes, the finish reason, not the status, is turned
                            // into a message and logged.
                            Log.e("devlog", playerManager.getPlayerFinishMessage(playerAllStatus.getChannelFinishReason()));
                            break;
                    }
                }
            }

            @Override
            public void onVolumeChange(boolean b) {
                // The icon follows the volume state the manager reports, not the local isOpenVoice
                // flag.
                iv_voice_btn.setImageResource(b ? R.drawable.icon_tp_live_open_voice : R.drawable.icon_tp_live_close_voice);

            }

            @Override
            public void onGetDeviceInfo(int i) {

            }

            @Override
            public void onPlayTimeUpdate(long l) {

            }

            @Override
            public void onQualityChange(int i) {

            }
        });
        playerManager.setVideoViewCallback(new VMSPlayerManager.VideoViewCallback() {
            @Override
            public void onVideoViewAdd() {
                // Once the manager has a video surface, it is placed inside rlPlayer.
                playerManager.addVideoViewSafely(rlPlayer);
            }

            @Override
            public ScaleMode onGetScaleMode() {
                // Video fills the area, touches go to other handlers, and no display ratio or
                // vertical offset is given.
                return ScaleMode.Fill;
            }

            @Override
            public boolean isHandleTouchEvent() {
                return false;
            }

            @Override
            public Float onGetDisplayRatio() {
                return null;
            }

            @Override
            public int onGetVerticalOffset() {
                return 0;
            }
        });

    }

    /**
     * Does nothing until initThisViewData has created a manager. Hiding play and showing the
     * spinner here comes before the request, so status callbacks can swap them back when play ends
     * or fails.
     */
    public void startVideo() {

        if (playerManager != null) {
            if (iv_play.getVisibility() == View.VISIBLE) {
                iv_play.setVisibility(View.GONE);
            }
            if (ll_load_progress.getVisibility() == View.GONE) {
                ll_load_progress.setVisibility(View.VISIBLE);
            }
            // Requests HD play info. On success, preview starts in HD and the current sound state
            // is applied. On failure, the code's message is logged and toasted.
            playerManager.reqGetPlayInfo(
                    SMBCloudSDKContext.INSTANCE.getLifecycleScope((LifecycleOwner) context),
                    "AndroidSDKClient",
                    "video",
                    com.jaltatia.smbdeveplatsdk.constant.Resolution.HD.getValue(),
                    new Function3<Integer, SMBCloudSDKModuleSpec, String, Unit>() {
                        @Override
                        public Unit invoke(Integer statusCode, SMBCloudSDKModuleSpec moduleSpec,
                                           String displayName) {
                            if (SMBCloudSDKContext.INSTANCE.isRequestSuccess(statusCode)) {
                                // 请求成功，开始预览
                                playerManager.startPreview(Resolution.HD);
                                playerManager.changeVolume(isOpenVoice);
                            } else {
                                Log.e("devlog", playerManager.getPlayerFinishMessage(statusCode));
                                Toast.makeText(context, playerManager.getPlayerFinishMessage(statusCode), Toast.LENGTH_LONG).show();
                            }
                            return null;
                        }
                    }
            );
        }

    }

    public boolean screenShot(String picName) {
        return false;
    }

    @Override
    public void onViewCreate() {


    }

    @Override
    public void onViewResume() {

    }

    @Override
    public void onViewStop() {

    }

    @Override
    public void onViewDestory() {

    }

    public void changeFullScreen(boolean isFull) {

    }

    public void initVideoPregress() {

    }

    /**
     * Empty or null messages are dropped, so callers need not check.
     */
    private void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads the manager's state directly, so a manager must already exist, which means the view
     * came from a data-loading constructor.
     */
    public boolean isPlay() {
        return playerManager.getPlayerStatus().isPlaying();
    }

    public void addEquipmentMonitorData() {

    }

    /**
     * Stops playback without touching the button or spinner views; the status callback updates
     * them.
     */
    public void stopLiveAndShowPlay() {
        if (playerManager != null) {
            playerManager.stop();
        }
    }

    public void stopVideo() {
        if (playerManager != null) {
            playerManager.stop();
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are routed by view id: placeholder to the listener, play button to startVideo,
        // voice button to the sound toggle, detail icon to the preview screen.
        if (v.getId() == R.id.view_place_holder) {
            if (mClick != null) {
                mClick.onClick();
            }
        } else if (v.getId() == R.id.lsdp_iv_play) {
            startVideo();
        } else if (v.getId() == R.id.iv_voice_btn) {
            // The flag flips even without a manager, so the new choice is applied on the next
            // successful startVideo.
            isOpenVoice = !isOpenVoice;
            if (playerManager != null) {
                playerManager.changeVolume(isOpenVoice);
            }
        } else if (v.getId() == R.id.iv_go_to_live_detail) {
            // Casts the context to an Activity and passes the current device, which may still be
            // null, together with the equipment title.
            TPLinkLiveActivityKt.startPreviewActivity((Activity) context,deviceBean,liveInfoDto.getEquipmentTitle());
        }

    }
}
