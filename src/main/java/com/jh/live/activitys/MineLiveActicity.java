/*
 * Shows one camera device passed in through the intent and plays its live stream. The screen also
 * offers local screenshots, playback, uploading a default cover image, the yuntai action, device
 * management, self-check, a voice call and an online patrol. onCreate builds a
 * MineDevicePresenter, initView reads the device into mData, and then the online state is either
 * taken from the device or asked of the presenter. getCheckOnLineState then builds either a keyed
 * live player (initData, then setLivePlayer) or an offline placeholder. Presenter and helper
 * results return through the callback interfaces this activity implements, chaining for example
 * cloud storage, then device ability, then a playback screen. The steps share fields: mData,
 * live_player, liveData and keysDtos for stream parameters, onLineState, and the upload flags that
 * decide the result code set in finish.
 */
package com.jh.live.activitys;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jh.albumsinterface.dto.PhotoModel;
import com.jh.app.util.BaseToastV;
import com.jh.autoconfiginterface.interfaces.IAutoConfigTempInterface;
import com.jh.camlinterface.contants.JhCamContants;
import com.jh.camlinterface.interfaces.IGetMyCamera;
import com.jh.common.app.application.AppSystem;
import com.jh.component.getImpl.ImplerControl;
import com.jh.comuploadinterface.constants.UploadConstants;
import com.jh.comuploadinterface.dto.UploadFileInfo;
import com.jh.comuploadinterface.dto.UploadFileType;
import com.jh.comuploadinterface.interfaces.IUpLoadDialogManager;
import com.jh.comuploadinterface.interfaces.IUploadResultListener;
import com.jh.deviceinterface.constants.IntelligentDeviceContants;
import com.jh.deviceinterface.interfaces.IntelligentDeviceInterface;
import com.jh.fragment.JHBaseSkinFragmentActivity;
import com.jh.jhpicture.ImageLoadStateListener;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.live.models.CameraStatusRequest;
import com.jh.live.models.DeviceCheckRes;
import com.jh.live.personals.DeviceCheckPresenter;
import com.jh.live.personals.MineDevicePresenter;
import com.jh.live.personals.WebRtcPresenter;
import com.jh.live.personals.callbacks.IDeviceCheckCallback;
import com.jh.live.personals.callbacks.IGetCacheEquFileCallback;
import com.jh.live.personals.callbacks.IMineDeviceViewCallback;
import com.jh.live.personals.callbacks.IStoreImageCallback;
import com.jh.live.personals.callbacks.IWebRtcCallback;
import com.jh.live.storeenter.activity.ShowGloableLiveCameraActivity;
import com.jh.live.tasks.dtos.ResultGetCameraDatas;
import com.jh.live.tasks.dtos.results.ResCacheQquFileDto;
import com.jh.live.tasks.dtos.results.ResEquCacheRecordsDto;
import com.jh.live.tasks.dtos.results.ResGetCloudStorageDto;
import com.jh.live.tasks.dtos.results.ResGetDeviceAbilityDto;
import com.jh.live.tasks.dtos.results.ResNewStoreInfoDto;
import com.jh.live.tasks.dtos.results.ResStoreDetailLiveInfoDto;
import com.jh.live.tasks.dtos.results.TrancodersPlayBackRes;
import com.jh.live.views.LivePlayerViewNew_Netease;
import com.jh.liveinterface.businterface.IPlayQPResultCallBack;
import com.jh.liveinterface.businterface.IPlayResultCallBack;
import com.jh.liveinterface.contants.LiveEnum;
import com.jh.liveinterface.dto.FactoryParamDto;
import com.jh.liveinterface.dto.ResLiveKeysDto;
import com.jh.liveinterface.interfaces.IDemandPlayViewCallback;
import com.jh.liveinterface.interfaces.ILivePlayerViewNewCallback;
import com.jh.permission.JHPermission;
import com.jh.permission.PermissionListener;
import com.jh.permission.PermissionOptions;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.util.GUID;
import com.jh.utils.ViewUtils;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.interfaces.IStartJHWebViewActivity;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseCharge;
import com.pelmedor.commonlib.livecom.R;
import com.pelmedor.umeng.UmengConstant;
import com.pelmedor.umeng.UmengUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Receives callbacks from the player view, the device presenter, the cache and playback queries,
 * the store image upload, the device check and the voice call presenter; each callback updates the
 * views or moves on to another screen.
 */
public class MineLiveActicity extends JHBaseSkinFragmentActivity implements ILivePlayerViewNewCallback, View.OnClickListener, IMineDeviceViewCallback, IGetCacheEquFileCallback, IStoreImageCallback, IDemandPlayViewCallback, IDeviceCheckCallback, IWebRtcCallback {

