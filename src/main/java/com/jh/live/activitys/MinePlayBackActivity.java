/*
 * Plays back recorded camera video one day at a time. It offers a calendar for choosing the day, a
 * scale bar and a time dialog for seeking, and buttons for pause, speed, ten-second rewind,
 * screenshot upload and fullscreen. onCreate reads the launch extras and picks one of four
 * sources: a single hard-coded device model served through MineDeviceNewPresenter and an ExoPlayer
 * wrapper, transcoder recorders played from m3u8 URLs through IMediaPlayer or IExoPlayer, a camera
 * SDK view obtained through ImplerControl, or server-cached files played in live_player. Each
 * source fills the shared lists timeStartList and timeEndtList with offsets from the chosen day's
 * midnight, in minutes or seconds depending on the source, and the scale bar draws these lists and
 * seeks search them. A Timer counts currentPlayTime to drive the clock label and bar, while
 * presenter, player and SDK callbacks feed file lists, calendar days and play state back into the
 * same fields.
 */
package com.jh.live.activitys;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jh.albumsinterface.dto.PhotoModel;
import com.jh.app.util.BaseToastV;
import com.jh.app.util.MainHandler;
import com.jh.autoconfiginterface.interfaces.IAutoConfigTempInterface;
import com.jh.camlinterface.contants.JhCamContants;
import com.jh.camlinterface.interfaces.IGetPlayBackView;
import com.jh.camlinterface.interfaces.IPlayBackView;
import com.jh.camlinterface.interfaces.IPlayBackViewCallBack;
import com.jh.common.app.application.AppSystem;
import com.jh.common.app.util.Md5Util;
import com.jh.component.getImpl.ImplerControl;
import com.jh.comuploadinterface.constants.UploadConstants;
import com.jh.comuploadinterface.dto.UploadFileInfo;
import com.jh.comuploadinterface.dto.UploadFileType;
import com.jh.comuploadinterface.interfaces.IUpLoadDialogManager;
import com.jh.comuploadinterface.interfaces.IUploadResultListener;
import com.jh.fragment.JHBaseSkinFragmentActivity;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.live.bases.IBasePBDevicePresenter;
import com.jh.live.bases.ICameraDeviceView;
import com.jh.live.governance.activity.CoGovernanceManagerEditLandActivity;
import com.jh.live.governance.model.CoImage;
import com.jh.live.personals.MineDeviceNewPresenter;
import com.jh.live.personals.MineDevicePresenter;
import com.jh.live.personals.callbacks.IGetCacheEquFileCallback;
import com.jh.live.personals.callbacks.IMineDeviceViewCallback;
import com.jh.live.playback.exoplayer.IExoPlayer;
import com.jh.live.playback.exoplayer.IExoPlayerImpl;
import com.jh.live.playback.exoplayer.IExoPlayerListener;
import com.jh.live.playback.mediaplayer.IMediaPlayer;
import com.jh.live.playback.mediaplayer.IMediaPlayerImpl;
import com.jh.live.playback.mediaplayer.IMediaPlayerListener;
import com.jh.live.tasks.dtos.ResultGetCameraDatas;
import com.jh.live.tasks.dtos.results.CameraDeviceLoginResult;
import com.jh.live.tasks.dtos.results.CameraDeviceMothResult;
import com.jh.live.tasks.dtos.results.CameraDevicePlaybackAddressResult;
import com.jh.live.tasks.dtos.results.CameraDeviceRemoteFileResult;
import com.jh.live.tasks.dtos.results.CameraDeviceSignatureResult;
import com.jh.live.tasks.dtos.results.ResCacheQquFileDto;
import com.jh.live.tasks.dtos.results.ResEquCacheRecordsDto;
import com.jh.live.tasks.dtos.results.ResGetCloudStorageDto;
import com.jh.live.tasks.dtos.results.ResGetDeviceAbilityDto;
import com.jh.live.tasks.dtos.results.TrancodersPlayBackRes;
import com.jh.live.utils.ClendarUtils.CacheCalendarServer;
import com.jh.live.utils.ClendarUtils.TransDeviceCallback;
import com.jh.live.utils.DateHelper;
import com.jh.live.utils.NetWorkSpeedUtils;
import com.jh.live.utils.PlaybackMulitePop;
import com.jh.live.utils.Utils;
import com.jh.live.views.BackSelectTimeDialog;
import com.jh.live.views.CustomCalendar;
import com.jh.live.views.LivePlayerViewNew2;
import com.jh.live.views.LivePlayerViewNew_Netease;
import com.jh.live.views.PlaybackHintDialog;
import com.jh.live.views.PlaybackScaleBar;
import com.jh.liveinterface.interfaces.IDemandPlayViewCallback;
import com.jh.permission.JHPermission;
import com.jh.permission.PermissionListener;
import com.jh.permission.PermissionOptions;
import com.jh.util.GUID;
import com.jh.utils.StatusBarUtils;
import com.pelmedor.commonlib.livecom.R;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements the callback interfaces of every source, so presenters, players and the SDK view all
 * report back to this one activity. Callbacks that this screen does not act on have empty bodies.
 */
public class MinePlayBackActivity extends JHBaseSkinFragmentActivity implements View.OnClickListener, IDemandPlayViewCallback, IMineDeviceViewCallback, IGetCacheEquFileCallback, IExoPlayerListener, IMediaPlayerListener, ICameraDeviceView {

    private static final String MSG = "TimeDebug";
    /**
     * Intent extra keys. The startActivity overloads write them and initView and initP2PData read
     * them back. A key has to match on both sides, or the read falls back to the getter's default
     * value (null, false or the given int).
     */
    private static final String CAMEFRA_NO = "camefra_no";
    private static final String CAMERA_MAC = "camera_mac";
    private static final String STORE_ID = "store_id";
    private static final String USER_ID = "user_id";
    private static final String DEVICE_NAME = "device_name";
    private static final String DEVICE_PWD = "device_pwd";
    private static final String P2PCONTROL = "p2p_control";
    private static final String INTENT_STRING_P2P_DOMAIN = "intent_string_p2p_ip";
    private static final String INTENT_STRING_SN = "intent_string_sn";
    private static final String INTENT_INT_CHANNEL = "intent_int_channel";
    private static final String IS_HIK = "isHik";
    private static final String IS_VIDEO_RECORD = "isVideoRecord";
    private static final String LIVE_ID = "live_id";
    private static final String LIVE_TYPE = "live_type";
    private static final String STORE_NAME = "store_name";
    private static final String ON_LINE_STATUS = "On_Line_Status";
    private static final String LIVE_TITLE = "live_title";
    private static final String SERIAL = "serial";
    private static final String TRANS_DEVICE_TYPE = "trans_device_type";
    private static final String TRANS_DEVICE = "trans_device";
    private static final String PLAY_TYPE = "play_type";
    /**
     * Message code that PlaySuccess schedules three seconds after a successful SDK start.
     * mhHandler accepts it and does nothing with it.
     */
    public static final int hide_play_pause = 10;
    private static final String CHANNELNO = "CHANNELNO";
    private static final String DEVICE_MODEL = "device_model";

    /**
     * Filled from the INTENT_STRING_SN extra. It is the login key on the hard-coded model path and
     * is passed to setLiveKeys on the SDK path.
     */
    private String serialNo;

    /**
     * initView replaces the default with the CHANNELNO extra, which can be null. On the ExoPlayer
     * transcoder path, initTranscoder converts it once to a zero-based string, and every later URL
     * and signature uses that converted value.
     */
    private String channellNo = "1";

    private String deviceModel;
    /**
     * The selected day as yyyy-MM-dd. initVideoData and initVideoData_trancoders parse it as the
     * midnight that all list offsets are measured from. The SDK file-name parser prefixes it to
     * each time of day.
     */
    private String clickDate;
    /**
     * The first eight characters of the selected date (yyyy-MM-). The calendar button uses it to
     * reopen the calendar on that month.
     */
    private String clickAfterDate;
    /**
     * True while the active player is playing. The play button, the screenshot button and the
     * device-offset callback all branch on it.
     */
    private boolean isLiving = false;
    /**
     * The seek target. It holds minutes after midnight on the server-cache and SDK paths, but
     * seconds on the transcoder paths, where the scroll listener multiplies by 60 when type is 1.
     * Compare it only with lists that were built in the same unit.
     */
    private int movePlayTime = 0;

    private LivePlayerViewNew_Netease live_player;
    private LinearLayout ll_load_progress;
    private ImageView placeView;

    private ImageView ivHide;
    private IBasePBDevicePresenter mNewDevicePresenter;
    private MineDevicePresenter mPresenter;
    private CustomCalendar customCalendar;
    private TextView plaBack_time;
    private LinearLayout play_area;
    private TextView now_data;
    private LinearLayout playBack_calendar;
    private LinearLayout playback_clock;
    private PlaybackScaleBar scaleBar;
    private String mac;
    private String no;
    private String sn;
    private RelativeLayout live_player_layout;
    private RelativeLayout rl_playback_video_root;
    private RelativeLayout rl_playback_video;
    private JHTitleBar titleBar;
    private TextView tvNetworkSpeed;
    /**
     * Seconds after midnight shown on the clock label. Each timer tick adds one, so at 4X the
     * period is 250 ms and the clock advances four per real second, in step with playback.
     */
    private int currentPlayTime;
    /**
     * Seconds after midnight of the last position the user chose. playbackTimerNew adds the
     * SDK-reported offset to this base.
     */
    private int selectPlayTime;
    private TextView tvMultiple;
    private ImageView ivScreen;

    private ImageView ivPlaybackCatchScreen;

    private String storeId;

    private BackSelectTimeDialog mTimeDialog;
    private List<ResEquCacheRecordsDto.Records> records;
    /**
     * The server or SDK file list. playNum and position are indexes into it. getCacheFileSuccessed
     * replaces the list instance with the DTO's own list instead of copying into it.
     */
    private List<ResCacheQquFileDto.Files> filesList = new ArrayList<>();
    /**
     * Transcoder recordings from the signed list request. Each entry's getName is its start in
     * epoch ms and getDur its length in ms.
     */
    private List<TrancodersPlayBackRes.FilesDTO> filesList_transcoders = new ArrayList<>();
    /**
     * Start offsets of the recordings, paired by index with timeEndtList. The two lists are sorted
     * separately, so index i pairs the i-th start with the i-th end; this matches the real
     * recordings only while they do not overlap.
     */
    ArrayList<Integer> timeStartList = new ArrayList<>();
    ArrayList<Integer> timeEndtList = new ArrayList<>();
    /**
     * Index in filesList of the file loaded into live_player, or -1 for none. The play callback
     * ignores presses while it is -1.
     */
    private int playNum = -1;
    /**
     * Set to 0 on the first non-empty response and to -1 after a null response. The success
     * handlers cue the first file for 0 or 1 and otherwise search for movePlayTime.
     */
    private int isStartVideoType = 0;
    private boolean isFirshLoad = true;
    /**
     * The PLAY_TYPE extra. A value of 1 widens the requested history to 365 days; any other value
     * gives 30 days.
     */
    private int mPlayType;
    private boolean isGetDataFromSDK = false;//是否通过摄像仪SDK进行视频拉流
    private String userId;
    private String devicePwd;
    private String deviceName;
    private boolean isTransDevice = false;//判断是否是转码设备
    /**
     * Defaults to 2 when the extra is missing, so launches for non-transcoder devices also read as
     * "not type 1". Type 1 plays recorder m3u8 URLs through IMediaPlayer; the other transcoder
     * types use IExoPlayer.
     */
    private int transDeviceType;
    /**
     * Set to 1 only for transcoder devices. The scroll listener reads it to convert movePlayTime
     * into seconds.
     */
    private int type;
    int startTime_second;//通过seekTo后的回放时间（秒）
    private String p2pDomain;
    /**
     * Index into filesList of the SDK file being played. INIT_P2P_STATUS reads it when mhHandler
     * handles the message, which can be after later assignments.
     */
    private int position = 0;
    /**
     * The SDK playback kind, set in initP2PData: 0 without a P2P domain, 1 with one, 2 for the
     * IS_HIK extra and 3 for IS_VIDEO_RECORD, with later checks winning. initiTranscoderVideo also
     * forces it to 3. It selects how file strings are parsed, how the calendar is filled and how
     * the clock moves the bar.
     */
    private int replay_equipment_type;
    /**
     * The last value from playbackSecond. Every reader divides it by 1000, so it is handled as
     * milliseconds of playback within the current SDK request.
     */
    private int playbackDeviceTime;
    /**
     * The clock timer and its task. initPlayBackTimer creates both together and resumePlayTimer
     * cancels and clears both together.
     */
    private TimerTask timeTask;
    private Timer timeTimer;
    private boolean isFirstPlay = true;
    private TimerTask timeTaskPlay;
    private Timer timeTimerPlay;
    NetWorkSpeedUtils netWorkSpeedUtils;
    private PlaybackMulitePop playbackMulitePop;
    private IPlayBackView iPlayBackView;
    private boolean isOnDayClick;
    private ImageView ivPlayback_b10;
    private ImageView ivVideoPlayBn;

    /**
     * Overlay inflated in initP2PData. It holds the spinner and placeholder image that mhHandler
     * shows and hides.
     */
    private View viewProgress;
    private boolean isScroll = false;
    /**
     * Set when the user pauses on the SDK path, so that a late PlaySuccess from the SDK cannot
     * switch the screen back to playing.
     */
    private boolean isStop;

    private boolean isHaveVideo = false;
    private boolean isUploadServer = false;
    private boolean isPauseStop;
    /**
     * The selected playback rate. PlaybackMulitePop is created with this value, and
     * changeTimeSpeed makes timeSpeed follow it.
     */
    private float speed = 1;
    /**
     * The period of the clock timer in ms. It is read only when initPlayBackTimer schedules a new
     * timer, so a change needs the clock to be stopped and restarted.
     */
    private long timeSpeed = 1000;
    private String filePathByContentResolver;
    private IUpLoadDialogManager iUpLoadDialogManager;