    private RelativeLayout live_player_layout;
    private MineDevicePresenter mPresenter;
    private LivePlayerViewNew_Netease live_player;
    private JHTitleBar titleBar;
    private TableLayout btn_table;
    /**
     * Set to true once the player reports playSuccess; nothing shown here reads it.
     */
    private boolean isLiving = false;
    /**
     * Only submitStoreUrlSuccessed sets this, so finish returns RESULT_OK only after a default
     * cover image has been submitted in this session.
     */
    private boolean isUploadSuccess = false;
    /**
     * Read from the intent in initView (false when the extra is absent) and passed on to the
     * device list screen.
     */
    private boolean isEdited = false;
    private ImageView mine_shot, mine_play_back;
    private String storeImg, imageDir;
    private IUpLoadDialogManager iUpLoadDialogManager;
    private RelativeLayout live_no_status;
    private TextView tvDevicesStatus;
    /**
     * Stream and login parameters of the device, keyed by the same names used in keysDtos; the
     * whole map is handed to the camera component when the yuntai action is opened.
     */
    private HashMap<String, Object> liveData = new HashMap<>();
    private ImageView iv_device, iv_gbinfo;
    private TextView tv_gbinfo;
    private ImageView store_default_img, store_yuntai;
    private ImageView iv_device_self_check, iv_device_shout;
    private RelativeLayout rl_store_default_img, rl_store_yuntai, rl_store_online_patrol;
    private RelativeLayout tv_store_default_img;
    private TextView tv_store_yuntai, tv_device_self_check, tv_webRtc;
    /**
     * Intent extra key for the serialized device record read back in initView.
     */
    private static final String LIVE_DATA = "live_data";
    private static final String IS_EDITED_KEY = "isEdited";
    /**
     * Gate for screenCompletion: when true, the finished screenshot at storeImg is uploaded and
     * the flag is cleared; the screenshot click clears it so a local save never triggers an
     * upload.
     */
    private boolean isUploadServer = false;
    /**
     * Connects on demand from screenShotImg to get a saved local screenshot scanned into the
     * gallery; it is built from the application context, not the activity.
     */
    final MediaScannerConnection msc = new MediaScannerConnection(AppSystem.getInstance().getContext(), new MediaScannerConnection.MediaScannerConnectionClient() {
        @Override
        public void onMediaScannerConnected() {
            // filePathByContentResolver must be assigned before connect() is called, because this
            // callback reads it; an empty path skips the scan.
            if (!TextUtils.isEmpty(filePathByContentResolver)) {
                msc.scanFile(filePathByContentResolver, "image/jpeg");//通知相册更新   
            }
        }

        @Override
        public void onScanCompleted(String path, Uri uri) {
            // Disconnecting after each scan lets the next screenshot call connect() again and
            // trigger a new scan.
            msc.disconnect();
        }
    });
    /**
     * Path of the latest locally saved screenshot, copied from imageDir just before the scanner
     * connects.
     */
    private String filePathByContentResolver;
    /**
     * The device record from the intent; almost every action reads its identifiers, so most
     * methods assume it is non-null.
     */
    private ResultGetCameraDatas.Data.CameraList mData;
    private ResGetCloudStorageDto resGetCloudStorageDto;
    /**
     * Key/value parameters for the live player; initData recreates it, so each keyed setup starts
     * from an empty list.
     */
    private List<ResLiveKeysDto> keysDtos;
    /**
     * "1" online, "0" offline, set by getCheckOnLineState; onPause uses it instead of the device
     * record's own status, so the placeholder matches the last check.
     */
    private String onLineState = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_live);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // The presenter is created before initView because initView can call playErr, which
        // reaches setLivePlayer and uses mPresenter.getCharge.
        mPresenter = new MineDevicePresenter(this, MineLiveActicity.this);
        // Registers this activity to receive the cloud storage and device ability results that the
        // playback click triggers.
        mPresenter.setCacheCallback(this);
        initView();
        // 判断设备在线状态
        if ("1".equals(mData.getOnlineStatus())) {
            getCheckOnLineState(1);
        } else {
            CameraStatusRequest cameraStatusRequest = new CameraStatusRequest();
            cameraStatusRequest.no = mData.getChannelNo();
            cameraStatusRequest.sn = mData.getSerialNumber();
            mPresenter.reqCheckOnLineStateNet(cameraStatusRequest);
        }
        // The answer arrives in getCheckSupportYunTai, which shows or hides the yuntai button.
        mPresenter.reqCheckSupportYunTaiNet(mData.getDeviceModel());
    }

    /**
     * Prepares the keyed live player for an online device. Only play way "3" or "4", or equipment
     * type 3 or 4, reaches setLivePlayer here. Otherwise no player is built, and the placeholder
     * built earlier in onResume stays on screen.
     */
    private void initData() {
        ResStoreDetailLiveInfoDto storeInfoDto = new ResStoreDetailLiveInfoDto();
        if (mData != null) {
            // Only this device model gets the voice call label and button; for other models the
            // button keeps no click listener here.
            if ("JH0A-P4ED-NSTX".equals(mData.getDeviceModel())) {
                tv_webRtc.setVisibility(View.VISIBLE);
                iv_device_shout.setVisibility(View.VISIBLE);
                iv_device_shout.setOnClickListener(this);
            }

            storeInfoDto.setLiveImgUrl(mData.getDefaulImg());
            // A non-numeric play way leaves playWay at 0. Example: play way "3" with equipment
            // type 1 gives 3, while equipment type 4 gives 6 whatever the play way is.
            int playWay = 0;
            try {
                playWay = Integer.valueOf(mData.getPlayWay());
            } catch (Exception e) {
            }
            if(3 == mData.getEquipmentType() || 4 == mData.getEquipmentType()){
                playWay = 6;
            }
            storeInfoDto.setLiveType(playWay);

            storeInfoDto.setLiveId("");
            storeInfoDto.setLiveName(mData.getLiveTitle());
            initLiveData();
            //直播所需参数初始化
            keysDtos = new ArrayList<>();
            setLiveType(playWay);
            // setLivePlayer only builds a keyed player for play way "3". For example, play way "4"
            // with equipment type 1 passes this check but then falls back to the error player with
            // an "unsupported type" toast.
            if ("3".equals(mData.getPlayWay()) || "4".equals(mData.getPlayWay()) || 3 == mData.getEquipmentType() || 4 == mData.getEquipmentType()) {
                if(3 == mData.getEquipmentType() || 4 == mData.getEquipmentType()) {
                    storeInfoDto.setPlayType("6");
                }else{
                    storeInfoDto.setPlayType("3");
                }
                //获取店铺直播参数
                setLiveKeysData();
                //设置播放参数
                storeInfoDto.setLiveKeys(keysDtos);
                setLivePlayer(storeInfoDto, true);
            }
        } else
            playErr();
    }

    /**
     * Copies the device fields into liveData for the yuntai component; "ppid" and "on_line" are
     * put only here and are not among the player keys.
     */
    private void initLiveData() {
        liveData.put("live_title", mData.getLiveTitle());
        liveData.put("play_way", mData.getPlayWay());
        liveData.put("defaul_img", mData.getDefaulImg());
        liveData.put("on_line", mData.getOnlineStatus());
        liveData.put("live_id", "");
        liveData.put("jh_mac", mData.getJHmac());
        liveData.put("jh_authkey", mData.getAuthKey());
        liveData.put("jh_no", mData.getChannelNo());
        liveData.put("jh_applyName", mData.getApplyName());
        liveData.put("jh_domain", mData.getLiveDomain());
        liveData.put("p2p_uId", mData.getUID());
        liveData.put("ppid", mData.getPPID());
        liveData.put("p2p_account", mData.getDeviceName());
        liveData.put("p2p_password", mData.getDevicePwd());
        liveData.put("playFlvUrl", mData.getPlayFlvUrl());
        liveData.put("playHlsUrl", mData.getPlayHlsUrl());
        liveData.put("playRtmpUrl", mData.getPlayRtmpUrl());
        liveData.put("p2p_serialnumber", mData.getSerialNumber());
    }

    /**
     * Builds a player without stream keys, shows the error image on it and rewires the callback so
     * player events still reach this activity.
     */
    private void playErr() {
        setLivePlayer(null, false);
        live_player.setErrorImg(R.drawable.live_store_error, false);
        live_player.setILivePlayerViewCallback(this);
    }

    /**
     * 填充无直播画面布局
     */
    private void noNetPlayErr(String defaul_img, String onLineState) {
        // Before any player exists, a plain default image sized to the screen width by 200dp
        // stands in for the video area.
        if (live_player == null) {
            ImageView imageView = new ImageView(this);
            imageView.setBackgroundResource(R.drawable.ic_store_devie_default_new);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewUtils.getScreenWidth(this), dp2px(this, 200));
            imageView.setLayoutParams(layoutParams);
            live_player_layout.removeAllViews();
            live_player_layout.addView(imageView);
            return;
        }
        // A non-empty default image wins. Otherwise "0" shows the out-of-service image and "1"
        // shows the default device image; any other state leaves the player's image unchanged.
        if (!defaul_img.equals("")) {
            live_player.setDefaultImg(defaul_img);
        } else {
            if ("0".equals(onLineState)) {
                live_player.setErrorImg(R.drawable.out_of_service,true);
            } else if ("1".equals(onLineState)) {
                live_player.setErrorImg(R.drawable.ic_store_devie_default_new,true);
            }
        }
        // Hides the player controls and puts the player back as the only child of the video area.
        live_player.mineLeaveLiveHideControlView(true) ;
        live_player_layout.removeAllViews();
        live_player_layout.addView(live_player);
    }

    /**
     * With null info, builds a player that has no stream keys. With info, builds a keyed player
     * only for play way "3" and falls back to playErr otherwise. Either way it then replaces the
     * video area's content, adds the advertisement overlay tmpView and requests the store's charge
     * data.
     */
    private void setLivePlayer(ResStoreDetailLiveInfoDto storeInfoDto, boolean isPlayStraightaway) {
        if (storeInfoDto == null) {
            live_player = new LivePlayerViewNew_Netease(this);
            String companyName = "";
            if (!TextUtils.isEmpty(mData.getCompanyName())){
                // The display name becomes "Company-Title", or just the title when there is no
                // company name.
                companyName = mData.getCompanyName() + "-";
            }
            live_player.setCompanyName(companyName+mData.getLiveTitle());
            live_player.mineLiveHideControlView(true);
            FactoryParamDto factoryParamDto = getLiveFactoryParamByLiveKeys(-1, -1, null, null);
            int playWay = 0;
            try {
                playWay = Integer.valueOf(mData.getPlayWay());
            } catch (Exception e) {
            }
            if(3 == mData.getEquipmentType() || 4 == mData.getEquipmentType()) {
                playWay = 6;
            }

            // Uses the same play-way mapping as initData, so equipment types 3 and 4 use live type
            // 6.
            live_player.setData(factoryParamDto, LiveEnum.LiveType.valueOf(playWay), false, false, "", "", "", isPlayStraightaway);
            live_player.setIsOnLine(true);
        } else {
            if ("3".equals(String.valueOf(mData.getPlayWay()))) {
                //网易      
                LiveEnum.LiveType liveType;
                // Equipment types 3 and 4 use live type 6; everything else on this branch uses 3.
                if(3 == mData.getEquipmentType() || 4 == mData.getEquipmentType()) {
                    liveType = LiveEnum.LiveType.valueOf(6);
                }else{
                    liveType = LiveEnum.LiveType.valueOf(3);
                }


                live_player = new LivePlayerViewNew_Netease(this,liveType);
                live_player.setSource(1);
                live_player.mineLiveHideControlView(true);
                String companyName = "";
                if (!TextUtils.isEmpty(mData.getCompanyName())){
                    companyName = mData.getCompanyName() + "-";
                }
                live_player.setCompanyName(companyName+mData.getLiveTitle());
                FactoryParamDto factoryParamDto = getLiveFactoryParam(storeInfoDto, -1, -1, null, null);
                // Unlike the keyless branch, this passes the device's default image and the
                // parameters built from storeInfoDto, including its keys.
                live_player.setData(factoryParamDto, liveType, false, false, mData.getDefaulImg(), "", "", isPlayStraightaway);
                live_player.setIsOnLine(true);
                live_player.setDefaultImg(mData.getDefaulImg());
                // Barrage and playback controls are turned off inside the player.
                live_player.setBarrageAndPlayBack(false, false);
            } else {
                playErr();
                Toast.makeText(this, "暂不支持该类型直播", Toast.LENGTH_SHORT).show();
            }
        }
        live_player.setILivePlayerViewCallback(this);
        // Removing all views first keeps only one player in the layout, since this method runs
        // again on every state change.
        live_player_layout.removeAllViews();
        live_player_layout.addView(live_player);
        tmpView = new ImageView(this);
        // The overlay is half the screen width by a third of 200dp. For example, at density 3.0
        // that is 200 pixels high, with a top margin of 120dp (360 pixels).
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewUtils.getScreenWidth(this) / 2, dp2px(this, 200) / 3);//屏幕宽度一半
        layoutParams.addRule(RelativeLayout.ABOVE, btn_table.getId());
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.ALIGN_TOP);
        layoutParams.setMargins(10, dp2px(this, 120), 10, 10);
        tmpView.setLayoutParams(layoutParams);
        live_player.addView(tmpView);
        // The charge data is presumably delivered to showCharge, which loads the overlay image
        // into tmpView.
        mPresenter.getCharge(mData.getStoreId(), MineLiveActicity.this);
    }

    /**
     * Starts this screen for one device without the edit flag, so isEdited reads as false.
     */
    public static void startActivityForResult(Activity mContext, ResultGetCameraDatas.Data.CameraList mData, int reqCode) {
        Intent intent = new Intent(mContext, MineLiveActicity.class);
        intent.putExtra(LIVE_DATA, mData);
        mContext.startActivityForResult(intent, reqCode);
    }

    /**
     * Same as the other starter, but also passes the edit flag that is forwarded to the device
     * list screen.
     */
    public static void startActivityForResult(Activity mContext, ResultGetCameraDatas.Data.CameraList mData, boolean isEidted, int reqCode) {
        Intent intent = new Intent(mContext, MineLiveActicity.class);
        intent.putExtra(IS_EDITED_KEY, isEidted);
        intent.putExtra(LIVE_DATA, mData);
        mContext.startActivityForResult(intent, reqCode);
    }

    private void initView() {
        titleBar = (JHTitleBar) findViewById(R.id.mine_live_title);
        btn_table = (TableLayout) findViewById(R.id.mine_live_table);
        tvDevicesStatus = (TextView) findViewById(R.id.tv_device_status);
        live_player_layout = (RelativeLayout) findViewById(R.id.mine_live_player_layout);
        live_no_status = (RelativeLayout) findViewById(R.id.mine_live_noStatus);
        mine_shot = (ImageView) findViewById(R.id.mine_screen_shot);
        mine_play_back = (ImageView) findViewById(R.id.mine_play_back);
        iv_device = (ImageView) findViewById(R.id.iv_device);
        iv_gbinfo = (ImageView) findViewById(R.id.iv_gbinfo);
        tv_gbinfo = (TextView) findViewById(R.id.tv_gbinfo);
        store_default_img = (ImageView) findViewById(R.id.store_default_img);
        store_yuntai = (ImageView) findViewById(R.id.store_yuntai);
        rl_store_default_img = (RelativeLayout) findViewById(R.id.rl_store_default_img);
        rl_store_yuntai = (RelativeLayout) findViewById(R.id.rl_store_yuntai);
        tv_store_default_img = (RelativeLayout)findViewById(R.id.tv_store_default_img);
        tv_store_yuntai = (TextView) findViewById(R.id.tv_store_yuntai);

        iv_device_self_check = (ImageView) findViewById(R.id.iv_device_self_check);
        tv_device_self_check = (TextView) findViewById(R.id.tv_device_self_check);
        iv_device_self_check.setOnClickListener(this);
        iv_device_shout = (ImageView) findViewById(R.id.iv_device_shout);
        tv_webRtc = (TextView) findViewById(R.id.tv_webRtc);

        rl_store_online_patrol = (RelativeLayout) findViewById(R.id.rl_store_online_patrol);
        rl_store_online_patrol.setOnClickListener(this);

        // The device record comes only from the intent; when it is missing, the error player is
        // shown and no buttons are wired.
        mData = (ResultGetCameraDatas.Data.CameraList) getIntent().getSerializableExtra(LIVE_DATA);
        isEdited = getIntent().getBooleanExtra(IS_EDITED_KEY, false);

        if (mData == null) {
            playErr();
            return;
        }
        // An empty title is replaced so the title bar and the player name are never blank.
        if (TextUtils.isEmpty(mData.getLiveTitle())) {
            mData.setLiveTitle("直播");
        }
        titleBar.setTitleText(mData.getLiveTitle());
        JHTitleBar.OnViewClickListener listener = new JHTitleBar.OnViewClickListener() {

            @Override
            public void onRightClick() {
            }

            @Override
            public void onLeftClick() {
                MineLiveActicity.this.finish();
            }

            @Override
            public void onCenterClick() {
            }
        };
        titleBar.setOnViewClick(listener);
        // Runs after titleBar is assigned, so the skin refresh in applySkin reaches the title bar.
        applySkin();

        mine_shot.setOnClickListener(this);
        mine_play_back.setOnClickListener(this);
        store_default_img.setOnClickListener(this);
        store_yuntai.setOnClickListener(this);
        iv_device.setOnClickListener(this);
        iv_gbinfo.setOnClickListener(this);

        // Only equipment types 3 and 4 get the info icon and label; for other types both are
        // cleared, although the click listener stays attached.
        if(3 == mData.getEquipmentType() || 4 == mData.getEquipmentType()){
            iv_gbinfo.setImageResource(R.drawable.icon_live_gbinfo);
            tv_gbinfo.setText("国标信息");
        }else{
            iv_gbinfo.setImageResource(0);
            tv_gbinfo.setText("");
        }

        // 政务不显示默认封面截图
        if(isGov()) {
            rl_store_default_img.setVisibility(View.INVISIBLE);
            tv_store_default_img.setVisibility(View.INVISIBLE);
        } else {
            rl_store_default_img.setVisibility(View.VISIBLE);
            tv_store_default_img.setVisibility(View.VISIBLE);
        }

        /// 临时处理：该应用不开放智能云台
        if("YOUR_APP_ID".equals(AppSystem.getInstance().getAppConfigAppId())) {
            rl_store_yuntai.setVisibility(View.INVISIBLE);
            tv_store_yuntai.setVisibility(View.INVISIBLE);
        }else {
            rl_store_yuntai.setVisibility(View.VISIBLE);
            tv_store_yuntai.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks whether this serial number supports self-check; the answer toggles the self-check
     * button through onIsCheckSuccess or onIsCheckFail.
     */
    private void getIsCheck() {
        DeviceCheckPresenter deviceCheckPresenter = new DeviceCheckPresenter(this,"",this);
        deviceCheckPresenter.isCheck(mData.getSerialNumber());
    }

    @Override
    public boolean onKeyGoBack() {
        // Lets the player handle back first, for example to leave full screen; with no player,
        // false is returned.
        if (live_player != null)
            return live_player.onKeyGoBack();
        return false;
    }

    @Override
    public void changeFullScreen(boolean isFullScreen) {
        super.changeFullScreen(isFullScreen);
        // The title bar is shown when the flag is true and removed from the layout when it is
        // false.
        if (isFullScreen) {
            titleBar.setVisibility(View.VISIBLE);
        } else {
            titleBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void playSuccess() {
        isLiving = true;
        // Tells the player it is playing; screenShotImg refuses to capture while the player's
        // mIsOnLiving is false.
        live_player.setIsOnLiving(true);
        Log.e("mycamera", "11111111");
    }

    @Override
    public void getNewLiveUrl() {
        if ("3".equals(mData.getPlayWay())) {
        }
    }

    @Override
    public void playFailed() {
        live_player.setErrorImg(R.drawable.live_store_error, false);
        live_player.setILivePlayerViewCallback(this);
        live_player_layout.removeAllViews();
        live_player_layout.addView(live_player);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mine_screen_shot) {//截图
            // Saving to shared storage needs the write permission; on denial only a toast is
            // shown.
            JHPermission.getInstance(this).request(
                    new PermissionOptions.Builder().setPermissions("android.permission.WRITE_EXTERNAL_STORAGE").build(), new PermissionListener() {
                        @Override
                        public void onGranted() {
                            // Clearing the upload flag keeps screenCompletion from uploading this
                            // local screenshot.
                            isUploadServer = false;
                            resetImgDir();
                            screenShotImg(imageDir, true);
                        }

                        @Override
                        public void onDenied(List<String> permissions) {
                            JHToastUtils.showShortToast("未开启存储服务");
                        }
                    });
        } else if (v.getId() == R.id.mine_play_back) {//回放
            UmengUtils.onEvent(MineLiveActicity.this, UmengConstant.hdygcy_task, UmengConstant.hdygcy_mine_device_playback);
            if (mData != null) {
                // The loading dialog stays up until the cloud storage and device ability chain
                // ends in getDeviceAbilitySuccessed, or a failure callback shows a toast.
                showLoading("加载中");
                mPresenter.setMac(mData.getJHmac());
                mPresenter.setNo(mData.getChannelNo());
                if (!TextUtils.isEmpty(mData.getStoreId())) {
                    mPresenter.setNewStoreId(mData.getStoreId());
                }
                // The result comes back through getCloudStorageSuccessed or getCloudStorageFailed,
                // because this activity was registered as the cache callback in onCreate.
                mPresenter.setCloudStorageService();
            }
        } else if (v.getId() == R.id.store_default_img) {//设置店铺默认图片
            JHPermission.getInstance(this).request(
                    new PermissionOptions.Builder().setPermissions("android.permission.WRITE_EXTERNAL_STORAGE").build(), new PermissionListener() {
                        @Override
                        public void onGranted() {
                            showLoading("上传中...");
                            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                // The cover image goes to a fixed file under jhDevice; deleting
                                // any old copy first means a leftover file is never mistaken for
                                // the new screenshot.
                                storeImg = Environment.getExternalStorageDirectory().getAbsolutePath() + "/jhDevice/";
                                File file = new File(storeImg);
                                if (!file.exists()) {
                                    file.mkdir();
                                }
                                storeImg = storeImg + "deviceDefault.jpg";
                                File fileImg = new File(storeImg);
                                if (fileImg.exists()) {
                                    fileImg.delete();
                                }
                            } else {
                                // An unmounted storage gives an empty path, which screenShotImg
                                // rejects with a toast and returns false for.
                                storeImg = "";
                            }
                            // On failure the loading dialog is closed here; on success it stays
                            // open for the upload and submit steps.
                            if(!screenShotImg(storeImg, false)) {
                                hideLoading();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions) {
                            JHToastUtils.showShortToast("未开启存储服务");
                        }
                    });
        } else if (v.getId() == R.id.store_yuntai) { //智能云台
            UmengUtils.onEvent(MineLiveActicity.this, UmengConstant.hdygcy_task, UmengConstant.hdygcy_mine_device_intelligent);
            // The camera component is looked up at run time; when it is missing, a toast explains
            // that the component is not integrated.
            IGetMyCamera mycamera = (IGetMyCamera) ImplerControl.getInstance().getImpl(
                    JhCamContants.JHCAMTOOLCOMCONTANTS, "IGetMyCamera", null);
            if (mycamera != null) {
                showLoading("加载中");
                mycamera.gotoYunTai(this, mData.getPPID(), mData.getJHmac(), mData.getChannelNo(), mData.getSerialNumber(), mData.getDeviceName(), mData.getDevicePwd(), mData.getDeviceModel(), liveData);
            } else {
                BaseToastV.getInstance(this).showToastShort("未集成金和摄像机组件");
            }
        } else if (v.getId() == R.id.iv_device) {
            //设备管理          
            if (!TextUtils.isEmpty(mData.getStoreId())&&!mData.getStoreId().equals("00000000-0000-0000-0000-000000000000")) {
                IntelligentDeviceInterface impl = (IntelligentDeviceInterface) ImplerControl.getInstance().getImpl(
                        IntelligentDeviceContants.DEVICECOMPONENTNAME, "IntelligentDeviceInterface", null);
                if (impl != null) {
                    impl.gotoStartDeviceListActivity(this, isEdited, mData.getStoreId());
                } else {
                    BaseToastV.getInstance(this).showToastShort("未集成相关组件");
                }

            } else {
                BaseToastV.getInstance(this).showToastShort(getString(R.string.live_device_non_device));
            }

        } else if (v.getId() == R.id.iv_gbinfo) {
            //国标信息
            if (mData != null) {
                ShowGloableLiveCameraActivity.StartActivity(this, mData.getSerialNumber(),false, 3);
            }
        } else if (v.getId() == R.id.iv_device_self_check) {
            if (mData != null) {
                DeviceSelfCheckActivity.Companion.startActivity(this,mData.getSerialNumber(),mData.getChannelNo());
            }
        } else if (v.getId() == R.id.iv_device_shout) {
            // The call URL arrives in onWebRtcSuccess or onWebRtcFail.
            WebRtcPresenter presenter = new WebRtcPresenter(this, mData.getSerialNumber(), this);
            presenter.getWebRtcUrl();
        } else if (v.getId() == R.id.rl_store_online_patrol) {
            //在线巡店
            mPresenter.handleOnlinePatrol(rl_store_online_patrol, this, mData.getStoreId(), mData.getSerialNumber(), mData.getPlayRtmpUrl(), mData.getLiveId());
        }
    }

    /**
     * 设置截图保存路径
     */
    private void resetImgDir() {
        // Builds a unique gallery path from the pattern yyyyMMddHHmmssSSS, so each file name is a
        // 17-digit millisecond stamp plus ".jpg" under DCIM/Camera; without mounted storage the
        // path is empty.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            imageDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/";
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
            String date = sdf.format(new Date());
            String fileName = date + ".jpg";
            imageDir = imageDir = imageDir + fileName;
        } else {
            imageDir = "";
        }
    }

    /**
     * 保存路径 是否保存本地
     *
     * @param imgUrl
     * @param isSaveLocal
     */
    private boolean screenShotImg(String imgUrl, boolean isSaveLocal) {
        // Returns true only when the player is live, the path is non-empty and the player saves
        // the frame. The live check comes first, with a toast worded for either a local save or a
        // cover upload.
        if (!live_player.mIsOnLiving){
            if (isSaveLocal) {
                Toast.makeText(this, "在播放状态下，才能截屏", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "请在视频播放中进行操作！", Toast.LENGTH_SHORT).show();
            }
            return false;

        }
        if (!"".equals(imgUrl)) {
            if (live_player.screenShot(imgUrl)) {
                if (isSaveLocal) {
                    Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
                    // The path is recorded before connect() because the scanner callback reads it
                    // as soon as it connects.
                    filePathByContentResolver = imageDir;
                    msc.connect();//实时刷新相册   
                } else {
                    // For a cover image, the presenter is given this callback and the device's
                    // serial and channel numbers, ready for the later submit.
                    mPresenter.setImageCallBack(this);
                    mPresenter.setSn(mData.getSerialNumber());
                    mPresenter.setNo(mData.getChannelNo());
                }
                return true;
            } else {
                Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
                return false;
            }
        } else {
            Toast.makeText(this, "SD卡不存在", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * Uploads the captured cover image through the upload component. On a usable URL it submits
     * the URL as the store image and deletes the local file; every failure closes the loading
     * dialog and shows a toast.
     */
    private void uploadImg(final String path) {
        if (!new File(path).exists()) {
            hideLoading();
            return;
        }
        // With no upload component there is nothing to upload, so the loading dialog is closed and
        // a toast is shown.
        iUpLoadDialogManager = (IUpLoadDialogManager) ImplerControl.getInstance().getImpl(
                "upload", "IUpLoadDialogManager", null);
        if (iUpLoadDialogManager == null) {
            hideLoading();
            BaseToastV.getInstance(this).showToastShort("未集成上传组件");
        } else {
            iUpLoadDialogManager.initUploadDialog(this);
            iUpLoadDialogManager.setUploadType(UploadConstants.UploadType.Old);
            final PhotoModel model = new PhotoModel();
            model.setLocalPath(path);
            iUpLoadDialogManager.setUploadResultListener(new IUploadResultListener() {
                @Override
                public void onSuccess(List<UploadFileInfo> list) {
                    // Each returned entry is checked against this path; any entry for another path
                    // also shows the failure toast.
                    for (UploadFileInfo info : list) {
                        if (path.equals(info.getFileLocalPath())) {
                            String imgUrl = info.getFileNetUrl();
                            Log.e("MineLive", "上传网络地址:" + imgUrl);
                            model.setWebPath(imgUrl);
                            if (info.getFileNetUrl() != null && !TextUtils.isEmpty(info.getFileNetUrl())) {                                
                                // A returned URL containing this marker text is treated as a
                                // failed upload, not as an image URL.
                                if (info.getFileNetUrl().contains("=%3C%21DOCTYPE+HTML")) {                                    
                                    model.setUploadSuccessed(false);
                                    hideLoading();
                                    BaseToastV.getInstance(MineLiveActicity.this).showToastShort("上传失败");
                                } else {
                                    model.setUploadSuccessed(true);
                                    mPresenter.setImageUrl(info.getFileNetUrl());
                                    // The result arrives in submitStoreUrlSuccessed, which sets
                                    // isUploadSuccess, or in submitStoreUrlFailed.
                                    mPresenter.submitStoreUrl();
                                    File file = new File(path);
                                    file.delete();
                                }
                            } else {
                                hideLoading();
                                BaseToastV.getInstance(MineLiveActicity.this).showToastShort("上传失败");
                            }
                        } else {
                            hideLoading();
                            BaseToastV.getInstance(MineLiveActicity.this).showToastShort("上传失败");
                        }
                    }
                }

                @Override
                public void onFail(String error) {
                    hideLoading();
                    // Uses the application context for the toast, since the dialog may outlive the
                    // activity.
                    BaseToastV.getInstance(AppSystem.getInstance().getContext()).showToastShort(error);
                }

                @Override
                public void onCancle() {

                }
            });
            List<UploadFileInfo> list = new ArrayList<UploadFileInfo>();
            // Only files without a web path are queued, each under a new random "Img_" name so
            // uploads do not collide.
            if (TextUtils.isEmpty(model.getWebPath())) {
                UploadFileInfo info = new UploadFileInfo();
                info.setFileLocalPath(model.getLocalPath());
                info.setUploadFileType(UploadFileType.picture);
                info.setFileName("Img_" + GUID.getGUID() + ".jpg");
                list.add(info);
            }
            iUpLoadDialogManager.addUploadFiles(list);
            iUpLoadDialogManager.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mData == null) {
            return;
        }
        // Each time the screen resumes, the player area is reset to its placeholder image using
        // the device record's own status.
        noNetPlayErr(mData.getDefaulImg(), mData.getOnlineStatus());
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (live_player != null) {
            if (mData == null) {
                return;
            }
            // Shows the placeholder for the last checked state, stops the live stream and calls
            // clickFullScreen(true) on the player before the screen goes to the background.
            noNetPlayErr(mData.getDefaulImg(), onLineState);
            live_player.stopLiveForHomeKey();
            live_player.clickFullScreen(true);
        }
    }

    /**
     * 直播所需参数，同时写入 liveData
     */
    private void setLiveKeysData() {
        ResLiveKeysDto macDto = new ResLiveKeysDto();
        macDto.setKeyName("jh_mac");
        macDto.setKeyValue(mData.getJHmac());
        keysDtos.add(macDto);
        liveData.put("jh_mac", mData.getJHmac());

        ResLiveKeysDto authKeyDto = new ResLiveKeysDto();
        authKeyDto.setKeyName("jh_authkey");
        authKeyDto.setKeyValue(mData.getAuthKey());
        keysDtos.add(authKeyDto);
        liveData.put("jh_authkey", mData.getAuthKey());

        ResLiveKeysDto noDto = new ResLiveKeysDto();
        noDto.setKeyName("jh_no");
        noDto.setKeyValue(mData.getChannelNo());
        keysDtos.add(noDto);
        liveData.put("jh_no", mData.getChannelNo());

        ResLiveKeysDto applyNameDto = new ResLiveKeysDto();
        applyNameDto.setKeyName("jh_applyName");
        applyNameDto.setKeyValue(mData.getApplyName());
        keysDtos.add(applyNameDto);
        liveData.put("jh_applyName", mData.getApplyName());

        ResLiveKeysDto domainDto = new ResLiveKeysDto();
        domainDto.setKeyName("jh_domain");
        domainDto.setKeyValue(mData.getLiveDomain());
        keysDtos.add(domainDto);
        liveData.put("jh_domain", mData.getLiveDomain());

        ResLiveKeysDto uidDto = new ResLiveKeysDto();
        uidDto.setKeyName("p2p_uId");
        uidDto.setKeyValue(mData.getUID());
        keysDtos.add(uidDto);
        liveData.put("p2p_uId", mData.getUID());

        ResLiveKeysDto accountDto = new ResLiveKeysDto();
        accountDto.setKeyName("p2p_account");
        accountDto.setKeyValue(mData.getDeviceName());
        keysDtos.add(accountDto);
        liveData.put("p2p_account", mData.getDeviceName());

        ResLiveKeysDto passwordDto = new ResLiveKeysDto();
        passwordDto.setKeyName("p2p_password");
        passwordDto.setKeyValue(mData.getDevicePwd());
        keysDtos.add(passwordDto);
        liveData.put("p2p_password", mData.getDevicePwd());

        ResLiveKeysDto flvDto = new ResLiveKeysDto();
        flvDto.setKeyName("playFlvUrl");
        flvDto.setKeyValue(mData.getPlayFlvUrl());
        keysDtos.add(flvDto);
        liveData.put("playFlvUrl", mData.getPlayFlvUrl());

        ResLiveKeysDto hlsDto = new ResLiveKeysDto();
        hlsDto.setKeyName("playHlsUrl");
        hlsDto.setKeyValue(mData.getPlayHlsUrl());
        keysDtos.add(hlsDto);
        liveData.put("playHlsUrl", mData.getPlayHlsUrl());

        ResLiveKeysDto rtmpDto = new ResLiveKeysDto();
        rtmpDto.setKeyName("playRtmpUrl");
        rtmpDto.setKeyValue(mData.getPlayRtmpUrl());
        keysDtos.add(rtmpDto);
        liveData.put("playRtmpUrl", mData.getPlayRtmpUrl());

        ResLiveKeysDto serialNumberDto = new ResLiveKeysDto();
        serialNumberDto.setKeyName("p2p_serialnumber");
        serialNumberDto.setKeyValue(mData.getSerialNumber());
        keysDtos.add(serialNumberDto);
        liveData.put("p2p_serialnumber", mData.getSerialNumber());
    }

    /**
     * Appends the numeric live type as a string key, for example 6 becomes "6", and mirrors it in
     * liveData; keysDtos must exist first.
     */
    public void setLiveType(int liveType) {
        ResLiveKeysDto liveTypeDto = new ResLiveKeysDto();
        liveTypeDto.setKeyName("liveType");
        liveTypeDto.setKeyValue("" + liveType);
        keysDtos.add(liveTypeDto);
        liveData.put("liveType", "" + liveType);
    }

    /**
     * Both callers pass -1 for width and height and null callbacks. The parameters carry the
     * default image, the stream keys, live id and name, video QP 4 and an empty store id.
     */
    private FactoryParamDto getLiveFactoryParam(ResStoreDetailLiveInfoDto storeInfoDto, int width, int height, IPlayQPResultCallBack qpResultCallBack, IPlayResultCallBack playResultCallBack) {
        FactoryParamDto factoryParamDto = new FactoryParamDto();
        factoryParamDto.setDefImgUrl(storeInfoDto.getLiveImgUrl());
        factoryParamDto.setWidthAndHeight(width, height);
        factoryParamDto.setiPlayQPResultCallBack(qpResultCallBack);
        factoryParamDto.setiPlayResultCallBack(playResultCallBack);
        factoryParamDto.setKeys(storeInfoDto.getLiveKeys());
        factoryParamDto.setViedoQP(4);
        factoryParamDto.setLiveId(storeInfoDto.getLiveId());
        factoryParamDto.setLiveName(storeInfoDto.getLiveName());
        factoryParamDto.setStoreId("");
        return factoryParamDto;
    }

    /**
     * Builds parameters with no keys, image or live id, used only for the keyless player.
     */
    private FactoryParamDto getLiveFactoryParamByLiveKeys(int width, int height, IPlayQPResultCallBack qpResultCallBack, IPlayResultCallBack playResultCallBack) {
        FactoryParamDto factoryParamDto = new FactoryParamDto();
        factoryParamDto.setWidthAndHeight(width, height);
        factoryParamDto.setiPlayQPResultCallBack(qpResultCallBack);
        factoryParamDto.setiPlayResultCallBack(playResultCallBack);
        factoryParamDto.setViedoQP(4);
        return factoryParamDto;
    }

    @Override
    public void gotoH5DetailActivity() {
    }

    @Override
    public void onClickShare() {
    }

    @Override
    public void goBackFromLivePlayer() {
    }

    @Override
    public void finish() {
        // The caller learns whether a new cover image was submitted: RESULT_OK after
        // submitStoreUrlSuccessed, otherwise RESULT_CANCELED.
        setResult(isUploadSuccess ? RESULT_OK : RESULT_CANCELED);
        super.finish();
    }

    @Override
    public void applySkin() {
        super.applySkin();
        // titleBar is assigned only in initView, so the check covers any skin call made before
        // that.
        if (titleBar != null) {
            titleBar.refrushSkinView(this);
        }
    }

    /**
     * 是否是政务
     * 政务：true
     * 非政务：false
     */
    private boolean isGov() {
        // Returns false when the config component is missing; only user identity "3" counts as
        // gov.
        boolean isGov = false;
        IAutoConfigTempInterface impl = (IAutoConfigTempInterface) ImplerControl.getInstance().
                getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null);
        if (impl != null) {
            if (TextUtils.equals(impl.getUserIdentity(), "3")) {
                isGov = true;
            }
        }
        return isGov;
    }

    @Override
    public void tranDevicePlay(String webUrl) {

    }

    @Override
    public void playCompletion() {

    }


    @Override
    public void setPraiseNum(boolean isPraised) {

    }

    @Override
    public void getCamerasDataSuccess(ResultGetCameraDatas cameraDatas) {

    }

    @Override
    public void getCamerasDatafail(String reason, boolean merrorCode) {

    }

    @Override
    public void playCarlton() {

    }

    @Override
    public void getCacheFileSuccessed(ResCacheQquFileDto dto) {

    }

    @Override
    public void getCacheFileFailed(String msg, boolean netError) {

    }

    @Override
    public void getCacheRecordsSuccessed(ResEquCacheRecordsDto dto) {

    }

    @Override
    public void getCacheRecordsFailed(String msg, boolean netError) {

    }

    @Override
    public void getCacheRecordsSuccessed_transcoders(TrancodersPlayBackRes dto) {

    }

    @Override
    public void getCloudStorageSuccessed(ResGetCloudStorageDto dto) {
        // Results that arrive after the activity has closed are dropped, so no views or screens
        // are touched.
        if (checkThisIsDestory())
            return;
        // Kept for getDeviceAbilitySuccessed, which uses its mac, number and service flag to pick
        // the playback screen.
        resGetCloudStorageDto = dto;
        //获取回放类型
        mPresenter.setDeviceAbilityHash(mData.getDeviceModel());
        // The ability result arrives in getDeviceAbilitySuccessed or getDeviceAbilityFailed.
        mPresenter.setDeviceAbility();
    }

    @Override
    public void getCloudStorageFailed(String msg, boolean netError) {
        if (checkThisIsDestory())
            return;
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getDeviceAbilitySuccessed(ResGetDeviceAbilityDto dto) {
        // Chooses the playback route. Productor code "YS" goes straight to playback; P2P-capable
        // devices use P2P playback; otherwise an active cloud service opens cloud playback, and
        // some models fall back to device-side playback. When the cloud storage result is missing,
        // only the loading dialog is closed.
        if("YS".equals(mData.getProductorCode())){
            hideLoading();
            //萤石设备
            MinePlayBackActivity.startActivity(MineLiveActicity.this, resGetCloudStorageDto.getMac(), resGetCloudStorageDto.getNo(), mData.getStoreId(), mData.getPPID(), mData.getDeviceName(), mData.getDevicePwd(), true, mData.getP2PDomain(), mData.getSerialNumber(), true, mData.getCompanyName(), mData.getLiveId(), String.valueOf(mData.getEquipmentType()), mData.getOnlineStatus(), mData.getLiveTitle(), mData.getDeviceModel(), mData.getSerialNumber(), mData.getChannelNo());
        }else{
            // The live stream is handed to the player's contralLive(true) before playback opens; a
            // non-numeric channel number becomes 0.
            if (dto.isP2PControl()) {
                hideLoading();
                //P2P相关操作
                if (live_player != null) {
                    live_player.contralLive(true);
                }
                int channelNo = 0;
                try {
                    channelNo = Integer.parseInt(mData.getChannelNo());
                } catch (NumberFormatException e) {
                    channelNo = 0;
                }
                // Without a PPID, the UID is passed as the device identifier.
                if (TextUtils.isEmpty(mData.getPPID())) {
                    MinePlayBackActivity.startActivity(MineLiveActicity.this, resGetCloudStorageDto.getMac(), resGetCloudStorageDto.getNo(), mData.getStoreId(), mData.getUID(), mData.getDeviceName(), mData.getDevicePwd(), true, mData.getP2PDomain(), mData.getSerialNumber(), channelNo, mData.getCompanyName(), mData.getLiveId(), String.valueOf(mData.getEquipmentType()), mData.getOnlineStatus(), mData.getLiveTitle(),mData.getDeviceModel(),mData.getSerialNumber(),mData.getChannelNo());
                } else {
                    MinePlayBackActivity.startActivity(MineLiveActicity.this, resGetCloudStorageDto.getMac(), resGetCloudStorageDto.getNo(), mData.getStoreId(), mData.getPPID(), mData.getDeviceName(), mData.getDevicePwd(), true, mData.getP2PDomain(), mData.getSerialNumber(), channelNo, mData.getCompanyName(), mData.getLiveId(), String.valueOf(mData.getEquipmentType()), mData.getOnlineStatus(), mData.getLiveTitle(),mData.getDeviceModel(),mData.getSerialNumber(),mData.getChannelNo());
                }
            } else {
                hideLoading();
                if (resGetCloudStorageDto != null) {
                    //云存储相关操作
                    if ("1".equals(resGetCloudStorageDto.getIsServiceing())) {
                        if (live_player != null) {
                            live_player.contralLive(true);
                        }
                        MinePlayBackActivity.startActivity(MineLiveActicity.this, resGetCloudStorageDto.getMac(), resGetCloudStorageDto.getNo(), mData.getStoreId(), mData.getPPID(), mData.getDeviceName(), mData.getDevicePwd(), false, mData.getP2PDomain(), mData.getSerialNumber(), Integer.parseInt(mData.getChannelNo()), mData.getCompanyName(), mData.getLiveId(), String.valueOf(mData.getEquipmentType()), mData.getOnlineStatus(), mData.getLiveTitle(),mData.getDeviceModel(),mData.getSerialNumber(),mData.getChannelNo());
                    } else {
                        String modeName = "JHNVCV2.0-08-1000-0";
                        // These two models ask the device itself over HTTP for playback
                        // authorization; the other model opens playback mode 2 directly, and all
                        // remaining models get the "no cloud service" toast.
                        if (modeName.equals(mData.getDeviceModel())||"JH0A-P4ED-NSTX".equals(mData.getDeviceModel())) {
                            toTransDevicePage();
                        } else if ("JHIVRV2.0-08-1000-0".equals(mData.getDeviceModel())) {
                            MinePlayBackActivity.startActivity(MineLiveActicity.this,mData.getSerialNumber(),2,mData.getChannelNo(),mData.getDeviceModel(),mData.getSerialNumber());
                        } else {
                            Toast.makeText(this, "您未购买云存储服务或云存储服务已过期", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }
    }

    private void toTransDevicePage() {
        // The host name is built from the device serial number; the reply text decides the
        // playback mode.
        String addres = "http://" + mData.getSerialNumber() + ".nvc.vendor.example:8089/getAuth";
        HttpRequestUtils.getHttpData(addres, new ICallBack() {
            @Override
            public void success(Object obj) {
                String channelNo;
                try {
                    // Normalizes the channel, so "01" becomes "1"; a non-numeric channel is passed
                    // through unchanged.
                    channelNo = String.valueOf(Integer.valueOf(mData.getChannelNo()).intValue());
                } catch (Exception e) {
                    channelNo = mData.getChannelNo();
                }
                // A reply of "1" after trimming opens playback mode 1; anything else opens mode 2.
                if ("1".equals(obj.toString().trim())) {
                    // 已授权
                    hideLoading();
                    MinePlayBackActivity.startActivity(MineLiveActicity.this,mData.getSerialNumber(), 1,channelNo,mData.getDeviceModel(),mData.getSerialNumber());
                } else {
                    // 未授权
                    hideLoading();
                    MinePlayBackActivity.startActivity(MineLiveActicity.this,mData.getSerialNumber(), 2,channelNo,mData.getDeviceModel(),mData.getSerialNumber());
                }
            }

            @Override
            public void fail(String message, boolean netError) {
                // A failed request opens mode 2 with channel "1".
                MinePlayBackActivity.startActivity(MineLiveActicity.this,mData.getSerialNumber(), 2,"1",mData.getDeviceModel(),mData.getSerialNumber());
            }
        }, String.class);
    }

    @Override
    public void getDeviceAbilityFailed(String msg, boolean netError) {
        if (checkThisIsDestory())
            return;
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getCheckSupportYunTai(boolean isResult) {
        /// 临时处理：该应用不开放智能云台
        if("YOUR_APP_ID".equals(AppSystem.getInstance().getAppConfigAppId())) {
            rl_store_yuntai.setVisibility(View.INVISIBLE);
            tv_store_yuntai.setVisibility(View.INVISIBLE);
        }else {
            if(isResult) {
                rl_store_yuntai.setVisibility(View.VISIBLE);
                tv_store_yuntai.setVisibility(View.VISIBLE);
            }else {
                rl_store_yuntai.setVisibility(View.INVISIBLE);
                tv_store_yuntai.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void getCheckOnLineState(int isOnLine) {
        // Online ("1") shows the buttons, colors the status text green and builds the live player;
        // any other value shows the offline layout.
        if (1 == isOnLine) {
            //在线
            onLineState = "1";
            btn_table.setVisibility(View.VISIBLE);
            live_no_status.setVisibility(View.GONE);
            SpannableString spStatus = new SpannableString("设备状态：在线");
            // Characters 5 to 7 of the seven-character text are the status word, so only it is
            // colored.
            spStatus.setSpan(new ForegroundColorSpan(Color.parseColor("#04A174")), 5, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvDevicesStatus.setText(spStatus);

            //直播
            initData();
            getIsCheck();
        } else {
            //离线
            onLineState = "0";
            // Builds a keyless player first, so noNetPlayErr has a player to put the offline image
            // on.
            setLivePlayer(null, false);
            noNetPlayErr("", onLineState);
            btn_table.setVisibility(View.GONE);
            live_no_status.setVisibility(View.VISIBLE);

            SpannableString spStatus = new SpannableString("设备状态：离线");
            spStatus.setSpan(new ForegroundColorSpan(Color.parseColor("#99A0B6")), 5, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvDevicesStatus.setText(spStatus);
            if (live_player != null) {
                // The play button is hidden so an offline device cannot be started.
                live_player.hidePlayButtonView();
            }
        }
    }

    @SuppressLint("NewApi")
    private boolean checkThisIsDestory() {
        boolean isDes = false;
        final boolean thisIsDes;
        if (isFinishing())
            thisIsDes = true;
        else
            thisIsDes = false;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1)
            isDes = thisIsDes;
        else {
            if (thisIsDes || isDestroyed()) {
                isDes = true;
            }
        }
        return isDes;
    }  

    /**
     * Overlay added on top of the player in setLivePlayer; showCharge loads the advertisement
     * image into it.
     */
    ImageView tmpView;

    /**
     * Shows only image advertisements: a null charge or a video ad leaves the overlay empty. Once
     * the image loads, tapping the overlay opens the ad's target page in the web view component.
     */
    public void showCharge(AdvertiseCharge charge, final Context ctx) {
        if (charge != null) {
            final boolean isShowVideo = charge.getData().isIsShowVideo();
            final String turnPageUrl = charge.getData().getTurnPageUrl();
            final String smImageUrl = charge.getData().getSmImageUrl();
            final String textArea = charge.getData().getTextArea();
            if (!isShowVideo) {
                //不是视频广告位 显示图片
                JHImageLoader.with(this).url(smImageUrl).setLoadStateListener(new ImageLoadStateListener() {
                    @Override
                    public void onLoadSucceed(Drawable resource) {                        
                        tmpView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The web view component is looked up at tap time, not when the
                                // image loads.
                                IStartJHWebViewActivity jumpToH5 = (IStartJHWebViewActivity) ImplerControl.getInstance().getImpl(
                                        JHWebviewConstants.COMPONENTNAME,
                                        "IStartJHWebViewActivity", null);

                                JHWebViewData jhWebViewData = new JHWebViewData(turnPageUrl, "");
                                jumpToH5.startJHWebViewActivity(ctx, jhWebViewData, false);
                            }
                        });                        
                    }

                    @Override
                    public void onLoading(float progress) {

                    }

                    @Override
                    public void onLoadFailed(Exception error) {

                    }

                    @Override
                    public void onLoadStarted(Object resource) {

                    }
                }).
                        into(tmpView);
            }

        }


    }

    @Override
    public void submitStoreUrlSuccessed(ResNewStoreInfoDto dto) {
        // A late submit result after close is dropped; on success the flag makes finish return
        // RESULT_OK.
        if (checkThisIsDestory())
            return;
        hideLoading();
        isUploadSuccess = true;
        BaseToastV.getInstance(this).showToastShort(dto.getMessage());
    }

    @Override
    public void submitStoreUrlFailed(String msg, boolean netError) {
        if (checkThisIsDestory())
            return;
        hideLoading();
        BaseToastV.getInstance(this).showToastShort(msg);
    }

    @Override
    public void screenCompletion() {
        // Runs when the player reports a finished screenshot, uploads storeImg only while the flag
        // is set, and clears the flag so a later capture does not upload again.
        if (isUploadServer) {
            uploadImg(storeImg);
            isUploadServer = false;
        }
    }

    @Override
    public void onIsCheckSuccess(DeviceCheckRes data) {
        // The self-check button shows only when the check reports success; a failed request hides
        // it.
        isVisibility(data.getIsSuccess());
    }

    @Override
    public void onIsCheckFail(String msg, boolean netError) {
        isVisibility(false);
    }

    private void isVisibility(boolean isSuccess) {
        // INVISIBLE, not GONE, so the button grid keeps its layout.
        iv_device_self_check.setVisibility(isSuccess ? View.VISIBLE : View.INVISIBLE);
        tv_device_self_check.setVisibility(isSuccess ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onWebRtcSuccess(String url) {
        // An empty URL means the device has no voice call; a non-empty one opens in the web view
        // without the app's extra parameters.
        if (!TextUtils.isEmpty(url)) {
            JHWebViewData data = new JHWebViewData();
            data.setUrl(url);
            data.setNonAppendJhParams(true);
            data.setTitle("语音通话");
            JHWebReflection.startJHWebview(this, data);
        } else {
            JHToastUtils.showShortToast("暂不支持此功能");
        }
    }

    @Override
    public void onWebRtcFail(String msg) {
        JHToastUtils.showShortToast(msg);
    }

    /**
     * Converts dp to pixels with rounding. For example, at density 3.0, 200dp gives 600.5, which
     * becomes 600.
     */
    private int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