    /**
     * Set before a rewind or pause on ExoPlayer. The next onPlayer_exo(true) then keeps the
     * adjusted clock instead of resetting it to startTime_second and restarting the timer.
     * onPlayer_exo clears the flag.
     */
    private boolean isClickBack_10;
    /**
     * Runs on the looper of the thread that builds the activity. SDK callbacks send codes here so
     * that the overlay changes happen on that looper and in the order they were sent.
     */
    public Handler mhHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each loading state sets the placeholder, the spinner and whether the calendar and
            // time buttons accept clicks. The null checks cover paths where initP2PData never
            // inflated the overlay.
            switch (msg.what) {
                // Loading shows the placeholder and spinner and locks the date and time buttons,
                // so no new request can start in the middle of a load.
                case LOADING:
                    if (iPlayBackView != null) {
                        ((View) iPlayBackView).setVisibility(View.VISIBLE);
                    }
                    if (placeView != null) {
                        placeView.setImageResource(R.drawable.ic_store_devie_default_new);
                        placeView.setVisibility(View.VISIBLE);
                    }
                    if (ll_load_progress != null) {
                        ll_load_progress.setVisibility(View.VISIBLE);
                    }
                    setUiIsCanClick(false);
                    break;
                // Success hides both the spinner and the placeholder to reveal the SDK video, then
                // unlocks the buttons.
                case LOAD_SUCCESS:
                    if (iPlayBackView != null) {
                        ((View) iPlayBackView).setVisibility(View.VISIBLE);
                    }
                    if (ll_load_progress != null) {
                        ll_load_progress.setVisibility(View.GONE);
                    }
                    if (placeView != null) {
                        placeView.setVisibility(View.GONE);
                    }//播放成功,恢复界面
                    setUiIsCanClick(true);
                    break;
                // No data keeps the placeholder but stops the spinner and unlocks the buttons, so
                // the user can choose another day or time.
                case LOADING_NO_DATA:
                    if (iPlayBackView != null) {
                        ((View) iPlayBackView).setVisibility(View.VISIBLE);
                    }
                    if (ll_load_progress != null) {
                        ll_load_progress.setVisibility(View.GONE);
                    }

                    if (placeView != null) {
                        placeView.setImageResource(R.drawable.ic_store_devie_default_new);
                        placeView.setVisibility(View.VISIBLE);
                    }
                    setUiIsCanClick(true);
                    break;
                case LOADING_ERROR:

                    if (iPlayBackView != null) {
                        ((View) iPlayBackView).setVisibility(View.VISIBLE);
                    }
                    if (ll_load_progress != null) {
                        ll_load_progress.setVisibility(View.GONE);
                    }

                    if (placeView != null) {
                        placeView.setImageResource(R.drawable.ic_store_devie_default_new);
                        placeView.setVisibility(View.VISIBLE);
                    }

                    //播放失败,恢复界面

                    setUiIsCanClick(true);

                    break;
                // Re-reads the start of filesList[position] into the clock and bar. It uses
                // whatever position holds when the message is handled.
                case INIT_P2P_STATUS:
                    initP2PStatus(position);
                    break;
                case hide_play_pause:

                    break;
                default:
                    break;
            }
        }
    };



    /**
     * Message codes for mhHandler. Because they are static constants, the handler body above can
     * use them before their declaration.
     */
    private static final int LOADING = 0;
    private static final int LOAD_SUCCESS = 1;
    private static final int LOADING_NO_DATA = 2;
    private static final int LOADING_ERROR = 3;
    private static final int INIT_P2P_STATUS = 4;

    /**
     * Passed to every MineDeviceNewPresenter request together with liveProductKey and
     * liveDeviceName. cameraDeviceLoginCallBack fills those two from the login channel that equals
     * channellNo.
     */
    private String iotId = null;
    private String liveProductKey;
    private String liveDeviceName;

    /**
     * Locks or unlocks the date and time pickers together. mhHandler locks them during loading,
     * and onPlayer_exo unlocks them once ExoPlayer reports.
     */
    private void setUiIsCanClick(boolean enable) {
        playback_clock.setEnabled(enable);
        playback_clock.setClickable(enable);
        playBack_calendar.setEnabled(enable);
        playBack_calendar.setClickable(enable);
    }


    /**
     * At most one of these two players is created. iExoPlayer serves the hard-coded model and
     * non-type-1 transcoders, and iMediaPlayer serves type-1 transcoders. The SDK and server-cache
     * paths leave both null.
     */
    private IExoPlayer iExoPlayer;
    private IMediaPlayer iMediaPlayer;
    /**
     * The OSD timestamp in ms that last moved the bar for replay type 2. A day click resets it to
     * 0, so the next reading passes the 1000 ms check at once.
     */
    private long currentTimeYS = 0;
    private FrameLayout flHolder;

    /**
     * live_player reports that the stream has started. Marking it as playing makes the play
     * callback treat the next press as a pause.
     */
    @Override
    public void playSuccess() {
        isLiving = true;
        live_player.setIsOnLiving(true);
    }

    /**
     * Shows the error image and re-attaches the same live_player to a layout that has been emptied
     * first, so the layout holds only one player view.
     */
    @Override
    public void playFailed() {
        live_player.setErrorImg(R.drawable.live_store_error, false);
        live_player.setILivePlayerViewCallback(this);
        live_player_layout.removeAllViews();
        live_player_layout.addView(live_player);
    }

    /**
     * At the end of a file this clears playNum, so the play callback ignores presses until a seek
     * or reload selects a file again. It also stops the clock and shows the stopped icon.
     */
    @Override
    public void playCompletion() {
        playNum = -1;
        resumePlayTimer();

        ivVideoPlayBn.setImageResource(R.drawable.ic_playvideo_stop);
    }

    /**
     * Stops the clock while live_player reports this state, so the label does not run ahead of the
     * stalled video.
     */
    @Override
    public void playCarlton() {
        resumePlayTimer();
    }

    @Override
    public void screenCompletion() {

    }

    @Override
    public void onClickShare() {

    }

    @Override
    public void setPraiseNum(boolean isPriased) {

    }

    @Override
    public void gotoH5DetailActivity() {
    }

    @Override
    public void goBackFromLivePlayer() {

    }

    @Override
    public void getNewLiveUrl() {

    }

    /**
     * Handles what 100 by showing obj followed by kb/s in tvNetworkSpeed. initView passes this
     * handler to NetWorkSpeedUtils.
     */
    private class NetHandler extends Handler {
        private WeakReference<MinePlayBackActivity> dialog;

        public NetHandler(MinePlayBackActivity livePlayerActivity) {
            dialog = new WeakReference<>(livePlayerActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    tvNetworkSpeed.setText(msg.obj + " kb/s");
                    break;
            }
        }
    }

    private NetHandler mHandler;

    /**
     * Sets up the window and the presenter, binds the views and reads the extras, and then starts
     * exactly one of the four playback sources.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hardware acceleration for the video views, and keep-screen-on so the screen timeout does
        // not interrupt playback.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_mine_playback);
        // The presenter and its cache callback exist before any request is made. initView must run
        // before the branch below, because it reads the extras that the branch tests.
        mPresenter = new MineDevicePresenter(this, this);
        mPresenter.setCacheCallback(this);
        initView();
        clickListener();
        // The order of the checks matters. The hard-coded model is tested first, so it takes the
        // login flow even when transcoder or SDK extras are also present.
        if (!TextUtils.isEmpty(deviceModel) && "JHIVRV2.0-08-1000-0".equals(deviceModel)) {
            iExoPlayer = new IExoPlayerImpl();
            iExoPlayer.initPlayer(this);
            iExoPlayer.setListener(this);
            mNewDevicePresenter = new MineDeviceNewPresenter(this);
            // The login result arrives in cameraDeviceLoginCallBack, which issues today's
            // calendar, recording-list and address requests.
            mNewDevicePresenter.loginCameraDevice(serialNo);
            live_player_layout.setVisibility(View.VISIBLE);
            plaBack_time.setVisibility(View.VISIBLE);
            rl_playback_video.setVisibility(View.VISIBLE);//展示回放
        } else {
            if (isTransDevice) {
                type = 1;
                if (transDeviceType == 1) {
                    iMediaPlayer = new IMediaPlayerImpl();
                    iMediaPlayer.initPlayer(this);
                    iMediaPlayer.setListener(this);
                } else {
                    iExoPlayer = new IExoPlayerImpl();
                    iExoPlayer.initPlayer(this);
                    iExoPlayer.setListener(this);
                }
                // The player has to be created above first, because initTranscoder calls
                // initiTranscoderVideo, which adds that player's view to the layout.
                initTranscoder();
                live_player_layout.setVisibility(View.VISIBLE);
                plaBack_time.setVisibility(View.VISIBLE);
                rl_playback_video.setVisibility(View.VISIBLE);//展示回放
            } else {

                // On the SDK path the SDK view renders inside the playback container, so the
                // live_player layout and the holder are hidden.
                if (isGetDataFromSDK) {
                    flHolder.setVisibility(View.GONE);
                    initP2PData(new Date());
                    live_player_layout.setVisibility(View.GONE);
                } else {
                    initData();//加载后台的回放数据及截图数据
                    rl_playback_video_root.setVisibility(View.GONE);//隐藏回放
                    live_player_layout.setVisibility(View.VISIBLE);
                    plaBack_time.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    /**
     * Moves the clock and bar to the start of filesList[nPlayNum], whose start must look like
     * yyyy-MM-dd HH:mm:ss. An empty list or out-of-range index returns with no change. A string of
     * the wrong shape leaves hour, minute and seconds at 0, which shows 00:00:00 and minute 0.
     */
    private void initP2PStatus(int nPlayNum) {

        if (filesList == null || filesList.size() == 0 || filesList.size() <= nPlayNum) {
            return;
        }

        String startTime = filesList.get(nPlayNum).getStartTime();//2022-01-10 00:00:01
        String[] sft = startTime.split(" ");
        int startTime_second = 0;
        int hour = 0;
        int minute = 0;
        if (sft != null && sft.length == 2) {
            String s = sft[1];
            String[] s2 = s.split(":");
            if (s2 != null && s2.length == 3) {
                hour = Integer.valueOf(s2[0]);
                minute = Integer.valueOf(s2[1]);
                int second = Integer.valueOf(s2[2]);
                startTime_second = hour * 3600 + minute * 60 + second;
            }
        }

        // Type 3 leaves the clock and movePlayTime alone, and type 2 leaves the bar to the
        // OSD-driven timer. Example: 08:30:15 gives currentPlayTime 30615 and movePlayTime 510.
        if (replay_equipment_type != 3) {
            String hhmmss = getSpecificTime(startTime_second);
            plaBack_time.setText(hhmmss);
            movePlayTime = hour * 60 + minute;
            currentPlayTime = startTime_second;
            selectPlayTime = currentPlayTime;
        }
        if (replay_equipment_type != 2) {
            scaleBar.restoredOriginal(movePlayTime);
        }

    }

    /**
     * Takes the text between the last slash and the first hyphen of an SDK file name and formats
     * its first six characters as HH:mm:ss, so .../083015-x gives 08:30:15. The first hyphen must
     * come after the last slash and the piece must be at least six characters long, or substring
     * throws.
     */
    private String getTimeByFileName(String name) {
        String time = "";
        String file = name.substring(name.lastIndexOf("/") + 1, name.indexOf("-"));
        time = file.substring(0, 2) + ":" + file.substring(2, 4) + ":" + file.substring(4, 6);
        return time;
    }

    /**
     * Builds a new live_player on every call, replacing the previous reference, and swaps it into
     * live_player_layout. With isLoop true it starts on an empty URL with the default error image;
     * otherwise it starts on url. The callback below handles taps on the player's own play and
     * pause control.
     */
    private void setLivePlayer(boolean isLoop, boolean isPlay, String url) {

        if (isLoop) {
            live_player = new LivePlayerViewNew_Netease(this);
            live_player.mineLiveHideControlView(true, true);
            live_player.demandPlay(live_player.getWidth(), live_player.getHeight(), "", isPlay);

            live_player.setErrorImg(R.drawable.mine_device_default_photo, true);

        } else {
            live_player = new LivePlayerViewNew_Netease(this);

            live_player.mineLiveHideControlView(true, true);

            live_player.demandPlay(live_player.getWidth(), live_player.getHeight(), url, isPlay);
            live_player.setDefaultImg("");
        }

        live_player.setILivePlayerViewCallback(this);
        live_player.setPlayCallback(new LivePlayerViewNew2.PlayBackCallback() {
            @Override
            public void click(boolean isOnPause) {
                // The true branch pauses the active source. The false branch starts or resumes it,
                // or pauses a server stream that is already playing.
                if (isOnPause) {
                    if (isGetDataFromSDK) {
                        isFirstPlay = false;
                        resumePlayTimer();
                        iPlayBackView.pausePlay();//Pause
                    } else {
                        if (live_player == null) {
                            return;
                        }
                        if (isLiving) {//如果正在播放，暂停
                            resumePlayTimer();
                            if (live_player != null) {
                                live_player.pauseLive();
                            }
                        }
                    }
                } else {
                    if (isGetDataFromSDK) {
                        isFirstPlay = false;
                        if (replay_equipment_type == 0) {
                            iPlayBackView.initPlayNextTimer();
                        }
                        iPlayBackView.resumePlay();//play
                    } else {
                        if (live_player == null) {//否则开始播放
                            return;
                        }
                        // playNum stays -1 until movePlayBackLocation or playSituation selects a
                        // file, so a press before data arrives does nothing.
                        if (playNum == -1) {
                            return;
                        }
                        if (isLiving == false) {
                            if(filesList.size()>0){
                                live_player.startLive();
                                // On the first load (type 0), movePlayBackLocation only cues the
                                // file. This press is what calls playSituation to start it.
                                if (isStartVideoType == 0) {
                                    //默认播放第一条回放录像
                                    playSituation();
                                }

                                // When the earliest recording does not start at minute 0, the bar
                                // and clock move to its start. For example, a start of minute 480
                                // gives currentPlayTime 28800 and the label 08:00:00.
                                if (timeStartList.get(0) != 0) {//非第一条录像，则默认播放时进度条在默认位置
                                    scaleBar.restoredOriginal(timeStartList.get(0));
                                    currentPlayTime = timeStartList.get(0) * 60;
                                    selectPlayTime = currentPlayTime;
                                    String HhMmSs = getSpecificTime(currentPlayTime);
                                    plaBack_time.setText(HhMmSs);
                                }
                            }
                        } else {
                            if (live_player != null) {
                                // When isPauseStop is set, filesList[playNum] is reopened at
                                // currentPlayTime*1000 and started, and the flag flips back.
                                // Otherwise the press pauses the stream.
                                if (isPauseStop) {//初始没有视频的时候恢复播放
                                    live_player.setNoErrorImg();
                                    live_player.showFileState(false);
                                    live_player.homeBackPlay(filesList.get(playNum).getFileUrl_Rtmp(), currentPlayTime * 1000);
                                    live_player.startLive();
                                    isPauseStop = !isPauseStop;
                                } else {
                                    live_player.pauseLive();
                                }
                            }
                        }
                    }
                }
            }
        });
        // Clearing the layout first keeps exactly one player view attached.
        live_player_layout.removeAllViews();
        live_player_layout.addView(live_player);
    }

    /**
     * Stops the clock by cancelling and nulling both the Timer and its task. initPlayBackTimer
     * builds a new timer only when one of them is null, so this must run before a restart for a
     * new timeSpeed to apply. Calling it when nothing is running has no effect.
     */
    private void resumePlayTimer() {
        if (timeTimer != null) {
            timeTimer.cancel();
            timeTimer = null;
        }
        if (timeTask != null) {
            timeTask.cancel();
            timeTask = null;
        }
    }

    /**
     * Starts the clock if it is not already running. The Timer thread posts each tick to the UI
     * thread, which shows currentPlayTime and then adds one. The first tick runs at once and the
     * rest every timeSpeed ms. A call while the clock runs does nothing, so a running clock keeps
     * its old period.
     */
    private void initPlayBackTimer() {
        if (timeTimer == null || timeTask == null) {
            timeTimer = new Timer();
            timeTask = new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            logMyToast(currentPlayTime);
                            String hhMmSs = getSpecificTime(currentPlayTime);
                            plaBack_time.setText(hhMmSs);
                            // Types other than 2 move the bar only on tick values divisible by 10,
                            // to minute currentPlayTime/60. For example, 30610 moves the bar to
                            // minute 510.
                            if (replay_equipment_type == 3) {
                                if (currentPlayTime % 10 == 0) {
                                    logMyToast(currentPlayTime / 60);
                                    scaleBar.restoredOriginal(currentPlayTime / 60);
                                }
                            } else if (replay_equipment_type == 2) {
                                try {
                                    if (iPlayBackView.getHikOsdTime() - currentTimeYS >= 1000) {
                                        currentTimeYS = iPlayBackView.getHikOsdTime();
                                        String xy = Utils.stampToDate(currentTimeYS);
                                        int minuteOfDay = Integer.parseInt(xy.split(":", 3)[0]) * 60 + Integer.parseInt(xy.split(":", 3)[1]);
                                        scaleBar.restoredOriginal(minuteOfDay);
                                    }
                                } catch (Exception e) {
                                }
                            } else {
                                if (currentPlayTime % 10 == 0) {
                                    logMyToast(currentPlayTime / 60);
                                    scaleBar.restoredOriginal(currentPlayTime / 60);
                                }
                            }
                            // The increment comes after display, so the immediate first tick shows
                            // the starting value unchanged.
                            currentPlayTime++;
                        }
                    });
                }
            };
            timeTimer.schedule(timeTask, 0, timeSpeed);
        }

    }

    /**
     * The device-driven clock for the SDK path. Each playbackSecond report sets currentPlayTime to
     * selectPlayTime plus the device offset in whole seconds; for example, 30600 plus 12500 ms
     * gives 30612, shown as 08:30:12. It then moves the bar by the same rules as a timer tick.
     */
    private void playbackTimerNew() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                currentPlayTime = selectPlayTime + playbackDeviceTime / 1000;
                String hhMmSs = getSpecificTime(currentPlayTime);
                plaBack_time.setText(hhMmSs);
                if (replay_equipment_type == 3) {
                    if (currentPlayTime % 10 == 0) {
                        logMyToast(currentPlayTime / 60);
                        scaleBar.restoredOriginal(currentPlayTime / 60);
                    }
                } else if (replay_equipment_type == 2) {
                    try {
                        if (iPlayBackView.getHikOsdTime() - currentTimeYS >= 1000) {
                            currentTimeYS = iPlayBackView.getHikOsdTime();
                            String xy = Utils.stampToDate(currentTimeYS);

                            int minuteOfDay = Integer.parseInt(xy.split(":", 3)[0]) * 60 + Integer.parseInt(xy.split(":", 3)[1]);
                            scaleBar.restoredOriginal(minuteOfDay);
                        }
                    } catch (Exception e) {
                    }
                } else {
                    if (currentPlayTime % 10 == 0) {
                        logMyToast(currentPlayTime / 60);
                        scaleBar.restoredOriginal(currentPlayTime / 60);
                    }
                }
            }
        });

    }

    /**
     * Wires the scale bar and the calendar. Both handlers reset the shared position fields and
     * then dispatch to whichever source onCreate chose, so adding a source means extending both
     * dispatches.
     */
    private void clickListener() {
        scaleBar.setOnScrollListener(new PlaybackScaleBar.OnScrollListener() {
            @Override
            public void onScrollScale(int value, int speed) {
                Log.e("PlaybackDebug", "值：" + value + ",half:" + speed);
                movePlayTime = value - speed;
                currentPlayTime = movePlayTime * 60;
                selectPlayTime = currentPlayTime;
                Log.e("PlaybackDebug", "currentPlayTime:" + currentPlayTime + ",movePlayTime:" + movePlayTime);
                // Transcoder lists are in seconds, so movePlayTime is converted to match them. The
                // other paths keep minutes.
                if (type == 1) {
                    movePlayTime = movePlayTime * 60;
                }
                isScroll = true;
                // Any running clock and SDK next-file timer are stopped before the seek, so
                // neither can advance the old position.
                resumePlayTimer();
                if (iPlayBackView != null) {
                    iPlayBackView.resumePlayNextTimer();
                }
                // For the hard-coded model, an address is requested from the chosen second to the
                // end of the day. cameraDevicePlayBackAddressCallBack plays it, and onPlayer_exo
                // restarts the clock from startTime_second.
                if (!TextUtils.isEmpty(deviceModel) && "JHIVRV2.0-08-1000-0".equals(deviceModel)) {
                    startTime_second = currentPlayTime;//修改了seekbar的位置，startTime也进行同步
                    mNewDevicePresenter.requestCameraDevicePlaybackAddress(iotId, liveProductKey, liveDeviceName, "flv", firstTimeToady / 1000 + currentPlayTime, firstTimeToady / 1000 + 86400);
                } else {
                    if (isTransDevice) {
                        plaBack_time.setText(getSpecificTime(movePlayTime));
                        if (transDeviceType == 1) {
                            // For type-1 transcoders the m3u8 URL is rebuilt with start_time in
                            // ms, for example midnight plus 30600000, and end_time the next
                            // midnight. currentPlayTime*1000 stays inside int range for any second
                            // of a day.
                            String url = "http://" + sn + ".recorder.example:8089/vod/index.m3u8?"
                                    + "command=record&start_time=" + (firstTimeToady + currentPlayTime * 1000) + "&end_time="
                                    + (firstTimeToady + 86400000) + "&channel=record" + channellNo;
                            iMediaPlayer.setUrl(url);
                            iMediaPlayer.reset();
                        } else {
                            // With no recordings there is nothing to search, so the drag ends
                            // here.
                            if (timeStartList.size() == 0) {
                                return;
                            }
                            playSituation_transcoders();
                        }
                    } else {
                        if (isGetDataFromSDK) {
                            // SDK path: the first file whose inclusive minute range contains
                            // movePlayTime is handed to the SDK view, and playbackTime moves
                            // within it. If no file matches, a toast and the no-data overlay are
                            // shown.
                            if (timeStartList.size() > 0) {
                                mhHandler.sendEmptyMessage(LOADING);
                            }
                            isHaveVideo = false;
                            for (int i = 0; i < timeStartList.size(); i++) {
                                if (movePlayTime <= timeEndtList.get(i) && movePlayTime >= timeStartList.get(i)) {//有视频
                                    position = i;
                                    mhHandler.sendEmptyMessage(INIT_P2P_STATUS);
                                    iPlayBackView.playBackFileByPosition(position);
                                    iPlayBackView.setCurrentPosition(position);
                                    iPlayBackView.initPlayNextTimer();
                                    iPlayBackView.playbackTime(movePlayTime);//移动到指定时间
                                    isHaveVideo = true;
                                    break;
                                }
                            }
                            if (!isHaveVideo) {
                                sendMyToast("没有视频");
                                if (timeStartList.size() > 0) {
                                    mhHandler.sendEmptyMessage(LOADING_NO_DATA);
                                }
                            }
                            return;
                        }
                        // Server-cache path: the label shows the chosen minute as seconds, and
                        // playSituation picks the file to play.
                        plaBack_time.setText(getSpecificTime(movePlayTime * 60));
                        if (timeStartList.size() == 0) {
                            return;
                        }
                        playSituation();
                    }
                }
            }
        });


        customCalendar.setOnClickListener(new CustomCalendar.onClickListener() {
            @Override
            public void onLeftRowClick() {//下一页
                // The arrows move the calendar one month back or forward.
                customCalendar.monthChange(-1);
            }

            @Override
            public void onRightRowClick() {
                customCalendar.monthChange(1);
            }

            @Override
            public void onDayClick(int day, String clickedDate) {

                // SDK sources other than the hard-coded model: the lists are cleared and the new
                // date goes to the SDK view. getDataSuccess and getDataNoData are where the lists
                // are refilled.
                if (isGetDataFromSDK && !"JHIVRV2.0-08-1000-0".equals(deviceModel)) {//通过SDK获取最新数据
                    mhHandler.sendEmptyMessage(LOADING);
                    position = 0;
                    filesList.clear();
                    timeStartList.clear();
                    timeEndtList.clear();

                    try {
                        // Pads a one-digit day, so 2022-01-5 becomes 2022-01-05. The month must
                        // already have two digits, because later code slices characters 5 to 7. A
                        // parse error leaves the date as it was given.
                        String[] fromServer = clickedDate.split("-");
                        if (fromServer.length == 3) {
                            int day1 = Integer.parseInt(fromServer[2]);
                            if (day1 < 10) {
                                StringBuilder sb = new StringBuilder();
                                sb.append(fromServer[0]).append("-")
                                        .append(fromServer[1]).append("-")
                                        .append("0").append(fromServer[2]);
                                clickedDate = sb.toString();
                            }
                        }
                    } catch (Exception e) {
                    }

                    MinePlayBackActivity.this.clickDate = clickedDate;//根据日期点击，播放相对应日期的视频
                    //进度条归零
                    currentTimeYS = 0;//初始化进度
                    // Queues a re-read of file 0's start. filesList was just cleared, so
                    // initP2PStatus returns at once unless new files arrive first.
                    mhHandler.sendEmptyMessage(INIT_P2P_STATUS);
                    if (iPlayBackView != null) {
                        iPlayBackView.setOnClickDate(MinePlayBackActivity.this.clickDate);
                        iPlayBackView.setCurrentPosition(0);
                    }
                    play_area.setVisibility(View.VISIBLE);
                    //时间进度
                    if (day < 10) {
                        now_data.setText(clickedDate.substring(0, 4) + "年" + clickedDate.substring(5, 7) +"月" + "0" + day + "日");//用于显示当前时间
                    } else {
                        now_data.setText(clickedDate.substring(0, 4) + "年" + clickedDate.substring(5, 7) + "月" + day + "日");//用于显示当前时间
                    }


                    // Keeps yyyy-MM- so that the calendar reopens on this month.
                    clickAfterDate = clickedDate.substring(0, 8);

                } else {

                    // Other sources stop the clock and reset it to midnight before requesting the
                    // new day.
                    resumePlayTimer();//点击日期的时候 初始化显示框的时间
                    plaBack_time.setText("00:00:00");
                    startTime_second = 0;
                    // Except for type-1 transcoders, any SDK view is torn down. The loading
                    // overlay is shown unless the device is the hard-coded model.
                    if (transDeviceType != 1) {
                        if (iPlayBackView != null) {
                            iPlayBackView.onDestroy();
                        }
                        if (TextUtils.isEmpty(deviceModel) || !"JHIVRV2.0-08-1000-0".equals(deviceModel)) {
                            mhHandler.sendEmptyMessage(LOADING);
                        }
                    }
                    position = 0;
                    filesList.clear();
                    timeStartList.clear();
                    timeEndtList.clear();

                    //非p2p 回放 获取日期
                    try {
                        String[] fromServer = clickedDate.split("-");
                        if (fromServer.length == 3) {
                            int day1 = Integer.parseInt(fromServer[2]);
                            if (day1 < 10) {
                                StringBuilder sb = new StringBuilder();
                                sb.append(fromServer[0]).append("-")
                                        .append(fromServer[1]).append("-")
                                        .append("0").append(fromServer[2]);
                                clickedDate = sb.toString();
                            }
                        }
                    } catch (Exception e) {
                    }

                    MinePlayBackActivity.this.clickDate = clickedDate;
                    //进度条归零
                    currentTimeYS = 0;//初始化进度
                    scaleBar.restoredOriginal(0);
                    play_area.setVisibility(View.VISIBLE);
                    //时间进度
                    if (day < 10) {
                        now_data.setText(clickedDate.substring(0, 4) + "年" + clickedDate.substring(5, 7) + "月" + "0" + day + "日");//用于显示当前时间
                    } else {
                        now_data.setText(clickedDate.substring(0, 4) + "年" + clickedDate.substring(5, 7) + "月" + day + "日");//用于显示当前时间
                    }

                    clickAfterDate = clickedDate.substring(0, 8);

                    // Midnight of the chosen day becomes firstTimeToady, and endTime becomes the
                    // next midnight, 86400000 ms later. Every later URL and seek offset is
                    // measured from these values. A date that fails to parse throws.
                    Calendar c = Calendar.getInstance();
                    Date date = null;
                    try {

                        if (day < 10) {
                            date = new SimpleDateFormat("yyyy-MM-dd").parse(clickedDate.substring(0, 4) + "-" + clickedDate.substring(5, 7) + "-0" + day);
                        } else {
                            date = new SimpleDateFormat("yyyy-MM-dd").parse(clickedDate.substring(0, 4) + "-" + clickedDate.substring(5, 7) + "-" + day);
                        }
                    } catch (ParseException e) {
                        throw new RuntimeException(e);
                    }
                    c.setTime(date);
                    c.set(Calendar.SECOND, 0);
                    c.set(Calendar.MINUTE, 0);
                    c.set(Calendar.HOUR_OF_DAY, 0);
                    c.set(Calendar.MILLISECOND, 0);
                    long beginTime = c.getTimeInMillis();//当天的开始时间
                    firstTimeToady = c.getTimeInMillis();
                    endTime = c.getTimeInMillis() + 86400000;
                    showLoading("加载中");
                    // t is the same midnight expressed in epoch seconds.
                    long timetm = c.getTimeInMillis() / 1000;
                    // The signature covers exactly the values passed to getTrancodersPlayback
                    // below, with keys in alphabetical order. Changing any argument there means
                    // changing it here too. The channel is channellNo on this path.
                    String toMD5 = "beginTime=" + beginTime + "&channel=" + channellNo + "&endTime=" + endTime + "&secret=" + "YOUR_PLAYBACK_SECRET" + "&t=" + timetm;

                    String md5Sign = Md5Util.getMD5Str(toMD5);

                    // Dispatch by source. The model requests the day's recordings and an address,
                    // type-1 transcoders restart the media player on a whole-day URL, other
                    // transcoders request a signed recording list, and server-cache devices ask
                    // the presenter for the day's files.
                    if (!TextUtils.isEmpty(deviceModel) && "JHIVRV2.0-08-1000-0".equals(deviceModel)) {
                        mNewDevicePresenter.requestCameraDeviceRemoteFileRecord(iotId, liveProductKey, liveDeviceName, firstTimeToady / 1000, endTime / 1000);
                        mNewDevicePresenter.requestCameraDevicePlaybackAddress(iotId, liveProductKey, liveDeviceName, "flv", firstTimeToady / 1000, endTime / 1000);
                    } else {
                        if (transDeviceType == 1) {
                            String url = "http://" + sn + ".recorder.example:8089/vod/index.m3u8?"
                                    + "command=record&start_time=" + firstTimeToady + "&end_time="
                                    + (endTime) + "&channel=record" + channellNo;
                            iMediaPlayer.setUrl(url);
                            iMediaPlayer.reset();
                        } else if (isTransDevice) {
                            mPresenter.getTrancodersPlayback(sn, beginTime, endTime, channellNo, timetm, md5Sign);//flv获取视频列表

                        } else {
                            mPresenter.setDay(clickedDate);
                            mPresenter.getCacheFile();
                        }
                    }


                }

            }

            @Override
            public void onTitleClick(String leftWeek, Date d) {

            }

            @Override
            public void onWeekClick(int day, String nowDate) {
            }
        });
    }

    //注意，这个endTime只是一天的结束时间，而不是最后一个视频的结束时间
    long endTime;

    //注意，这个firstTimeToady不是第一个视频的开始时间
    private long firstTimeToady;

    /**
     * Sets up SDK playback. It selects today, fills the presenter's date range, builds the
     * overlay, derives replay_equipment_type, creates the SDK view, registers its callbacks, and
     * then sends LOADING and passes the device keys with setLiveKeys. If the plugin or the view is
     * missing, it shows a toast and returns with iPlayBackView left null.
     */
    private void initP2PData(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        String today = format.format(date);
        clickAfterDate = today + "-";
        format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar nowTime = Calendar.getInstance();
        nowTime.set(Calendar.DATE, nowTime.get(Calendar.DATE));
        Date todayTime = nowTime.getTime();
        String nowTimeStr = format.format(getDateBefore(todayTime, 0));
        clickDate = nowTimeStr;//设置当前时间
        // The presenter's range runs from 364 days back for play type 1, or 29 days back
        // otherwise, up to today, with both ends included.
        if (mPlayType == 1) {
            nowTime.set(Calendar.DATE, nowTime.get(Calendar.DATE) - 364);//获取前365天的数据
        } else {
            nowTime.set(Calendar.DATE, nowTime.get(Calendar.DATE) - 29);//获取前30天的数据
        }
        String beginTime = format.format(nowTime.getTime());
        mPresenter.setStartTime(beginTime);
        mPresenter.setEndTime(nowTimeStr);
        mPresenter.setNewStoreId(storeId);
        mPresenter.setMac(mac);
        mPresenter.setNo(no);
        mPresenter.setPlayType(mPlayType);


        viewProgress = View.inflate(this, R.layout.view_playback_progress, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        viewProgress.setLayoutParams(params);
        ll_load_progress = viewProgress.findViewById(R.id.ll_load_progress);
        placeView = viewProgress.findViewById(R.id.default_img);

        // The SDK view comes from a plugin lookup. A null result ends this setup with a toast.
        IGetPlayBackView getPlayBackView = (IGetPlayBackView) ImplerControl.getInstance().getImpl(JhCamContants.JHCAMTOOLCOMCONTANTS, "IGetPlayBackView", null);

        if (getPlayBackView == null) {
            sendMyToast("暂不支持此功能");
            return;
        }
        p2pDomain = getIntent().getStringExtra(INTENT_STRING_P2P_DOMAIN);
        // Later checks override earlier ones, so IS_VIDEO_RECORD wins over IS_HIK, which wins over
        // the P2P domain.
        replay_equipment_type = TextUtils.isEmpty(p2pDomain) ? 0 : 1;//默认是0,获取数据全靠修改这个
        if (getIntent().getBooleanExtra(IS_HIK, false)) {
            replay_equipment_type = 2;
        }
        if (getIntent().getBooleanExtra(IS_VIDEO_RECORD, false)) {
            replay_equipment_type = 3;
        }

        // Type 0 marks its calendar through initCalendarRecord(0) once data arrives. The other
        // types mark a fixed window now: the last 90 days for type 3 and 15 days otherwise, each
        // day as its midnight in ms, reversed so the oldest day comes first.
        if (replay_equipment_type != 0) {//SDK录像回放默认获取15天，类型3获取90天
            ArrayList<Long> longs = new ArrayList<>();
            int day;
            if (replay_equipment_type == 3) {
                day = 90;
            } else {
                day = 15;
            }
            for (int i = 0; i < day; i++) {
                Date dateBefore = getDateBefore(todayTime, i);
                SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    long longDate = format1.parse(format1.format(dateBefore)).getTime();
                    longs.add(longDate);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Collections.reverse(longs);  //反转
            customCalendar.setDate(longs);
        }

        // The channel comes from the INTENT_INT_CHANNEL extra and defaults to 1.
        iPlayBackView = getPlayBackView.getPlayBackView(this, replay_equipment_type, getIntent().getIntExtra(INTENT_INT_CHANNEL, 1));

        if (iPlayBackView == null) {
            sendMyToast("暂不支持此功能");
            return;
        }

        rl_playback_video.addView((View) iPlayBackView);
        rl_playback_video_root.addView(viewProgress);
        iPlayBackView.setPlayBackCallBack(new IPlayBackViewCallBack() {
            @Override
            public void getDataSuccess(List<String> files) {
                if (replay_equipment_type == 0) {
                    initCalendarRecord(0);//获取最新
                }
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                for (int i = 0; i < files.size(); i++) {
                    ResCacheQquFileDto.Files files_ = new ResCacheQquFileDto.Files();
                    // Type 0 receives only file names. Each file ends where the next begins,
                    // capped at 15 minutes, and the last file is given 15 minutes.
                    if (replay_equipment_type == 0) {
                        if (i < files.size() - 1) {
                            String startTimeStr_ = files.get(i);
                            String endTimeStr_ = files.get(i + 1);

                            String startTimeStr = clickDate + " " + getTimeByFileName(startTimeStr_);
                            String endTimeStr = clickDate + " " + getTimeByFileName(endTimeStr_);

                            Date startTime = null;
                            try {
                                startTime = format.parse(startTimeStr);
                                Date endTime = format.parse(endTimeStr);
                                // The gap is whole minutes and must exceed 15 to be capped. For
                                // example, 08:00:00 then 08:40:00 gives 08:00:00 to 08:15:00,
                                // while 08:00:00 then 08:05:00 keeps 08:05:00.
                                if (((endTime.getTime() - startTime.getTime()) / 1000 / 60) > 15) {//两个视频时间间隔超过15分钟，视频时长为15分钟
                                    files_.setStartTime(startTimeStr);
                                    endTime = new Date(startTime.getTime() + 15 * 60 * 1000);
                                    endTimeStr = format.format(endTime);
                                    files_.setEndTime(endTimeStr);
                                } else {//两个视频时间间隔小于15分钟
                                    files_.setStartTime(startTimeStr);
                                    files_.setEndTime(endTimeStr);
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        } else {//最后一个视频，时长按15分钟计算
                            String startTimeStr_ = files.get(i);
                            String startTimeStr = clickDate + " " + getTimeByFileName(startTimeStr_);
                            Date startTime = null;
                            try {
                                startTime = format.parse(startTimeStr);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            files_.setStartTime(startTimeStr);
                            Date endTime = new Date(startTime.getTime() + 15 * 60 * 1000);
                            String endTimeStr = format.format(endTime);
                            files_.setEndTime(endTimeStr);
                        }
                    } else if (replay_equipment_type == 1) {
                        String startAndEnd = files.get(i);
                        if (!TextUtils.isEmpty(startAndEnd)) {
                            String[] st = startAndEnd.split("#");
                            if (st != null && st.length == 2) {
                                String startTimeStr = st[0];
                                String endTimeStr = st[1];
                                files_.setStartTime(startTimeStr);
                                files_.setEndTime(endTimeStr);
                            }
                        }
                    } else if (replay_equipment_type == 2) {
                        String startAndEnd = files.get(i);
                        if (!TextUtils.isEmpty(startAndEnd)) {
                            String[] st = startAndEnd.split("#");//yyyy-MM-dd HH:mm:ss
                            if (st != null && st.length == 2) {
                                String startTimeStr = st[0];
                                // Type 2 treats the first recording as starting at midnight of the
                                // chosen day.
                                if (i == 0) {
                                    startTimeStr = clickDate + " 00:00:00";
                                }
                                String endTimeStr = st[1];
                                files_.setStartTime(startTimeStr);
                                files_.setEndTime(endTimeStr);
                            }
                        }
                    } else if (replay_equipment_type == 3) {
                        String startAndEnd = files.get(i);//2022-01-10 00:00:01#2022-01-10 00:00:02
                        if (!TextUtils.isEmpty(startAndEnd)) {
                            String[] st = startAndEnd.split("#");
                            if (st != null && st.length >= 2) {
                                String startTimeStr = st[0];
                                String endTimeStr = st[1];
                                files_.setStartTime(startTimeStr);
                                files_.setEndTime(endTimeStr);
                                // Type 3 also moves the clock and the seek minute to the first
                                // start; for example, 00:00:01 gives minute 0 and second 1.
                                if (i == 0) {// 目前只取第一个，其余的不要了
                                    if (startTimeStr.contains(" ")) {
                                        String[] sss = startTimeStr.split(" ");
                                        String[] ss = sss[1].split(":");
                                        movePlayTime = Integer.valueOf(ss[0]) * 60 + Integer.valueOf(ss[1]);
                                        currentPlayTime = Integer.valueOf(ss[0]) * 60 * 60 + Integer.valueOf(ss[1]) * 60 + Integer.valueOf(ss[2]);
                                        selectPlayTime = currentPlayTime;
                                    }
                                }
                            }
                        }
                    }
                    // Entries are appended to filesList, which the day click cleared beforehand.
                    filesList.add(files_);

                }
                MainHandler.getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        initVideoData(filesList);
                    }
                });
            }

            @Override
            public void getHistoryPlayBackVideoSuccess(String key, List<String> versions) {
                CacheCalendarServer.notifyDataChange(key, versions);
            }

            // Clears the lists so that seeks find nothing, shows the no-data overlay and resets
            // the clock. For type 0 it also refreshes the calendar.
            @Override
            public void getDataNoData() {
                mhHandler.sendEmptyMessage(LOADING_NO_DATA);
                filesList.clear();
                timeStartList.clear();
                timeEndtList.clear();
                MainHandler.getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });

                resumePlayTimer();//没有视频，或者设备不在线，初始化进度条时间
                plaBack_time.setText("00:00:00");
                sendMyToast("当天没有回放");
                if (replay_equipment_type == 0) {
                    initCalendarRecord(0);
                }
            }

            @Override
            public void PlaySuccess(int position1) {
                // Ignores a success that arrives after the user paused with the play button.
                if (isStop) {
                    return;
                }
                isLiving = true;
                position = position1;
                // Both messages run in order on mhHandler's looper: first the clock jumps to the
                // file start, then the overlay is removed.
                mhHandler.sendEmptyMessage(INIT_P2P_STATUS);
                mhHandler.sendEmptyMessage(LOAD_SUCCESS);
                mhHandler.sendEmptyMessageDelayed(hide_play_pause, 3000);//延迟3秒发送隐藏播放暂停的消息
                MainHandler.getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        tvNetworkSpeed.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void PlayError() {
                mhHandler.sendEmptyMessage(LOADING_ERROR);
                MainHandler.getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                sendMyToast("设备不在线");
                // Type 0 refreshes the calendar on error as well, just as it does after data or no
                // data.
                if (replay_equipment_type == 0) {
                    initCalendarRecord(0);
                }
            }

            @Override
            public void PlayFinish() {
                resumePlayTimer();
            }

            // SDK offsets drive the clock only while playing. While paused they are stored but not
            // shown.
            @Override
            public void playbackSecond(int second) {
                playbackDeviceTime = second;
                if (isLiving) {
                    playbackTimerNew();
                }
            }

            // A non-empty path goes on to upload; an empty path means the capture failed.
            @Override
            public void playScreenShot(String path) {
                if (!TextUtils.isEmpty(path)) {
                    Log.e("ScreenshotDebug", "playScreenShot-----url=" + path);
                    toImgEditActivity(path);
                } else {
                    BaseToastV.getInstance(MinePlayBackActivity.this).showToastShort("截图失败，请重试");
                }

            }
        });

        // The loading state stays until PlaySuccess, PlayError or getDataNoData replaces it.
        mhHandler.sendEmptyMessage(LOADING);
        // Type 3 sends the SERIAL extra with an empty password. The other types send userId for
        // type 0 or the SN extra otherwise, together with the stored password.
        if (replay_equipment_type == 3) {
            iPlayBackView.setLiveKeys(getIntent().getStringExtra(SERIAL), "", deviceName, clickDate, p2pDomain, serialNo, channellNo);
        } else {
            iPlayBackView.setLiveKeys(replay_equipment_type == 0 ? userId : getIntent().getStringExtra(INTENT_STRING_SN), devicePwd, deviceName, clickDate, p2pDomain, serialNo, channellNo);
        }

    }

    //上传截图图片
    private void toImgEditActivity(String url) {
        // Uploads a screenshot through the upload plugin. When a usable URL comes back, it opens
        // CoGovernanceManagerEditLandActivity with one CoImage describing this device. The work
        // runs 300 ms later on the calling thread's looper, and without the plugin it shows a
        // toast and stops.
        showLoading();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                iUpLoadDialogManager = (IUpLoadDialogManager) ImplerControl.getInstance().getImpl("upload", "IUpLoadDialogManager", null);
                if (iUpLoadDialogManager == null) {
                    hideLoading();
                    BaseToastV.getInstance(MinePlayBackActivity.this).showToastShort("未集成上传组件");
                } else {
                    iUpLoadDialogManager.initUploadDialog(MinePlayBackActivity.this);
                    iUpLoadDialogManager.setUploadType(UploadConstants.UploadType.Old);

                    PhotoModel photo = new PhotoModel();
                    photo.setLocalPath(url);
                    iUpLoadDialogManager.setUploadResultListener(new IUploadResultListener() {
                        @Override
                        public void onSuccess(List<UploadFileInfo> uploadFileInfoList) {
                            hideLoading();
                            // Only the result whose local path matches this screenshot is used.
                            // Any other result shows the upload-failed toast.
                            for (UploadFileInfo uploadFileInfo : uploadFileInfoList) {
                                if (url.equals(uploadFileInfo.getFileLocalPath())) {
                                    Log.e("UploadDebug", "上传网络地址:" + uploadFileInfo.getFileNetUrl());
                                    photo.setWebPath(uploadFileInfo.getFileNetUrl());
                                    // A null or empty URL counts as a failure, as does the marker
                                    // tested below.
                                    if (uploadFileInfo.getFileNetUrl() != null && !TextUtils.isEmpty(uploadFileInfo.getFileNetUrl())) {
                                        //当出现=%3C%21DOCTYPE+HTML时，说明上传失败
                                        if (uploadFileInfo.getFileNetUrl().contains("=%3C%21DOCTYPE+HTML")) {
                                            photo.setUploadSuccessed(false);
                                            BaseToastV.getInstance(MinePlayBackActivity.this).showToastShort("上传失败");
                                        } else {
                                            // The edit screen receives one image record. It
                                            // carries the uploaded URL, picture type 10 and the
                                            // device and store details taken from the launch
                                            // extras.
                                            photo.setUploadSuccessed(true);
                                            ArrayList<CoImage> images = new ArrayList<>();
                                            CoImage tempImage = new CoImage();
                                            tempImage.setOriginalPicture(photo.getWebPath());
                                            tempImage.setJhMac(mac);
                                            tempImage.setChannelNo(no);
                                            tempImage.setSN(getIntent().getStringExtra(INTENT_STRING_SN));
                                            tempImage.setStoreId(storeId);
                                            tempImage.setStoreName(getIntent().getStringExtra(STORE_NAME));
                                            tempImage.setLiveId(getIntent().getStringExtra(LIVE_ID));
                                            tempImage.setAuditPicId("00000000-0000-0000-0000-000000000000");
                                            tempImage.setPicType(10);
                                            tempImage.setEquType(getIntent().getStringExtra(LIVE_TYPE));
                                            tempImage.setOnLine(getIntent().getStringExtra(ON_LINE_STATUS));
                                            tempImage.setTitle(getIntent().getStringExtra(LIVE_TITLE));
                                            images.add(tempImage);
                                            CoGovernanceManagerEditLandActivity.startActivity(MinePlayBackActivity.this, 0, images, true);
                                        }
                                    } else {
                                        hideLoading();
                                        BaseToastV.getInstance(MinePlayBackActivity.this).showToastShort("上传失败");
                                    }
                                } else {
                                    hideLoading();
                                    BaseToastV.getInstance(MinePlayBackActivity.this).showToastShort("上传失败");
                                }


                            }
                        }


                        @Override
                        public void onFail(String s) {
                            hideLoading();
                            BaseToastV.getInstance(AppSystem.getInstance().getContext()).showToastShort("上传失败");
                        }

                        @Override
                        public void onCancle() {

                        }
                    });
                    // The screenshot is queued as a picture with a random GUID-based name. Results
                    // come back through the listener above.
                    List<UploadFileInfo> uploadFileInfoList = new ArrayList<UploadFileInfo>();
                    if (TextUtils.isEmpty(photo.getWebPath())) {
                        UploadFileInfo uploadFileInfo = new UploadFileInfo();
                        uploadFileInfo.setFileLocalPath(photo.getLocalPath());
                        uploadFileInfo.setUploadFileType(UploadFileType.picture);
                        uploadFileInfo.setFileName("Img_" + GUID.getGUID() + ".jpg");
                        uploadFileInfoList.add(uploadFileInfo);
                    }
                    // 将文件 文件名添加至上传组件中
                    iUpLoadDialogManager.addUploadFiles(uploadFileInfoList);
                    // 点击外部不可取消
                    iUpLoadDialogManager.setCanceledOnTouchOutside(false);
                }
            }
        }, 300);
    }


    /**
     * Starts server-cache playback. No SDK or transcoder extras are set, so onCreate takes the
     * initData path. A playType of 1 asks for a year of history.
     */
    public static void startActivity(Context context, String mac, String no, String storeId, int playType) {
        Intent intent = new Intent(context, MinePlayBackActivity.class);
        intent.putExtra(CAMERA_MAC, mac);
        intent.putExtra(CAMEFRA_NO, no);
        intent.putExtra(STORE_ID, storeId);
        intent.putExtra(PLAY_TYPE, playType);
        context.startActivity(intent);
    }

    /**
     * Starts transcoder playback. The recorder serial travels under CAMEFRA_NO, and initView reads
     * it into both no and sn. deviceModel is still tested first in onCreate, so the hard-coded
     * model takes its own path even here.
     */
    public static void startActivity(Context context, String sn, int transDeviceType, String channel, String deviceModel, String jHSn) {
        Intent intent = new Intent(context, MinePlayBackActivity.class);
        intent.putExtra(CAMEFRA_NO, sn);//转码设备的sn
        intent.putExtra(TRANS_DEVICE, true);//是否为转码设备
        intent.putExtra(CHANNELNO, channel);//转码设备的通道号
        intent.putExtra(TRANS_DEVICE_TYPE, transDeviceType);//转码设备的类型
        intent.putExtra(INTENT_INT_CHANNEL, 4);
        intent.putExtra(INTENT_INT_CHANNEL, 4);
        intent.putExtra(DEVICE_MODEL, deviceModel);//设备型号
        intent.putExtra(INTENT_STRING_SN, jHSn);//设备sn码
        context.startActivity(intent);
    }

    /**
     * Starts SDK or server-cache playback for a camera, with isGetDataFromSDK choosing between
     * them. The int passed as playTime is stored under INTENT_INT_CHANNEL, which initP2PData hands
     * to the SDK view as the channel.
     */
    public static void startActivity(Context context, String mac, String no, String storeId, String userId, String deviceName,
                                     String devicePwd, boolean isGetDataFromSDK, String p2pDomainIP, String sn, int playTime,
                                     String storeName, String liveId, String liveType, String
                                             onLine_status, String liveTitle, String deviceModel, String serialNo, String channellNo) {
        Intent intent = new Intent(context, MinePlayBackActivity.class);
        intent.putExtra(CAMERA_MAC, mac);
        intent.putExtra(CAMEFRA_NO, no);
        intent.putExtra(STORE_ID, storeId);
        intent.putExtra(USER_ID, userId);
        intent.putExtra(DEVICE_NAME, deviceName);
        intent.putExtra(DEVICE_PWD, devicePwd);
        intent.putExtra(P2PCONTROL, isGetDataFromSDK);
        intent.putExtra(INTENT_STRING_P2P_DOMAIN, p2pDomainIP);
        intent.putExtra(INTENT_STRING_SN, sn);
        intent.putExtra(INTENT_INT_CHANNEL, playTime);
        intent.putExtra(STORE_NAME, storeName);
        intent.putExtra(LIVE_ID, liveId);
        intent.putExtra(LIVE_TYPE, liveType);
        intent.putExtra(ON_LINE_STATUS, onLine_status);
        intent.putExtra(LIVE_TITLE, liveTitle);
        intent.putExtra(DEVICE_MODEL, deviceModel);
        intent.putExtra(INTENT_STRING_SN, serialNo);
        intent.putExtra(CHANNELNO, channellNo);
        context.startActivity(intent);
    }

    /**
     * Same as the overload above, but it carries isHik under IS_HIK, which makes initP2PData
     * choose replay type 2. INTENT_INT_CHANNEL is left to its default of 1.
     */
    public static void startActivity(Context context, String mac, String no, String storeId, String userId, String deviceName,
                                     String devicePwd, boolean isGetDataFromSDK, String p2pDomainIP, String sn, boolean isHik,
                                     String storeName, String liveId, String liveType, String onLine_status, String liveTitle,
                                     String deviceModel, String serialNo, String channellNo) {
        Intent intent = new Intent(context, MinePlayBackActivity.class);
        intent.putExtra(CAMERA_MAC, mac);
        intent.putExtra(CAMEFRA_NO, no);
        intent.putExtra(STORE_ID, storeId);
        intent.putExtra(USER_ID, userId);
        intent.putExtra(DEVICE_NAME, deviceName);
        intent.putExtra(DEVICE_PWD, devicePwd);
        intent.putExtra(P2PCONTROL, isGetDataFromSDK);
        intent.putExtra(INTENT_STRING_P2P_DOMAIN, p2pDomainIP);
        intent.putExtra(INTENT_STRING_SN, sn);
        intent.putExtra(IS_HIK, isHik);
        intent.putExtra(STORE_NAME, storeName);
        intent.putExtra(LIVE_ID, liveId);
        intent.putExtra(LIVE_TYPE, liveType);
        intent.putExtra(ON_LINE_STATUS, onLine_status);
        intent.putExtra(LIVE_TITLE, liveTitle);
        intent.putExtra(DEVICE_MODEL, deviceModel);
        intent.putExtra(INTENT_STRING_SN, serialNo);
        intent.putExtra(CHANNELNO, channellNo);
        context.startActivity(intent);
    }

    /**
     * The smallest launch, for SDK recording playback. The serial goes under SERIAL, which
     * setLiveKeys uses when isVideoRecode selects replay type 3.
     */
    public static void startActivity(Context context, String transferLiveKeys, boolean isGetDataFromSDK, boolean isVideoRecode) {
        Intent intent = new Intent(context, MinePlayBackActivity.class);
        intent.putExtra(P2PCONTROL, isGetDataFromSDK);
        intent.putExtra(SERIAL, transferLiveKeys);
        intent.putExtra(IS_VIDEO_RECORD, isVideoRecode);
        context.startActivity(intent);
    }

    /**
     * Binds the views, wires the clicks and reads every launch extra into fields; the branch in
     * onCreate depends on these fields. It also starts the network speed display and sets the
     * screenshot button's visibility.
     */
    private void initView() {
        now_data = (TextView) findViewById(R.id.mine_playback_data);
        playBack_calendar = (LinearLayout) findViewById(R.id.ll_playback_calnder);
        plaBack_time = (TextView) findViewById(R.id.mine_playback_time);
        scaleBar = (PlaybackScaleBar) findViewById(R.id.playback_scaler_bar);
        play_area = (LinearLayout) findViewById(R.id.mine_playback_area);
        customCalendar = (CustomCalendar) findViewById(R.id.mine_custom_calendar);
        live_player_layout = (RelativeLayout) findViewById(R.id.mine_playback_live);
        rl_playback_video_root = findViewById(R.id.rl_playback_video_root);
        rl_playback_video = findViewById(R.id.rl_playback_video);
        flHolder = findViewById(R.id.fl_hoolder);
        rl_playback_video_root.setOnClickListener(this);

        titleBar = (JHTitleBar) findViewById(R.id.mine_live_title);
        tvNetworkSpeed = findViewById(R.id.tv_network_velocity);
        playback_clock = (LinearLayout) findViewById(R.id.ll_playback_block);
        ivHide = (ImageView) findViewById(R.id.iv_hide);
        ivVideoPlayBn = (ImageView) findViewById(R.id.iv_video_play);
        ivPlaybackCatchScreen = (ImageView) findViewById(R.id.iv_playback_catch_screen);
        tvMultiple = (TextView) findViewById(R.id.tv_multiple);
        ivPlayback_b10 = (ImageView) findViewById(R.id.iv_playback_back);
        ivPlayback_b10.setOnClickListener(this);
        ivScreen = (ImageView) findViewById(R.id.iv_screen);
        ivScreen.setOnClickListener(this);
        titleBar.setTitleText("回放");
        titleBar.setOnViewClick(new JHTitleBar.OnViewClickListener() {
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
        applySkin();

        serialNo = getIntent().getStringExtra(INTENT_STRING_SN);
        deviceModel = getIntent().getStringExtra(DEVICE_MODEL);
        channellNo = getIntent().getStringExtra(CHANNELNO);
        mac = getIntent().getStringExtra(CAMERA_MAC);
        no = getIntent().getStringExtra(CAMEFRA_NO);
        sn = getIntent().getStringExtra(CAMEFRA_NO);
        storeId = getIntent().getStringExtra(STORE_ID);
        transDeviceType = getIntent().getIntExtra(TRANS_DEVICE_TYPE, 2);
        isGetDataFromSDK = getIntent().getBooleanExtra(P2PCONTROL, false);
        userId = getIntent().getStringExtra(USER_ID);
        deviceName = getIntent().getStringExtra(DEVICE_NAME);
        devicePwd = getIntent().getStringExtra(DEVICE_PWD);
        mPlayType = getIntent().getIntExtra(PLAY_TYPE, 0);
        isTransDevice = getIntent().getBooleanExtra(TRANS_DEVICE, false);

        Log.e("InitDebug", "initView: serialNo=" + serialNo + "===deviceModel=" + deviceModel + "===channellNo=" + channellNo + "===mac=" +
                mac + "===no=" + no + "===sn=" + sn);
        Log.e("InitDebug", "initView: storeId=" + storeId + "===transDeviceType=" + transDeviceType + "===isGetDataFromSDK=" +
                isGetDataFromSDK + "===userId=" + userId);
        Log.e("InitDebug", "initView: mPlayType=" + mPlayType + "===isTransDevice=" + isTransDevice + "===deviceName=" +
                deviceName);

        // The calendar starts on the current month, and the date label shows today in year, month
        // and day form.
        Date currenttime = new Date(System.currentTimeMillis());
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
        String nowTimeStr = formatter.format(currenttime);
        int year = Integer.parseInt(nowTimeStr.substring(0, 4));
        int month = Integer.parseInt(nowTimeStr.substring(5, 7));
        customCalendar.setRenwu(year, month);//设置日历开始时间
        now_data.setText(nowTimeStr);//用于显示当前时间
        ivVideoPlayBn.setOnClickListener(this);
        playBack_calendar.setOnClickListener(this);
        playback_clock.setOnClickListener(this);
        ivHide.setOnClickListener(this);

        // Transcoder devices use their own player view, so the default live_player is created only
        // for the other paths.
        if (!isTransDevice) {
            setLivePlayer(true, false, "");
        }
        mHandler = new NetHandler(this);
        ivPlaybackCatchScreen.setOnClickListener(this);
        tvMultiple.setOnClickListener(this);

        netWorkSpeedUtils = new NetWorkSpeedUtils(this, mHandler);
        netWorkSpeedUtils.startShowNetSpeed();

        // The result is used without a null check, so the AutoConfigComponent plugin must be
        // registered.
        IAutoConfigTempInterface ua = (IAutoConfigTempInterface) ImplerControl.getInstance().getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null);
        if ("3".equals(ua.getUserIdentity())) {//用户身份为3时才可使用截图功能
            ivPlaybackCatchScreen.setVisibility(View.VISIBLE);
        } else {
            ivPlaybackCatchScreen.setVisibility(View.INVISIBLE);
            ivPlaybackCatchScreen.setEnabled(false);
        }
    }

    /**
     * Returns d moved back by day days, keeping its time of day. Calendar rolls across months, so
     * 1 March minus 1 gives the last day of February, and 0 returns the same instant.
     */
    public Date getDateBefore(Date d, int day) {
        Calendar now = Calendar.getInstance();
        now.setTime(d);
        now.set(Calendar.DATE, now.get(Calendar.DATE) - day);
        return now.getTime();
    }


    @Override
    public void getCheckOnLineState(int onLineState) {

    }

    @Override
    public void getCamerasDataSuccess(ResultGetCameraDatas resultGetCameraDatas) {

    }

    @Override
    public void getCamerasDatafail(String message, boolean isNetError) {

    }

    @Override
    public void getCloudStorageSuccessed(ResGetCloudStorageDto dto) {

    }

    @Override
    public void getCloudStorageFailed(String message, boolean isNetError) {

    }

    @Override
    public void getDeviceAbilitySuccessed(ResGetDeviceAbilityDto dto) {

    }

    @Override
    public void getDeviceAbilityFailed(String message, boolean isNetError) {

    }

    @Override
    public void getCheckSupportYunTai(boolean isYunTai) {

    }

    /**
     * Lets live_player consume the back key first, for example to leave its own fullscreen.
     */
    @Override
    public boolean onKeyGoBack() {
        if (live_player != null) {
            return live_player.onKeyGoBack();
        }
        return false;
    }

    /**
     * Hides the title bar when the flag is false and shows it when the flag is true.
     */
    @Override
    public void changeFullScreen(boolean isFullScreen) {
        super.changeFullScreen(isFullScreen);
        if (!isFullScreen) {
            titleBar.setVisibility(View.GONE);
        } else {
            titleBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Formats a count of seconds as HH:mm:ss with two-digit fields, so 3725 gives 01:02:05 and 45
     * gives 00:00:45. Hours do not wrap, so 90000 gives 25:00:00. Callers pass non-negative
     * seconds.
     */
    public String getSpecificTime(int currentTime) {

        if (currentTime < 10) {
            return "00:00:" + "0" + currentTime;
        }
        if (currentTime < 60) {
            return "00:00:" + currentTime;
        }
        if (currentTime < 3600) {
            String fen;
            String miao;

            int time_fen = currentTime / 60;

            if (time_fen < 10) {
                fen = "0" + time_fen;
            } else {
                fen = time_fen + "";
            }

            int time_miao = currentTime - time_fen * 60;

            if (time_miao < 10) {
                miao = "0" + time_miao;
            } else {
                miao = time_miao + "";
            }

            return "00:" + fen + ":" + miao;
        } else {
            String shi;
            String fen;
            String miao;

            int time_shi = currentTime / 3600;

            if (time_shi < 10) {
                shi = "0" + time_shi;
            } else {
                shi = time_shi + "";
            }


            int time_fen = (currentTime - time_shi * 3600) / 60;

            if (time_fen < 10) {
                fen = "0" + time_fen;
            } else {
                fen = time_fen + "";
            }

            int time_miao = currentTime - time_shi * 3600 - time_fen * 60;

            if (time_miao < 10) {
                miao = "0" + time_miao;
            } else {
                miao = time_miao + "";
            }

            return shi + ":" + fen + ":" + miao;
        }
    }

    /**
     * Only type-1 transcoders follow the activity's pause and resume. The other players are left
     * untouched here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (transDeviceType == 1) {
            if (iMediaPlayer != null) {
                if (iMediaPlayer.isPlayer()) {
                    iMediaPlayer.resume();
                }
            }
        }
    }

    /**
     * A call while the calendar is open (play_area GONE) only brings the play area back. The
     * following call actually leaves.
     */
    @Override
    public void finish() {
        if (play_area.getVisibility() == View.GONE) {//日历显示
            play_area.setVisibility(View.VISIBLE);
        } else {
            super.finish();
        }
    }

    /**
     * Stops the type-1 media player in the background; onResume resumes it if it still reports
     * playing.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (transDeviceType == 1) {
            if (iMediaPlayer != null) {
                if (iMediaPlayer.isPlayer()) {
                    iMediaPlayer.stop();
                }
            }
        }
    }

    /**
     * Stops the speed monitor and the clock, pauses whatever is playing, and destroys the SDK view
     * with its position reset to 0.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        netWorkSpeedUtils.stopShowNetSpeed();
        if (isGetDataFromSDK) {
            if (iMediaPlayer != null && transDeviceType == 1) {
                resumePlayTimer();
                iMediaPlayer.stop();
            } else {
                isFirstPlay = false;
                resumePlayTimer();//销毁时停止计数
                if (iPlayBackView != null) {
                    iPlayBackView.setCurrentPosition(0);
                }

            }
        } else {
            if (live_player != null) {
                live_player.pauseLive();
                live_player.clickFullScreen(true);//销毁的时候还原环境
            }
        }

        resumePlayTimer();
        if (iPlayBackView != null) {
            iPlayBackView.onDestroy();
            iPlayBackView.setCurrentPosition(0);
        }
    }

    /**
     * Server-cache setup. It selects today, gives the presenter its date range and device
     * identity, calls setEquCacheRecords, and then requests today's cached files, which arrive in
     * getCacheFileSuccessed.
     */
    private void initData() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        clickAfterDate = format.format(new Date()) + "-";
        format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar nowTime = Calendar.getInstance();
        nowTime.set(Calendar.DATE, nowTime.get(Calendar.DATE));
        String nowTimeStr = format.format(nowTime.getTime());
        clickDate = nowTimeStr;//设置当前时间
        if (mPlayType == 1) {
            nowTime.set(Calendar.DATE, nowTime.get(Calendar.DATE) - 364);//获取前365天的数据
        } else {
            nowTime.set(Calendar.DATE, nowTime.get(Calendar.DATE) - 29);//获取前30天的数据
        }
        String beginTime = format.format(nowTime.getTime());
        mPresenter.setStartTime(beginTime);
        mPresenter.setEndTime(nowTimeStr);
        mPresenter.setNewStoreId(storeId);
        mPresenter.setMac(mac);
        mPresenter.setNo(no);
        mPresenter.setPlayType(mPlayType);
        mPresenter.setEquCacheRecords();
        mPresenter.setMac(mac);
        mPresenter.setNo(no);
        mPresenter.setDay(nowTimeStr);
        showLoading("加载中");
        mPresenter.getCacheFile();
    }

    /**
     * Rebuilds the server file list for the day. The lists are cleared first so that a failed
     * response cannot mix two days. With files, the bar is redrawn and the first recording is
     * either cued or searched for. An empty list or a null DTO shows the no-file state, and a null
     * DTO also sets isStartVideoType to -1.
     */
    @Override
    public void getCacheFileSuccessed(ResCacheQquFileDto dto) {
        hideLoading();
        if (checkThisIsDestory()) {
            return;
        }
        filesList.clear();
        timeStartList.clear();
        timeEndtList.clear();

        if (dto != null && dto.getFiles() != null) {
            if (dto.getFiles().size() > 0) {
                if (isFirshLoad) {
                    isStartVideoType = 0;
                    isFirshLoad = false;
                }
                // filesList now refers to the DTO's own list, so playSituation and initP2PStatus
                // index into it.
                filesList = dto.getFiles();

                initVideoData(dto.getFiles());//初始化视频轴

                if (isStartVideoType == 1 || isStartVideoType == 0) {//不是通过拖动进度条获取的视频
                    // Cues the earliest recording by hour and minute, dropping seconds. For
                    // example, 08:30:15 gives a label of 30600 seconds and minute 510.
                    String startTime = dto.getFiles().get(0).getStartTime();//2022-01-10 00:00:01
                    String[] sft = startTime.split(" ");
                    int startTime_second = 0;
                    int hour = 0;
                    int minute = 0;
                    if (sft != null && sft.length == 2) {
                        String s = sft[1];
                        String[] s2 = s.split(":");
                        if (s2 != null && s2.length == 3) {
                            hour = Integer.valueOf(s2[0]);
                            minute = Integer.valueOf(s2[1]);
                            startTime_second = (hour * 3600 + minute * 60);
                        }
                    }
                    // For type 0 this only cues the file; playback starts when the user presses
                    // play.
                    movePlayBackLocation(hour, minute, startTime_second);
                } else {//通过拖动进度条获取的视频
                    playNum = -1;
                    playSituation();
                }

            } else {//没有视频也要显示默认的那个图片才对，视频不存在也不是视频不在线
                live_player.showFileState(true);
            }
        } else {
            live_player.showFileState(true);
            isStartVideoType = -1;
        }
    }

    /**
     * Posts to the UI thread, so callbacks on other threads can call it.
     */
    public void sendMyToast(final String toast) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JHToastUtils.showShortToastCenter(toast);
            }
        });
    }

    /**
     * Converts each file's yyyy-MM-dd HH:mm:ss start and end into whole minutes after midnight of
     * clickDate, truncating seconds, so 08:30:59 gives 510. A file ending on the next day gives a
     * value above 1440. A parse failure stops the loop, and the bar is still redrawn with the
     * files read so far.
     */
    private void initVideoData(List<ResCacheQquFileDto.Files> files) {
        timeStartList.clear();
        timeEndtList.clear();
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long today = new SimpleDateFormat("yyyy-MM-dd").parse(clickDate).getTime();//2021-04-22 00:00:00

            for (int i = 0; i < files.size(); i++) {
                String startTime = files.get(i).getStartTime();//yyyy-MM-dd 00:00:01
                String endTime = files.get(i).getEndTime();
                int startTimeStamp = ((int) ((format.parse(startTime).getTime() - today) / 1000 / 60));
                int endTimeStamp = ((int) ((format.parse(endTime).getTime() - today) / 1000 / 60));
                timeStartList.add(startTimeStamp);//视频开始时间与进度条时间对应
                timeEndtList.add(endTimeStamp);//视频结束时间与进度条时间对应
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // The starts and ends are sorted independently before the bar draws them.
        Collections.sort(timeStartList);
        Collections.sort(timeEndtList);
        scaleBar.setNoVideoTime(timeStartList, timeEndtList);//监听，连续的开始时间与连续的结束时间
    }

    /**
     * Transcoder version, in seconds. getName is the start in epoch ms and getDur the length in
     * ms, so a file at 08:00:00 lasting 600000 ms gives 28800 to 29400.
     */
    private void initVideoData_trancoders(List<TrancodersPlayBackRes.FilesDTO> files) {
        timeStartList.clear();
        timeEndtList.clear();
        try {
            long today = new SimpleDateFormat("yyyy-MM-dd").parse(clickDate).getTime() / 1000;//2021-04-22 00:00:00
            for (int i = 0; i < files.size(); i++) {
                long time = files.get(i).getName();
                int timestamp_second = (int) ((time - today * 1000) / 1000);
                // Recordings that start before midnight of clickDate give negative offsets and are
                // skipped.
                if (timestamp_second < 0) {
                    continue;
                }
                Integer endTime = timestamp_second + (files.get(i).getDur() / 1000);

                timeStartList.add(timestamp_second);//视频开始时间与进度条时间对应
                timeEndtList.add(endTime);//视频结束时间与进度条时间对应
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }


        Collections.sort(timeStartList);
        Collections.sort(timeEndtList);
        scaleBar.setNoVideoTime(1, timeStartList, timeEndtList);
    }

    /**
     * Shows the presenter's message unless the activity is already closing.
     */
    @Override
    public void getCacheFileFailed(String message, boolean isNetError) {
        if (checkThisIsDestory()) {
            return;
        }
        hideLoading();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The presenter hands back a URL for transcoder devices. Type 1 plays it through IMediaPlayer;
     * the others play it through IExoPlayer and hide flHolder.
     */
    @Override
    public void tranDevicePlay(String url) {
        hideLoading();
        Log.e("PlaybackDebug", "url:" + url);
        if (transDeviceType == 1) {
            iMediaPlayer.setUrl(url);
            iMediaPlayer.player();
        } else {
            iExoPlayer.setUrl(url);
            iExoPlayer.player();
            flHolder.setVisibility(View.GONE);
        }
    }

    /**
     * isDestroyed needs API 17, so older devices fall back to isFinishing alone.
     */
    private boolean checkThisIsDestory() {
        boolean isFinising = isFinishing();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return isFinising;
        }
        return isFinising || isDestroyed();
    }

    private void logMyToast(Object object) {
        Log.e("TimeDebugtime", "" + object);
    }

    /**
     * After login it attaches the ExoPlayer view and stores the token. It then takes the product
     * key and device name of the channel equal to channellNo, leaving them unchanged when no
     * channel matches. It sets firstTimeToady and endTime to today's midnight and the next, and
     * requests this month's calendar, today's recordings and an address, with all times in epoch
     * seconds.
     */
    @Override
    public void cameraDeviceLoginCallBack(CameraDeviceLoginResult cameraDeviceLoginResult) {//登录成功，按通道号获取liveKey
        live_player_layout.addView(iExoPlayer.getExoPlayer());
        iExoPlayer.setNoErrorImg();
        iExoPlayer.showFileState(false);
        CameraDeviceLoginResult.BodyDTO dto = cameraDeviceLoginResult.getBody();
        mNewDevicePresenter.setToken(dto.getToken());
        for (CameraDeviceLoginResult.BodyDTO.ChannelInfoDTO dto1 : dto.getChannelInfo()) {
            if (!TextUtils.isEmpty(dto1.getChannel()) && !TextUtils.isEmpty(channellNo)) {
                if (dto1.getChannel().equals(channellNo)) {
                    liveProductKey = dto1.getProductKey();
                    liveDeviceName = dto1.getDeviceName();
                    break;
                }
            }
        }

        //获取当天零时零分零秒时间戳
        Calendar c = Calendar.getInstance();

        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MILLISECOND, 0);

        long timeToday = c.getTimeInMillis();
        firstTimeToady = c.getTimeInMillis();
        endTime = c.getTimeInMillis() + 86400000;

        // Calendar months are zero-based, hence the +1.
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        mNewDevicePresenter.requestCameraDevicePlayBackMothRecord(iotId, liveProductKey, liveDeviceName, year, month);//默认获取摄像头的有视频的日历
        mNewDevicePresenter.requestCameraDeviceRemoteFileRecord(iotId, liveProductKey, liveDeviceName, timeToday / 1000, endTime / 1000);//默认获取摄像头当天的录像视频
        mNewDevicePresenter.requestCameraDevicePlaybackAddress(iotId, liveProductKey, liveDeviceName, "flv", timeToday / 1000, endTime / 1000);//获取开始播放的地址

    }

    /**
     * ExoPlayer reports its playing state. Whatever the state, the holder is hidden and the date
     * and time buttons are unlocked.
     */
    @Override
    public void onPlayer_exo(boolean isLiving) {
        this.isLiving = isLiving;
        if (isLiving) {
            tvNetworkSpeed.setVisibility(View.VISIBLE);
            // After a normal start, the clock restarts from startTime_second. After a rewind or
            // pause, the adjusted clock is kept and the timer is left to whoever resumed it.
            if (!isClickBack_10) {
                currentPlayTime = startTime_second;//点击后退10秒按钮滚动时间不能变
                String hhMmSs = getSpecificTime(currentPlayTime);
                plaBack_time.setText(hhMmSs);
                initPlayBackTimer();//开始播放后开始计时
            }
            isClickBack_10 = false;
        }
        flHolder.setVisibility(View.GONE);
        setUiIsCanClick(true);
    }

    @Override
    public void onPlayer_screenshot(String path) {
        if (!TextUtils.isEmpty(path)) {
            Log.e("ScreenshotDebug", "onPlayer_screenshot-----url=" + path);
            toImgEditActivity(path);
        } else {
            BaseToastV.getInstance(this).showToastShort("截图失败，请重试");
        }
    }

    /**
     * Rebuilds the address from the current clock. For example, clock 30600 moves the bar to
     * minute 510 and requests from midnight plus 30600 s to the end of the day.
     */
    @Override
    public void onSeekTo_flv(long time) {
        //按当前播放时间重新获取回放地址
        movePlayTime = currentPlayTime / 60;
        selectPlayTime = currentPlayTime;
        scaleBar.restoredOriginal(movePlayTime);
        startTime_second = currentPlayTime;
        mNewDevicePresenter.requestCameraDevicePlaybackAddress(iotId, liveProductKey, liveDeviceName, "flv", startTime_second + firstTimeToady / 1000, endTime / 1000);
    }

    /**
     * Marks the stream as playing whatever isPlaying reports, starts the clock and hides the
     * holder.
     */
    @Override
    public void onMediaPlayer_exo(boolean isPlaying) {
        isLiving = true;
        hideLoading();
        initPlayBackTimer();
        scaleBar.setTransDeviceType(2);
        flHolder.setVisibility(View.GONE);
    }

    @Override
    public void onMediaPlayer_screenshot(String path) {
        if (!TextUtils.isEmpty(path)) {
            Log.e("ScreenshotDebug", "onMediaPlayer_screenshot-----url=" + path);
            toImgEditActivity(path);
        } else {
            BaseToastV.getInstance(this).showToastShort("截图失败，请重试");
        }
    }

    /**
     * Stores each recording as seconds after firstTimeToady, so the lists use seconds on this
     * path. The bar is then redrawn in its seconds mode.
     */
    @Override
    public void cameraDeviceRemoteFileCallBack(CameraDeviceRemoteFileResult cameraDeviceRemoteFileResult) {//获取每天有多少个视频

        timeStartList.clear();
        timeEndtList.clear();
        for (int i = 0; i < cameraDeviceRemoteFileResult.getBody().getTimeList().size(); i++) {
            long beginTime = cameraDeviceRemoteFileResult.getBody().getTimeList().get(i).getBeginTime().intValue() - firstTimeToady / 1000;
            long endTime = cameraDeviceRemoteFileResult.getBody().getTimeList().get(i).getEndTime().intValue() - firstTimeToady / 1000;
            timeStartList.add((int) beginTime);
            timeEndtList.add((int) endTime);
            Log.e("PlaybackDebug", "startTime:" + beginTime + ",endTime:" + endTime + ",firstTimeToady:" + firstTimeToady + ",原beginTime:" + cameraDeviceRemoteFileResult.getBody().getTimeList().get(i).getBeginTime() + "，原endTime:" + cameraDeviceRemoteFileResult.getBody().getTimeList().get(i).getEndTime());

        }
        Collections.sort(timeStartList);
        Collections.sort(timeEndtList);

        scaleBar.setNoVideoTime(1, timeStartList, timeEndtList);

        //视频开始时间和结束时间都是从今天的零时零分零秒开始，所以不用是24×3600。
    }

    @Override
    public void cameraDevicePlayBackMothRecordCallBack(CameraDeviceMothResult cameraDeviceMothResult) {//获取日历
        // Reads result as a bit string starting from its highest set bit. Each character is one
        // day, beginning at today's midnight and stepping back 86400000 ms, and each '1' marks
        // that day. For example, 5 gives 101, which marks today and two days ago. The dates are
        // sorted ascending for setDate.
        String ss = Integer.toBinaryString(cameraDeviceMothResult.getBody().getResult());
        ArrayList longs = new ArrayList();
        //十进制转二进制
        char[] chars = ss.toCharArray();
        long startTimeStamp = firstTimeToady;

        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == '1') {
                longs.add(startTimeStamp);
            }
            startTimeStamp -= 86400000;
        }
        Collections.sort(longs);
        customCalendar.setDate(longs);

    }


    /**
     * Plays the returned address at once. This is where every model seek, day change and login
     * ends up.
     */
    @Override
    public void cameraDevicePlayBackAddressCallBack(CameraDevicePlaybackAddressResult cameraDevicePlaybackAddressResult) {
        Log.e("PlaybackDebug", "url:" + cameraDevicePlaybackAddressResult.getBody().getPath());
        hideLoading();
        iExoPlayer.setUrl(cameraDevicePlaybackAddressResult.getBody().getPath());
        iExoPlayer.player();
    }


    @Override
    public void cameraDeviceSignatureCallBack(CameraDeviceSignatureResult cameraDeviceSignatureResult) {


    }

    /**
     * Shows the presenter's error text as a toast.
     */
    @Override
    public void cameraDeviceRequestFial(String error) {
        BaseToastV.getInstance(this).showToastShort(error);
    }

    @Override
    public void cameraDeviceRefreshTokenCallBack(String token) {

    }

    /**
     * Transcoder setup. It selects today, attaches the player view, requests today's recordings
     * from midnight to the next midnight and starts the calendar query. Type 1 only asks whether
     * the recorder has recordings; the other types request a signed recording list.
     */
    private void initTranscoder() {
        showLoading();
        initCalendaer();//获取开始日历时间点
        initiTranscoderVideo();//初始化拉流播放器
        //获取当天零时零分零秒时间戳
        Calendar c = Calendar.getInstance();

        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MILLISECOND, 0);

        long beginTime = c.getTimeInMillis();
        firstTimeToady = c.getTimeInMillis();
        // This endTime is a local variable; the field endTime keeps its value until a day is
        // clicked.
        long endTime = c.getTimeInMillis() + 86400000;
        showLoading("加载中");
        long timetm = c.getTimeInMillis() / 1000;

        if (transDeviceType == 1) {
            mPresenter.checkTransDeviceHasRecoder(sn, beginTime, endTime, channellNo);
            initCalendarRecord(1);
        } else {
            try {
                // The ExoPlayer recorder path uses a zero-based channel, so 1 becomes 0. The field
                // itself is overwritten, so every later URL and signature uses the converted
                // value. A non-numeric or missing channel is left as it was.
                channellNo = (Integer.valueOf(channellNo) - 1) + "";
            } catch (Exception e) {
            }
            // Same signature form as the day-click request: parameters in alphabetical order plus
            // the secret, hashed with MD5.
            String sign = "beginTime=" + beginTime + "&channel=" + channellNo + "&endTime=" + endTime + "&secret=" + "YOUR_PLAYBACK_SECRET" + "&t=" + timetm;
            String md5Sign = Md5Util.getMD5Str(sign);
            mPresenter.getTrancodersPlayback(sn, beginTime, endTime, channellNo, timetm, md5Sign);//flv获取视频列表
            initCalendarRecord(2);
        }

    }

    /**
     * Asks CacheCalendarServer which days have recordings, keyed by userId for SDK type 0 and by
     * sn otherwise, and then marks the calendar.
     */
    private void initCalendarRecord(int type) {
        // 初始化日历有回放视频的天数
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, 0);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        CacheCalendarServer.setiPlayBackView(iPlayBackView);
        CacheCalendarServer.checkTransDevice(type, replay_equipment_type == 0 ? userId : sn, channellNo, new TransDeviceCallback() {
            @Override
            public void transDeviceRecordCallBack(List<Long> dateLong_) {
                final ArrayList<Long> longs = new ArrayList<>();
                // Except for SDK type 0, only the count N of the returned values is used, and the
                // last N days from today are marked. For example, 3 results give today, yesterday
                // and two days ago. SDK type 0 uses the returned dates as they are.
                if (type != 0 || replay_equipment_type != 0) {//不是SDK，描绘Calendar在这里进行处理
                    for (int i = 0; i < dateLong_.size(); i++) {
                        Date dateBefore = getDateBefore(Calendar.getInstance().getTime(), i);
                        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            long time = format1.parse(format1.format(dateBefore)).getTime();
                            longs.add(time);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {//SDK ,描绘Calendar在SDK的外部进行处理
                    longs.addAll(dateLong_);
                }

                //将当天以前的日期反转到前面
                Collections.reverse(longs);
                // The list has been reversed, so a today-first list reaches setDate oldest-first.
                customCalendar.setDate(longs);
            }
        });
    }

    /**
     * Attaches the transcoder player's view to the layout. If the SDK plugin is missing, it shows
     * a toast and returns before attaching.
     */
    private void initiTranscoderVideo() {
        IGetPlayBackView getPlayBackView = (IGetPlayBackView) ImplerControl.getInstance().getImpl(JhCamContants.JHCAMTOOLCOMCONTANTS, "IGetPlayBackView", null);
        if (getPlayBackView == null) {
            sendMyToast("暂不支持此功能");
            return;
        }
        getIntent().getStringExtra(INTENT_STRING_P2P_DOMAIN);
        // Type 3 makes the clock move the bar every ten ticks and makes initP2PStatus leave the
        // clock alone.
        replay_equipment_type = 3;

        if (transDeviceType == 1) {
            live_player_layout.addView(iMediaPlayer.getMediaPlayer());
        } else {
            live_player_layout.addView(iExoPlayer.getExoPlayer());
        }
    }

    /**
     * Sets clickDate to today and clickAfterDate to this month, so initVideoData_trancoders and
     * the calendar have a day to work from.
     */
    private void initCalendaer() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        String today = format.format(new Date());
        clickAfterDate = today + "-";
        format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar nowTime = Calendar.getInstance();
        nowTime.set(Calendar.DATE, nowTime.get(Calendar.DATE));

        Date date = getDateBefore(nowTime.getTime(), 0);

        String nowTimeStr = format.format(date);
        clickDate = nowTimeStr;//设置当前时间
        if (mPlayType == 1) {
            nowTime.set(Calendar.DATE, nowTime.get(Calendar.DATE) - 364);//获取前365天的数据
        } else {
            nowTime.set(Calendar.DATE, nowTime.get(Calendar.DATE) - 29);//获取前30天的数据
        }

    }

    /**
     * Routes each control's tap by view id; each branch then dispatches on the active source.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_playback_calnder) {
            // Setting play_area to GONE reveals the calendar, which opens on the month in
            // clickAfterDate.
            play_area.setVisibility(View.GONE);//日历隐藏
            if (!TextUtils.isEmpty(clickAfterDate)) {
                customCalendar.setIsCheck(true);
                customCalendar.setRenwu(clickAfterDate);
            }

        } else if (v.getId() == R.id.ll_playback_block) {
            showTimeSelectorDialog();
        } else if (v.getId() == R.id.iv_video_play) {
            // The play button pauses or resumes the player of the active path, and the icon and
            // clock follow.
            if (isTransDevice) {
                if (transDeviceType == 1) {
                    if (iMediaPlayer != null && !iMediaPlayer.isPlayer()) {
                        initPlayBackTimer();
                        iMediaPlayer.resume();
                        ivVideoPlayBn.setImageResource(R.drawable.ic_playvideo_start);
                    } else {
                        resumePlayTimer();
                        iMediaPlayer.stop();
                        ivVideoPlayBn.setImageResource(R.drawable.ic_playvideo_stop);
                    }
                } else {
                    // On ExoPlayer, pausing stops the player and sets isClickBack_10, so the clock
                    // keeps its value when playback resumes. Resuming restarts the clock before
                    // the player.
                    if (isLiving) {
                        isFirstPlay = false;
                        resumePlayTimer();
                        isClickBack_10 = true;
                        iExoPlayer.stop();
                        ivVideoPlayBn.setImageResource(R.drawable.ic_playvideo_stop);
                    } else {
                        if (iExoPlayer == null) {//否则开始播放
                            return;
                        }
                        if (isLiving == false) {
                            initPlayBackTimer();
                            if (iExoPlayer != null) {
                                iExoPlayer.resume();
                                ivVideoPlayBn.setImageResource(R.drawable.ic_playvideo_start);
                            }
                        }
                    }
                }
            } else {
                // On the SDK path, isStop prevents a late PlaySuccess from undoing the pause.
                if (isLiving) {//如果正在播放，暂停
                    isFirstPlay = false;//暂停的时候由不是第一次播放
                    iPlayBackView.pausePlay();//Pause
                    isStop = true;//用于在播放过程中暂停
                    isLiving = false;
                    ivVideoPlayBn.setImageResource(R.drawable.ic_playvideo_stop);
                } else {
                    if (iPlayBackView == null) {//否则开始播放
                        return;
                    }
                    isStop = false;
                    initPlayBackTimer();//resume
                    isLiving = true;
                    iPlayBackView.resumePlay();
                    ivVideoPlayBn.setImageResource(R.drawable.ic_playvideo_start);
                }
            }
        } else if (v.getId() == R.id.iv_hide) {
            new PlaybackHintDialog(v.getContext()).show();
        } else if (v.getId() == R.id.iv_playback_catch_screen) {
            // A screenshot needs storage permission and a playing stream. Each path captures from
            // its own player, and the file comes back through onPlayer_screenshot,
            // onMediaPlayer_screenshot or playScreenShot.
            JHPermission.getInstance(MinePlayBackActivity.this).request(new PermissionOptions.Builder().setPermissions("android.permission.WRITE_EXTERNAL_STORAGE").build(), new PermissionListener() {
                @Override
                public void onGranted() {
                    if (isLiving) {
                        if (!TextUtils.isEmpty(deviceModel) && "JHIVRV2.0-08-1000-0".equals(deviceModel)) {
                            iExoPlayer.screenshot(MinePlayBackActivity.this);
                        } else {
                            if (isTransDevice) {
                                if (transDeviceType == 1) {
                                    iMediaPlayer.screenshot(MinePlayBackActivity.this);
                                } else {
                                    iExoPlayer.screenshot(MinePlayBackActivity.this);
                                }
                            } else {
                                iPlayBackView.screenShot();
                            }
                        }
                    } else {
                        JHToastUtils.showShortToast("视频播放过程中才可以自截图整改");
                    }
                }

                @Override
                public void onDenied(List<String> deniedPermissions) {
                    JHToastUtils.showShortToast("未开启存储服务");
                }
            });

        } else if (v.getId() == R.id.tv_multiple) {
            // The popup is built once. Its listener applies the new rate to the active player and
            // retimes the clock.
            if (playbackMulitePop == null) {
                playbackMulitePop = new PlaybackMulitePop(this, speed, new PlaybackMulitePop.IListener() {
                    @Override
                    public void onItemClicked(float speed) {
                        MinePlayBackActivity.this.speed = speed;
                        if (!TextUtils.isEmpty(deviceModel) && "JHIVRV2.0-08-1000-0".equals(deviceModel)) {
                            iExoPlayer.mulitiple(MinePlayBackActivity.this.speed);
                        } else if (isTransDevice) {
                            if (transDeviceType == 1) {
                                iMediaPlayer.mulitiple(MinePlayBackActivity.this.speed);
                            } else {
                                iExoPlayer.mulitiple(MinePlayBackActivity.this.speed);
                            }
                        } else if (iPlayBackView != null) {
                            iPlayBackView.setVideoMultiple(MinePlayBackActivity.this.speed);
                        }
                        // The clock period follows the same rate, so the label keeps step with the
                        // video.
                        changeTimeSpeed(speed);
                    }
                });
            }
            playbackMulitePop.showAsDropDown(getWindow().getDecorView());
        } else if (v.getId() == R.id.iv_playback_back) {
            // Rewinds by 10 s. The clock is moved back here, and each player seeks back 10000 ms,
            // while the SDK view receives the device position in seconds minus 10.
            currentPlayTime -= 10;
            if (!TextUtils.isEmpty(deviceModel) && "JHIVRV2.0-08-1000-0".equals(deviceModel)) {
                iExoPlayer.seek_flv(10000);
            } else if (isTransDevice) {
                if (transDeviceType == 1) {
                    iMediaPlayer.seek(10000);
                } else {
                    isClickBack_10 = true;
                    iExoPlayer.seek(10000);//b10
                }
            } else {
                iPlayBackView.playbackReversal(playbackDeviceTime / 1000 - 10);
            }
        } else if (v.getId() == R.id.iv_screen) {
            // UNSPECIFIED is the state that exitFullscreen sets, so this button toggles between
            // the two modes.
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
                enterFullscreen();
            } else {
                exitFullscreen();
            }
        }
    }

    /**
     * Switches to landscape, hides the status bar and title, and stretches the player container to
     * fill the window.
     */
    private void enterFullscreen() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//横屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ViewGroup.LayoutParams layoutParams = rl_playback_video_root.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        rl_playback_video_root.setLayoutParams(layoutParams);
        titleBar.setVisibility(View.GONE);
        StatusBarUtils.control(this, false);
    }

    /**
     * Undoes enterFullscreen and restores the container to the live_playback_height dimension.
     */
    private void exitFullscreen() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);//跟随系统
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        titleBar.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = rl_playback_video_root.getLayoutParams();
        layoutParams.height = (int) (getResources().getDimension(R.dimen.live_playback_height));
        rl_playback_video_root.setLayoutParams(layoutParams);
        StatusBarUtils.control(this, true);
    }

    /**
     * Maps the rate to the clock period so the clock counts playback seconds: 0.25X gives 4000 ms,
     * 0.5X 2000, 1X 1000, 2X 500 and 4X 250. Any other rate falls back to 1000 ms and 1X.
     */
    private void changeTimeSpeed(float speed) {
        if (speed == 0.5f) {
            timeSpeed = 2000;
            tvMultiple.setText("1/2X");
        } else if (speed == 1f) {
            timeSpeed = 1000;
            tvMultiple.setText("1X");
        } else if (speed == 0.25f) {
            timeSpeed = 4000;
            tvMultiple.setText("1/4X");
        } else if (speed == 2f) {
            timeSpeed = 500;
            tvMultiple.setText("2X");
        } else if (speed == 4f) {
            timeSpeed = 250;
            tvMultiple.setText("4X");
        } else {
            timeSpeed = 1000;
            tvMultiple.setText("1X");
        }
        // Stopping drops the old period. The clock restarts here only for transcoder devices; the
        // other paths restart it on their next play.
        resumePlayTimer();
        if (isTransDevice) {
            initPlayBackTimer();
        }

    }

    private String imageDir;

    /**
     * Builds a DCIM/Camera path with a yyyyMMddHHmmssSSS.jpg file name. When external storage is
     * not mounted it sets imageDir to empty, which screenShotImg treats as having no card.
     */
    private void resetImgDir() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {//判断是否有SD卡
            imageDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/";
            String timeImgDir = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()) + ".jpg";
            imageDir = imageDir + timeImgDir;
        } else {
            imageDir = "";
        }
    }

    /**
     * Server-cache seek in minutes. If movePlayTime is inside the current file, live_player seeks
     * within it; otherwise the files are searched in order. Each file that does not contain it
     * stops the clock and shows the no-file image, and the first file that does contain it gets a
     * new live_player and starts at the offset.
     */
    private void playSituation() {
        //判断如果移动的进度条是在当前视频之中，就直接移动播放，如果不在就需要判断移动到那个视频播放
        if (playNum != -1 && movePlayTime <= timeEndtList.get(playNum) && movePlayTime >= timeStartList.get(playNum)) {
            selectPlayTime = currentPlayTime = movePlayTime * 60;
            live_player.setNoErrorImg();
            live_player.showFileState(false);
            // The offset in ms is the chosen second minus the file's start in seconds.
            live_player.selectTimtPlay(filesList.get(playNum).getFileUrl_Rtmp(), (currentPlayTime - timeStartList.get(playNum) * 60) * 1000);
        } else {
            //判断移动到那个视频的页面播放，如果不是则代表当前时间没有视频
            for (int i = 0; i < timeStartList.size(); i++) {
                // Example: starts 60 and 300, ends 120 and 360, minute 310. File 0 shows no-file,
                // then file 1 plays from (310-300)*60*1000 = 600000 ms.
                if (movePlayTime <= timeEndtList.get(i) && movePlayTime >= timeStartList.get(i)) {
                    if (live_player != null) {
                        setLivePlayer(true, false, "");
                        //开始播放视频
                        selectPlayTime = currentPlayTime = movePlayTime * 60;
                        playNum = i;
                        live_player.setNoErrorImg();
                        live_player.showFileState(false);
                        live_player.selectTimtPlay(filesList.get(i).getFileUrl_Rtmp(), ((movePlayTime - timeStartList.get(playNum)) * 60 * 1000));
                        return;
                    }
                } else {
                    resumePlayTimer();
                    if (live_player != null) {
                        live_player.contralLive(true);
                        live_player.setErrorImg(R.drawable.mine_device_default_photo, true);
                        live_player.showFileState(true);
                        live_player.setIsOnLiving(false);//修改视频具体位置
                        isLiving = false;
                    }
                }
            }
        }
    }

    /**
     * Second-based counterpart of playSituation for the ExoPlayer transcoder path. Inside the
     * current file it builds a URL from the chosen second. When jumping to another file it
     * starts from that file's first second, not from movePlayTime. start_time is in ms and t is
     * the same instant in seconds.
     */
    private void playSituation_transcoders() {
        //判断如果移动的进度条是在当前视频之中，就直接移动播放，如果不在就需要判断移动到那个视频播放
        if (playNum != -1 && movePlayTime <= timeEndtList.get(playNum) && movePlayTime >= timeStartList.get(playNum)) {
            // Inside the current file, the seek starts at the chosen second; start_time is built
            // with long arithmetic.
            selectPlayTime = currentPlayTime = movePlayTime;
            iExoPlayer.setNoErrorImg();
            iExoPlayer.showFileState(false);
            //通过移动进度条判断是否在当前资源链接中  移动到响应的进度上 根据地址+开始时间 播放
            startTime_second = movePlayTime;
            long start_time = movePlayTime * 1000L + firstTimeToady;
            String iExoPlayerUrl = "http://" + sn + ".recorder.example:8089/api/record/hls/vod/index.m3u8?"
                    + "start_time=" + start_time + "&end_time=" + (firstTimeToady + 86400_000) + "&channel=" + channellNo
                    + "&t=" + start_time / 1000;
            iExoPlayer.setUrl(iExoPlayerUrl);
            iExoPlayer.player();
        } else {
            //判断移动到那个视频的页面播放，如果不是则代表当前时间没有视频
            for (int i = 0; i < timeStartList.size(); i++) {
                if (movePlayTime <= timeEndtList.get(i) && movePlayTime >= timeStartList.get(i)) {
                    if (iExoPlayer != null) {
                        //开始播放视频
                        selectPlayTime = currentPlayTime = movePlayTime;
                        playNum = i;
                        iExoPlayer.setNoErrorImg();
                        iExoPlayer.showFileState(false);
                        // timeStartList.get(playNum) * 1000 is int arithmetic, which holds for any
                        // second of a day (at most 86400 × 1000).
                        startTime_second = timeStartList.get(playNum);
                        long start_time = timeStartList.get(playNum) * 1000 + firstTimeToady;
                        String iExoPlayerUrl = "http://" + sn + ".recorder.example:8089/api/record/hls/vod/index.m3u8?"
                                + "start_time=" + start_time + "&end_time=" + (firstTimeToady + 86400_000) + "&channel=" + channellNo
                                + "&t=" + start_time / 1000;
                        iExoPlayer.setUrl(iExoPlayerUrl);

                        iExoPlayer.player();
                        return;
                    }
                } else {
                    resumePlayTimer();
                    if (iExoPlayer != null) {
                        iExoPlayer.contralLive(true);
                        iExoPlayer.setErrorImg(R.drawable.mine_device_default_photo, true);
                        iExoPlayer.showFileState(true);
                        iExoPlayer.setIsOnLiving(false);//修改视频具体位置
                        isLiving = false;
                    }
                }
            }
        }
    }

    /**
     * The dialog and its listener are built once and reused. A confirmed hour and minute become
     * seconds after midnight, so 08 and 30 give 30600 (minute 510), and are dispatched to the
     * source like a bar drag. Non-numeric values throw.
     */
    private void showTimeSelectorDialog() {
        if (mTimeDialog == null) {
            mTimeDialog = new BackSelectTimeDialog(this);
            Point point = new Point();
            getWindowManager().getDefaultDisplay().getSize(point);
            mTimeDialog.setDisplayWidth(point.x);
            mTimeDialog.setCls(2);
            mTimeDialog.setOnChangedListener(new BackSelectTimeDialog.OnChangedListener() {
                @Override
                public void onConfirmed(String time1, String time2) {
                    // isScroll is set just as a bar drag sets it.
                    mTimeDialog.dismiss();
                    isScroll = true;

                    int hour = Integer.valueOf(time1);
                    int minute = Integer.valueOf(time2);
                    int second = hour * 3600 + minute * 60;//距离00:00的秒数

                    // For the model, an address is requested from midnight plus the chosen seconds
                    // to the end of the day.
                    if (!TextUtils.isEmpty(deviceModel) && "JHIVRV2.0-08-1000-0".equals(deviceModel)) {
                        movePlayTime = hour * 60 + minute;
                        currentPlayTime = movePlayTime * 60;
                        selectPlayTime = currentPlayTime;
                        scaleBar.restoredOriginal(movePlayTime);

                        Log.e("PlaybackDebug", "firstTimeToady:" + firstTimeToady + ",movePlayTime:" + movePlayTime + ",endTime:" + endTime);
                        startTime_second = (movePlayTime) * 60;
                        mNewDevicePresenter.requestCameraDevicePlaybackAddress(iotId, liveProductKey, liveDeviceName, "flv", (firstTimeToady) / 1000 + (movePlayTime) * 60, endTime / 1000);
                    } else {
                        // On the SDK path this is the same inclusive minute search as the bar
                        // listener. The queued INIT_P2P_STATUS later resets the clock to the
                        // matched file's start for types other than 3.
                        if (isGetDataFromSDK) {
                            if (timeStartList.size() > 0) {
                                mhHandler.sendEmptyMessage(LOADING);
                            }
                            iPlayBackView.resumePlayNextTimer();
                            movePlayTime = hour * 60 + minute;
                            currentPlayTime = movePlayTime * 60;
                            selectPlayTime = currentPlayTime;
                            scaleBar.restoredOriginal(movePlayTime);
                            isHaveVideo = false;
                            for (int i = 0; i < timeStartList.size(); i++) {
                                if (movePlayTime <= timeEndtList.get(i) && movePlayTime >= timeStartList.get(i)) {//有视频
                                    position = i;
                                    mhHandler.sendEmptyMessage(INIT_P2P_STATUS);
                                    iPlayBackView.playBackFileByPosition(position);
                                    iPlayBackView.setCurrentPosition(position);
                                    iPlayBackView.initPlayNextTimer();
                                    iPlayBackView.playbackTime(movePlayTime);//移动到指定时间
                                    isHaveVideo = true;
                                    break;
                                }
                            }
                            if (!isHaveVideo) {
                                sendMyToast("没有视频");
                                mhHandler.sendEmptyMessage(LOADING_NO_DATA);
                            }


                            return;
                        }
                        // The non-SDK paths continue in movePlayBackLocation_trancoders with the
                        // seconds value.
                        movePlayBackLocation_trancoders(hour, minute, second);
                    }

                }

                @Override
                public void onCanceled() {
                    mTimeDialog.dismiss();
                }
            });
        }
        mTimeDialog.show();
    }

    /**
     * Saves a frame from live_player to dir. It fails with a toast when nothing is playing or dir
     * is empty. A long-click save records imageDir and connects msc so the media scanner indexes
     * the file.
     */
    private boolean screenShotImg(String dir, boolean fromLongClick) {
        boolean success = true;
        if (isLiving == false) {
            if (fromLongClick) {
                Toast.makeText(this, "在播放状态下，才能截屏", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "请在视频播放中进行操作！", Toast.LENGTH_SHORT).show();
            }
            return false;
        } else {
            if (!"".equals(dir)) {
                if (live_player.screenShot(dir)) {
                    if (fromLongClick) {
                        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
                        filePathByContentResolver = imageDir;
                        msc.connect();
                    }
                } else {
                    Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
                    success = false;
                }
            } else {
                Toast.makeText(this, "SD卡不存在", Toast.LENGTH_SHORT).show();
                success = false;
            }
        }
        return success;
    }


    /**
     * Cues file 0. It shows the second, moves the bar to hour*60+minute and sets playNum to 0.
     * playSituation runs only when isStartVideoType is 1.
     */
    private void movePlayBackLocation(int hour, int minute, int second) {
        plaBack_time.setText(getSpecificTime(second));//时分秒
        movePlayTime = hour * 60 + minute;//时分共共多少分
        scaleBar.restoredOriginal(movePlayTime);//视频进度条移动到最新位置
        playNum = 0;
        if (filesList != null && filesList.size() > 0 && isStartVideoType == 1) {
            playSituation();
        }
    }

    /**
     * Seconds version. movePlayTime becomes the third argument, read as seconds after midnight,
     * and the bar moves to its minute. Type 1 restarts the media player on a URL from that second
     * and shows loading; the other types call playSituation_transcoders, which with playNum 0
     * checks the first file first.
     */
    private void movePlayBackLocation_trancoders(int hour, int minute, int second) {
        plaBack_time.setText(getSpecificTime(second));//时分秒
        movePlayTime = second;//时分共共多少秒
        scaleBar.restoredOriginal(second / 60);//视频进度条移动到最新位置
        playNum = 0;
        if (transDeviceType == 1) {
            resumePlayTimer();
            // The clock restarts at this second once the media player reports playing.
            currentPlayTime = movePlayTime;
            String url = "http://" + sn + ".recorder.example:8089/vod/index.m3u8?"
                    + "command=record&start_time=" + (firstTimeToady + movePlayTime * 1000) + "&end_time="
                    + (firstTimeToady + 86400000) + "&channel=record" + channellNo;
            iMediaPlayer.setUrl(url);
            iMediaPlayer.reset();
            showLoading("加载中");
        } else {
            if (filesList_transcoders != null && filesList_transcoders.size() > 0) {
                playSituation_transcoders();
            }
        }

    }

    /**
     * Removes files from the front until one falls on today's local day of month. Only the day of
     * month is compared, and a list with no match ends up empty.
     */
    private void fitlerPlayBackRecoded(List<TrancodersPlayBackRes.FilesDTO> files) {
        Calendar c = Calendar.getInstance();
        int currentDay = c.get(Calendar.DAY_OF_MONTH);
        Log.e("PlaybackDebug", "currentDay:" + currentDay);
        while (files.size() > 0) {
            long name = files.get(0).getName();
            Date date = new Date(name);
            int day = date.getDate();
            Log.e("PlaybackDebug", "playBackDay:" + day);
            if (currentDay == day) {
                break;
            } else {
                files.remove(0);
            }
        }
    }

    /**
     * Marks calendar days whose record has hasCache equal to 1, parsing cacheTime as yyyy-MM-dd
     * into midnight ms. A parse failure skips setDate entirely, and a null DTO leaves the calendar
     * unchanged.
     */
    @Override
    public void getCacheRecordsSuccessed(ResEquCacheRecordsDto dto) {
        if (checkThisIsDestory()) {
            return;
        }
        ArrayList<Long> longs = new ArrayList<>();
        if (dto != null) {
            try {
                records = dto.getRecords();
                SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");

                if (records.size() > 0) {
                    for (int i = 0; i < records.size(); i++) {
                        if ("1".equals(records.get(i).getHasCache())) {
                            Date date = format1.parse(records.get(i).getCacheTime());
                            if (date != null) {
                                long time = date.getTime();
                                longs.add(time);
                            }
                        }
                    }
                }
                customCalendar.setDate(longs);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Stores the transcoder list in filesList_transcoders and redraws the bar in seconds. It then
     * cues the first file by its hour and minute, or searches for movePlayTime when
     * isStartVideoType is neither 0 nor 1. Empty or null results show the no-file state when
     * live_player exists, and a null result also sets isStartVideoType to -1.
     */
    @Override
    public void getCacheRecordsSuccessed_transcoders(TrancodersPlayBackRes resp) {
        hideLoading();
        if (checkThisIsDestory()) {
            return;
        }
        filesList.clear();
        timeStartList.clear();
        timeEndtList.clear();

        if (resp != null && resp.getFiles() != null) {
            if (resp.getFiles().size() > 0) {
                if (isFirshLoad) {
                    isStartVideoType = 0;
                    isFirshLoad = false;
                }
                filesList_transcoders = resp.getFiles();
                initVideoData_trancoders(filesList_transcoders);//初始化视频轴

                if (isStartVideoType == 1 || isStartVideoType == 0) {//不是通过拖动进度条获取的视频
                    long timeMillis = resp.getFiles().get(0).getName();
                    Date date = new Date(timeMillis);

                    int hour = DateHelper.getHour(date);
                    int minute = DateHelper.getMinute(date);
                    movePlayBackLocation_trancoders(hour, minute, DateHelper.getSecond(date));
                } else {//通过拖动进度条获取的视频
                    playNum = -1;
                    playSituation_transcoders();
                }

            } else {//没有视频也要显示默认的那个图片才对，视频不存在也不是视频不在线
                if (live_player != null) {
                    live_player.showFileState(true);
                }
            }
        } else {
            if (live_player != null) {
                live_player.showFileState(true);
            }
            isStartVideoType = -1;
        }
    }

    @Override
    public void getCacheRecordsFailed(String message, boolean isNetError) {
        if (checkThisIsDestory()) {
            return;
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The null check lets the base class call this before initView has bound titleBar.
     */
    @Override
    public void applySkin() {
        super.applySkin();
        if (titleBar != null) {
            titleBar.refrushSkinView(this);
        }

    }

    /**
     * Scanner connection used after a saved screenshot. Once connected it scans
     * filePathByContentResolver as image/jpeg, and it disconnects when the scan completes.
     */
    final MediaScannerConnection msc = new MediaScannerConnection(
            AppSystem.getInstance().getContext(), new MediaScannerConnection.MediaScannerConnectionClient() {
        @Override
        public void onMediaScannerConnected() {
            if (!TextUtils.isEmpty(filePathByContentResolver)) {
                msc.scanFile(filePathByContentResolver, "image/jpeg");
            }
        }

        @Override
        public void onScanCompleted(String path, Uri uri) {
            msc.disconnect();
        }
    });
}
