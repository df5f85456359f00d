/*
 * An Android screen that plays back one device's cloud recordings for one selected day, with a
 * time axis, a date picker and player controls. On create it reads the device bean from the intent
 * and initializes the player. It then asks for play info, and on success loads the day's recording
 * list and the device capabilities. The list result arrives through searchVideoLiveData, whose
 * observer starts playback or marks the list as empty. The player reports back through
 * PlayStatusCallback, which switches between the loading, video and retry panels and refreshes
 * every control. The shared calendar field holds the selected day; the date buttons, the picker
 * and the time conversions all read it and change it.
 */
package com.jh.live.activitys;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.jh.live.utils.PlayerUtilsKt;
import com.pelmedor.commonlib.livecom.R;
import com.jaltatia.render.common.DisplayMode;
import com.jaltatia.render.common.ScaleMode;
import com.jaltatia.smbcloudbizcommon.TPScreenUtil;
import com.jaltatia.smbcloudbizcommon.TPTransformUtil;
import com.jaltatia.smbcloudbizcommon.TPUtils;
import com.jaltatia.smbcloudbizcommon.TPViewUtils;
import com.jaltatia.smbcloudbizcommon.TitleBar;
import com.jaltatia.smbcloudbizcommon.base.CommonBaseActivity;
import com.jaltatia.smbcloudbizcommon.dialog.datepicker.AbstractDayMessageHandler;
import com.jaltatia.smbcloudbizcommon.dialog.datepicker.TPDatePickerDialog;
import com.jaltatia.smbdeveplatsdk.SMBCloudSDKConstants;
import com.jaltatia.smbdeveplatsdk.SMBCloudSDKContext;
import com.jaltatia.smbdeveplatsdk.bean.DeviceVideoInfo;
import com.jaltatia.smbdeveplatsdk.bean.PlaybackInfo;
import com.jaltatia.smbdeveplatsdk.bean.PlayerAllStatus;
import com.jaltatia.smbdeveplatsdk.bean.SMBCloudSDKDeviceBean;
import com.jaltatia.smbdeveplatsdk.bean.SMBCloudSDKDeviceCapabilityBean;
import com.jaltatia.smbdeveplatsdk.bean.SMBCloudSDKModuleSpec;
import com.jaltatia.smbdeveplatsdk.bean.SMBCloudSDKPlaybackScaleCapability;
import com.jaltatia.smbdeveplatsdk.bean.VideoDeviceID;
import com.jaltatia.smbdeveplatsdk.constant.Resolution;
import com.jaltatia.smbdeveplatsdk.manager.TimeAxisLayoutManager;
import com.jaltatia.smbdeveplatsdk.manager.VMSPlayerManager;
import com.jaltatia.smbdeveplatsdk.util.SMBCloudSDKCommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public class TPPlaybackActivity extends CommonBaseActivity {
    /**
     * Passes the device as a parcelable under "extra_device_bean", the same key initData reads; a
     * missing or null extra leaves the default empty bean in place.
     */
    public static void startTPPlaybackActivity(Activity activity, SMBCloudSDKDeviceBean deviceBean) {
        Intent intent = new Intent(activity, TPPlaybackActivity.class);
        intent.putExtra("extra_device_bean", deviceBean);
        activity.startActivity(intent);
    }
    private static final long SECONDS_IN_MINUTE = 60L;

    private static final long SECONDS_IN_HOUR = 60 * 60L;

    private static final String DATE_TAG = "tp_date_picker_dialog";
    /**
     * The first and last index sent with each recording-list request in cloudReqGetPlaybackList.
     */
    private final int DEFAULT_START_IDX = 0;
    private final int DEFAULT_END_IDX = 99;
    private static final long MS_ONE_SECOND = 1000L;
    /**
     * UI view
     */
    private ViewGroup videoViewHolder;
    private ViewGroup retryLayout;
    private TextView loadingTv;
    private ViewGroup wakeUpLayout;
    private TextView wakeupRemainTimeTv;
    private TextView retryTipsTv;
    private TextView snapshotBtn;
    private TextView recordBtn;
    private TextView volumeBtn;
    private TextView playPauseBtn;
    private TextView speedBtn;
    private TextView fishEyeModeBtn;
    private TextView presetSnapshotBtn;
    private TextView timeStampTv;
    private TextView eventTypeTimingTv;
    private TextView eventTypeMotionTv;
    private View datePickerShader;
    private View datePickerContainer;
    private TextView datePickTv;

    /**
     * Bound to the SDK lifecycle scope of this activity. It is released in onDestroy and stopped
     * in onPause, so one instance serves every rotation and every date change.
     */
    private final VMSPlayerManager playerManager = new VMSPlayerManager(SMBCloudSDKContext.INSTANCE.getLifecycleScope(this));
    /**
     * data
     */
    private SMBCloudSDKDeviceBean deviceBean = new SMBCloudSDKDeviceBean();
    /**
     * Starts as an empty bean so the getModuleSpec() calls in updateStatusView and the view
     * callbacks have an object to read before reqGetTotalCapability replaces it.
     */
    private SMBCloudSDKDeviceCapabilityBean deviceCapability = new SMBCloudSDKDeviceCapabilityBean();;
    /**
     * Stays empty until play info succeeds. restartPlayback and onResume treat an empty value as
     * "play info not loaded yet".
     */
    private String streamUrl = "";
    private PlaybackInfo playbackInfo = new PlaybackInfo();
    private DeviceVideoInfo deviceVideoInfo = new DeviceVideoInfo();
    /**
     * 倍速
     */
    private int speedNumerator = 1;
    /**
     * The current speed is speedNumerator / speedDenominator, so 1/1 is normal speed. changeSpeed
     * replaces both values together with an entry from scaleCapabilityList.
     */
    private int speedDenominator = 1;
    /**
     * 倍速支持列表
     */
    private final ArrayList<SMBCloudSDKPlaybackScaleCapability> scaleCapabilityList = new ArrayList<>();
    /**
     * model的支持鱼眼列表
     */
    private final ArrayList<DisplayMode> supportDisplayModeList = new ArrayList<>();
    /**
     * 用于管理日期和时间轴
     */
    private final Calendar calendar = TPUtils.getCalendarInGMT8();
    private final TimeAxisLayoutManager timeAxisLayoutManager = new TimeAxisLayoutManager();
    /**
     * Carries (error code, playback info) from the list request to searchVideoObserver. LiveData
     * delivers the value only while the activity is at least started, so a result that arrives in
     * the background is applied on return.
     */
    private final MutableLiveData<Pair<Integer, PlaybackInfo>> searchVideoLiveData = new MutableLiveData<>();
    /**
     * Runs for every list result. On success it stores the list and starts playback if any video
     * matches the selected event types. Otherwise it sets the search-before-play flag and a status
     * of 4 with the result code as finish code, and the status callback turns that into the
     * no-recording retry view. The status callback runs on failure too, so the UI is refreshed
     * either way.
     */
    private final Observer<Pair<Integer, PlaybackInfo>> searchVideoObserver = pair -> {
        if (SMBCloudSDKContext.INSTANCE.isRequestSuccess(pair.getFirst())) {
            playbackInfo = pair.getSecond();
            if (!isSelectedEventTypeVideoListEmpty()) {
                startPlayback();
            } else {
                playerManager.setSearchingVideoBeforePlay(true);
                playerManager.getPlayerStatus4SearchVideo().setChannelStatus(4);
                playerManager.getPlayerStatus4SearchVideo().setChannelFinishCode(pair.getFirst());
            }
            timeAxisLayoutManager.updatePlaybackList(playbackInfo.getVideos(), getEventTypeArray());
        }
        if (playerManager.getPlayStatusCallback() != null) {
            playerManager.getPlayStatusCallback().onStatusChange(playerManager.getPlayerStatus());
        }
    };
    /**
     * Both event types start selected, so getEventTypeArray first returns {1, 2}.
     */
    private boolean isSelectedTiming = true;
    private boolean isSelectedMotion = true;
    private boolean isDatePickerShow = false;
    private TPDatePickerDialog datePickerDialog;
    /**
     * inquireStartCalendar and inquireEndCalendar mark the month range the date picker is showing.
     * searchYearDates queries the year of the end calendar.
     */
    private final Calendar inquireStartCalendar = TPUtils.getCalendarInGMT8();
    private final Calendar inquireEndCalendar = TPUtils.getCalendarInGMT8();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playback);
        // Requests hardware acceleration for the window on API 21 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
        // initView must run first, because initData calls updateStatusView and the status
        // callbacks show and hide the views that initView finds.
        initView();
        initData();
        initCallback();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The layout is inflated again for the new orientation, so views are looked up again and
        // the existing player view is moved into the new holder. Replaying the current status puts
        // the new views into the same state as before.
        super.onConfigurationChanged(newConfig);
        setContentView(R.layout.activity_playback);
        initView();
        playerManager.addVideoViewSafely(videoViewHolder);
        if (playerManager.getPlayStatusCallback() != null) {
            PlayerAllStatus playerAllStatus = playerManager.getPlayerStatus();
            playerManager.getPlayStatusCallback().onStatusChange(playerAllStatus);
        }
    }

    /**
     * Loads the device from the intent, resets the controls to the player's current status,
     * initializes the player for that device and starts the request chain with reqGetPlayInfo.
     */
    private void initData()  {
        if (getIntent() != null) {
            SMBCloudSDKDeviceBean deviceBean = getIntent().getParcelableExtra("extra_device_bean");
            if (deviceBean != null) {
                this.deviceBean = deviceBean;
            }
        }
        updateStatusView(playerManager.getPlayerStatus());
        playerManager.init(deviceBean);
        reqGetPlayInfo();
    }

    private void initCallback() {
        // Decides how the player lays out its video inside videoViewHolder.
        playerManager.setVideoViewCallback(new VMSPlayerManager.VideoViewCallback() {
            @Override
            public void onVideoViewAdd() {
                playerManager.addVideoViewSafely(videoViewHolder);
            }

            @Override
            public ScaleMode onGetScaleMode() {
                return ScaleMode.Fill;
            }

            @Override
            public @Nullable
            Float onGetDisplayRatio() {
                // Fisheye devices get a 1:1 area; all others get 9/16, which is a height of 0.5625
                // times the width.
                if (deviceCapability.getModuleSpec().isSupportFishEye()) {
                    return 1f;
                }
                return 9f / 16f;
            }

            @Override
            public int onGetVerticalOffset() {
                // In portrait, on a device without fisheye, the video is moved up by half the
                // status-bar height (a 48 px bar gives -24). Landscape and fisheye get no offset.
                return !isLandscape() && !deviceCapability.getModuleSpec().isSupportFishEye() ? -TPScreenUtil.getStatusBarHeight(getApplicationContext()) / 2 : 0;
            }

            @Override
            public boolean isHandleTouchEvent() {
                return true;
            }
        });

        playerManager.setPlayStatusCallback(new VMSPlayerManager.PlayStatusCallback() {
            @Override
            public void onStatusChange(PlayerAllStatus playerAllStatus) {
                // Maps the player's channel status to the panels: 2 or 3 shows the video, 1 shows
                // loading, 4 to 6 show the retry view. Other values change only the controls,
                // through updateStatusView at the end.
                switch (playerAllStatus.getChannelStatus()) {
                    case 2:
                    case 3:
                        playerDismissLoading(true, "");
                        break;
                    case 1:
                        playerShowLoading();
                        break;
                    case 5:
                    case 6:
                        // For 5 and 6 the text "无录像" is kept only when no video matches the
                        // selected types. If the list search before play failed, the text comes
                        // from the finish reason as an error code; otherwise it comes from the
                        // player's finish message.
                        String tips = "无录像";
                        if (playerManager.isSearchingVideoBeforePlay()) {
                            tips = playerManager.getPlayerErrorCode2FinishInfo(playerAllStatus.getChannelFinishReason());
                        } else if (!isSelectedEventTypeVideoListEmpty()) {
                            tips = playerManager.getPlayerFinishMessage(playerAllStatus.getChannelFinishReason());
                        }
                        playerDismissLoading(false, tips);
                        // When the search before play failed, retry reloads everything through
                        // restartPlayback; otherwise retry only calls startPlayback again.
                        setRetryClickListener(!playerManager.isSearchingVideoBeforePlay());
                        break;
                    case 4:
                        playerDismissLoading(false, "无录像");
                        setRetryClickListener(!playerManager.isSearchingVideoBeforePlay());
                        break;
                    default:
                        break;
                }
                updateStatusView(playerAllStatus);
            }

            @Override
            public void onQualityChange(int quality) {
            }

            @Override
            public void onPlayTimeUpdate(long utcTime) {
                // Bounds of the selected day, 00:00:00 to 23:59:59, built from calendar. Progress
                // outside that day is dropped, so the time axis never jumps to another date.
                Calendar minStartTime = TPUtils.getCalendarInGMT8(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), 0, 0, 0);
                Calendar maxEndTime = TPUtils.getCalendarInGMT8(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), 23, 59, 59);
                if (utcTime < minStartTime.getTimeInMillis()) {
                    return;
                }
                if (utcTime > maxEndTime.getTimeInMillis()) {
                    return;
                }
                // Converts the time to seconds within the day and moves the axis there; the
                // timestamp label then shows the axis time.
                int timeSecondsInUTC8 = convertToSecondsInDay(utcTime);
                timeAxisLayoutManager.updateCurrentTime(timeSecondsInUTC8);
                updateTimeStamp(timeAxisLayoutManager.getCurrentTime());
            }

            @Override
            public void onVolumeChange(boolean isVolumeOn) {
                updateVolumeView(isVolumeOn);
            }

            @Override
            public void onGetDeviceInfo(int deviceId) {
                // Copies the speed steps and the fisheye display modes from deviceCapability.
                // Top-mount modes come first, then wall-mount modes, which fixes the order
                // changeDisplayMode cycles through. Lists are cleared first, so a repeated call
                // does not add duplicates.
                scaleCapabilityList.clear();
                scaleCapabilityList.addAll(deviceCapability.getPlaybackScaleCapabilityList());
                updateStatusView(playerManager.getPlayerStatus());

                supportDisplayModeList.clear();
                supportDisplayModeList.addAll(deviceCapability.getFishEyeCapability().getTransTopDisplayModes());
                supportDisplayModeList.addAll(deviceCapability.getFishEyeCapability().getTransWallDisplayModes());
            }
        });
    }

    /**
     * Binds the views of the layout that is currently inflated. It runs again on each
     * configuration change.
     */
    private void initView() {
        TitleBar titleBar = findViewById(R.id.playback_title_bar);
        titleBar.updateBackgroundResource(R.drawable.shape_title_bar_light);
        titleBar.updateDividerVisibility(View.GONE);

        titleBar.updateLeftImage(R.drawable.tpfoundation_back_dark, v -> onBackPressed());

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) titleBar.getLayoutParams();
        // Pushes the title bar below the status bar, since isFitSystemWindows returns false and
        // the content is drawn under it.
        layoutParams.topMargin = TPScreenUtil.getStatusBarHeight(this);
        titleBar.setLayoutParams(layoutParams);

        titleBar.updateCenterText("回放", ContextCompat.getColor(this, R.color.white));

        videoViewHolder = findViewById(R.id.playback_video_viewHolder);
        loadingTv = findViewById(R.id.playback_playerStatus_loading_tv);
        retryLayout = findViewById(R.id.playback_playerStatus_retry_layout);
        retryTipsTv = findViewById(R.id.playback_playerStatus_failTips_tv);
        wakeUpLayout = findViewById(R.id.playback_playerStatus_wakeup_layout);
        wakeupRemainTimeTv = findViewById(R.id.playback_playerStatus_wakeUpRemainTime_tv);

        TextView orientationBtn = findViewById(R.id.playback_orientaion_btn);
        // Toggles between portrait and landscape. The resulting configuration change is handled in
        // onConfigurationChanged.
        orientationBtn.setOnClickListener(v -> {
                if ((isLandscape())) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
        });

        // The control buttons, the time axis, the event-type toggles and the date picker are wired
        // only in portrait. The null checks allow for a layout that lacks a given button.
        if(!isLandscape()) {
            snapshotBtn = findViewById(R.id.playback_snapshot_btn);
            recordBtn = findViewById(R.id.playback_record_btn);
            volumeBtn = findViewById(R.id.playback_setVolume_btn);
            playPauseBtn = findViewById(R.id.playback_toggle_btn);
            speedBtn = findViewById(R.id.playback_speed_btn);
            presetSnapshotBtn = findViewById(R.id.playback_preset_snapshot_btn);
            fishEyeModeBtn = findViewById(R.id.playback_fishEyeMode_btn);
            if (snapshotBtn != null) {
                snapshotBtn.setOnClickListener(v -> snapshot());
            }
            if (recordBtn != null) {
                recordBtn.setOnClickListener(v -> record());
            }
            if (presetSnapshotBtn != null) {
                presetSnapshotBtn.setOnClickListener(v -> presetSnapshot());
            }
            if (volumeBtn != null) {
                volumeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toggleVolume();
                    }
                });
            }
            if (playPauseBtn != null) {
                playPauseBtn.setOnClickListener(v -> resumeOrPause());
            }
            if (speedBtn != null) {
                speedBtn.setOnClickListener(v -> changeSpeed());
            }
            if (fishEyeModeBtn != null) {
                fishEyeModeBtn.setOnClickListener(v -> changeDisplayMode());
            }

            initTimesAxisManager();
            initChangeEventTypeView();

            initDatePicker();
        }
    }

    /**
     * These overrides tell the base activity not to fit system windows and to use light status-bar
     * text on a dark status and navigation bar.
     */
    @Override
    public boolean isFitSystemWindows() {
        return false;
    }

    @Override
    public boolean needDarkFont() {
        return false;
    }

    @Override
    public int statusBarColor() {
        return R.color.black_40;
    }

    @Override
    public int navigationBarColor() {
        return R.color.black;
    }

    /**
     * First step of the load chain. It requests HD play info with fixed client and stream-type
     * strings. On success onGetPlayInfo continues; on failure the retry view and a toast show the
     * error.
     */
    private void reqGetPlayInfo() {
        playerManager.reqGetPlayInfo(getMainScope(), "AndroidSDKClient", "sdvod", Resolution.HD.getValue(), (errCode, spec, url) -> {
            if (SMBCloudSDKContext.INSTANCE.isRequestSuccess(errCode)) {
                onGetPlayInfo(spec, url);
            } else {
                playerDismissLoading(false, getString(R.string.base_load_failed_retry));
                showToast(SMBCloudSDKContext.INSTANCE.getErrorCodeMessage(errCode));
            }
            return Unit.INSTANCE;
        });
    }

    private void reqGetTotalCapability() {
        // Replaces the whole deviceCapability bean on success, including the module spec set in
        // onGetPlayInfo. On failure the previous bean is kept and only a toast is shown.
        playerManager.reqGetDeviceCapability(getMainScope(), (errCode, sdkCapabilityBean) -> {
            if (SMBCloudSDKContext.INSTANCE.isRequestSuccess(errCode)) {
                deviceCapability = sdkCapabilityBean;
            } else {
                showToast(SMBCloudSDKContext.INSTANCE.getErrorCodeMessage(errCode));
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Stores the module spec and stream URL, then starts muted. It then loads the day's recording
     * list and the full capabilities; the non-empty streamUrl now lets onResume and
     * restartPlayback skip the play-info request.
     */
    private void onGetPlayInfo(SMBCloudSDKModuleSpec spec, String url) {
        deviceCapability.setModuleSpec(spec);
        streamUrl = url;
        playerManager.changeVolume(false);
        cloudReqGetPlaybackList();
        reqGetTotalCapability();
    }

    private String getQrCode() {
        // For a channel device the identifiers come from the parent device, so searchYearDates
        // queries through the parent.
        if (deviceBean.isChannelIPC()) {
            return deviceBean.getParentQrCode();
        }
        return deviceBean.getQrCode();
    }

    private String getMac() {
        if (deviceBean.isChannelIPC()) {
            return deviceBean.getParentMac();
        }
        return deviceBean.getMac();
    }

    private int getChannelId() {
        // 直连ipc的通道号为1
        if (deviceBean.isDirectedIPC()) {
            return 1;
        }
        return deviceBean.getChannelId();
    }

    private void snapshot() {
        // Needs storage permission first; without it only a toast is shown. The image goes to a
        // new .jpg path, and on success the file is passed to MediaScannerConnection so media apps
        // can find it.
        PlayerUtilsKt.requestStoragePermission(this, granted -> {
            if (!granted) {
                showToast("没有存储权限");
                return Unit.INSTANCE;
            }
            String filePath = PlayerUtilsKt.generateFilePath(".jpg");
            playerManager.snapShot(filePath,new VMSPlayerManager.SnapShotCallback(){
                @Override
                public void onSnapShot(int err, String path) {
                    if (SMBCloudSDKContext.INSTANCE.isRequestSuccess(err)) {
                        showToast("截图成功：" + path);
                        MediaScannerConnection.scanFile(TPPlaybackActivity.this, new String[]{path}, null, null);
                    } else {
                        showToast(SMBCloudSDKConstants.getSnapshotFinishReason(err));
                    }
                }
            });
            return Unit.INSTANCE;
        });
    }

    private void presetSnapshot() {
        PlayerUtilsKt.requestStoragePermission(this, granted -> {
            if (!granted) {
                showToast("没有存储权限");
                return Unit.INSTANCE;
            }
            String filePath = PlayerUtilsKt.generateFilePath(".jpg");

            // Same flow as snapshot(), but through the player's presetSnapshot call, with a lambda
            // callback.
            playerManager.presetSnapshot(filePath, (errCode, path) -> {
                if (SMBCloudSDKContext.INSTANCE.isRequestSuccess(errCode)) {
                    showToast("截图成功：" + path);
                    MediaScannerConnection.scanFile(TPPlaybackActivity.this, new String[]{path}, null, null);
                } else {
                    showToast(SMBCloudSDKConstants.getSnapshotFinishReason(errCode));
                }
            });
            return Unit.INSTANCE;
        });
    }

    private void record() {
        // One button toggles recording: it stops if recording is active, otherwise it starts a new
        // .mp4 file. The record callback is set again on every tap, after the start or stop call.
        PlayerUtilsKt.requestStoragePermission(this, granted -> {
            if (!granted) {
                showToast("没有存储权限");
                return Unit.INSTANCE;
            }
            if (playerManager.isRecording()) {
                playerManager.stopRecord();
            } else {
                String filePath = PlayerUtilsKt.generateFilePath(".mp4");
                playerManager.startRecord(filePath);
            }
            playerManager.setRecordCallback(new VMSPlayerManager.RecordCallback() {
                @Override
                public void onRecording(long duration) {
                    // The duration is shown as the raw number the callback receives.
                    showToast("录像时长：" + duration);
                }

                @Override
                public void onFinish(int err, String path) {
                    if (SMBCloudSDKContext.INSTANCE.isRequestSuccess(err)) {
                        showToast("录像成功：" + path);
                        MediaScannerConnection.scanFile(TPPlaybackActivity.this, new String[]{path}, null, null);
                    } else {
                        showToast(SMBCloudSDKConstants.getRecordFinishReason(err));
                    }
                }
            });
            return Unit.INSTANCE;
        });
    }

    /**
     * Pauses if playing, resumes if paused, and does nothing in any other state. The label is set
     * from the status read before the toggle.
     */
    private void resumeOrPause() {
        PlayerAllStatus playerAllStatus = playerManager.getPlayerStatus();
        if (playerAllStatus.isPlaying()) {
            playerManager.pause();
        } else if (playerAllStatus.isPaused()) {
            playerManager.resume();
        }
        updateResumePauseView(playerAllStatus.isPaused());
    }

    private void updateResumePauseView(boolean isPaused) {
        if (playPauseBtn != null) {
            playPauseBtn.setText(isPaused ? "暂停" : "播放");
        }
    }

    /**
     * A volume above 0 counts as on, so the tap mutes; otherwise it unmutes. The label changes
     * later through onVolumeChange.
     */
    private void toggleVolume() {
        PlayerAllStatus playerAllStatus = playerManager.getPlayerStatus();
        if (playerAllStatus.getPlayVolume() > 0) {
            playerManager.changeVolume(false);
        } else {
            playerManager.changeVolume(true);
        }
    }

    private void updateVolumeView(boolean isVolumeOn) {
        if (volumeBtn != null) {
            volumeBtn.setText(isVolumeOn ? "声音：开" : "声音：关");
        }
    }

    /**
     * Moves one step backward in scaleCapabilityList, wrapping around. With three entries and the
     * current speed at index 0, the new index is (0 - 1 + 3) % 3 = 2. If the current speed is not
     * in the list, index 0 is used. If the list is empty, the current speed is sent again
     * unchanged.
     */
    private void changeSpeed() {
        int newPlaybackScaleIdx = 0;
        for (int index = 0; index < scaleCapabilityList.size(); index++) {
            SMBCloudSDKPlaybackScaleCapability scaleCapability = scaleCapabilityList.get(index);
            if (scaleCapability.getSpeedNumerator() == speedNumerator &&
                    scaleCapability.getSpeedDenominator() == speedDenominator) {
                newPlaybackScaleIdx = (index - 1 + scaleCapabilityList.size()) % scaleCapabilityList.size();
                break;
            }
        }
        if (scaleCapabilityList.size() > newPlaybackScaleIdx) {
            speedNumerator = scaleCapabilityList.get(newPlaybackScaleIdx).getSpeedNumerator();
            speedDenominator = scaleCapabilityList.get(newPlaybackScaleIdx).getSpeedDenominator();
        }
        playerManager.setSpeed(speedNumerator, speedDenominator);
        updateSpeedView();
    }

    private void updateSpeedView() {
        if (speedBtn != null) {
            String speedText;
            // Formats the speed: 2/1 gives "x2", 1/4 gives "x1/4", 3/2 gives "x3/2".
            if (speedDenominator == 1) {
                speedText = "x" + speedNumerator;
            } else {
                if (speedNumerator == 1) {
                    speedText = "x1/" + speedDenominator;
                } else {
                    speedText = "x" + speedNumerator + "/" + speedDenominator;
                }
            }

            speedBtn.setText(speedText);
        }
    }

    /**
     * Single place that syncs every control with a player status. Playback-only actions are
     * enabled only while playing; speed also needs playback-scale support; play/pause is enabled
     * while playing or paused. The volume button is shown only for microphone support and the
     * fisheye button only for fisheye support.
     */
    private void updateStatusView(PlayerAllStatus playerAllStatus) {
        boolean isPlaying = playerAllStatus.isPlaying();
        PlayerUtilsKt.isViewEnable(volumeBtn, isPlaying);
        PlayerUtilsKt.isViewEnable(snapshotBtn, isPlaying);
        PlayerUtilsKt.isViewEnable(recordBtn, isPlaying);
        PlayerUtilsKt.isViewEnable(speedBtn, isPlaying && deviceCapability.getModuleSpec().isSupportPlaybackScale());
        PlayerUtilsKt.isViewEnable(presetSnapshotBtn, isPlaying);
        PlayerUtilsKt.isViewEnable(fishEyeModeBtn, isPlaying);
        PlayerUtilsKt.isViewEnable(playPauseBtn, (playerAllStatus.isPaused() || playerAllStatus.isPlaying()));

        updateVolumeView(playerAllStatus.getPlayVolume() > 0);
        if (volumeBtn != null) {
            volumeBtn.setVisibility(deviceCapability.getModuleSpec().isSupportMicrophone() ? View.VISIBLE : View.GONE);
        }

        updateResumePauseView(playerAllStatus.isPaused());
        updateSpeedView();

        if (fishEyeModeBtn != null) {
            fishEyeModeBtn.setVisibility(deviceCapability.getModuleSpec().isSupportFishEye() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Cycles backward through supportDisplayModeList, matching modes by getValue(). With modes [A,
     * B, C] and B current, the next mode is index (1 - 1 + 3) % 3 = 0, which is A. If the current
     * mode is not listed, the first entry is used.
     */
    private void changeDisplayMode() {
        int index = 0;
        DisplayMode currentDisplayMode = playerManager.getDisplayMode();
        for (int i = 0; i < supportDisplayModeList.size(); i++) {
            if (supportDisplayModeList.get(i).getValue() == currentDisplayMode.getValue()) {
                index = (i - 1 + supportDisplayModeList.size()) % supportDisplayModeList.size();
                break;
            }
        }
        playerManager.setDisplayMode(supportDisplayModeList.get(index));
    }

    /**
     * Loading, video, retry and wake-up are mutually exclusive panels. This shows only loading.
     */
    private void playerShowLoading() {
        videoViewHolder.setVisibility(View.GONE);
        retryLayout.setVisibility(View.GONE);
        loadingTv.setVisibility(View.VISIBLE);
        wakeUpLayout.setVisibility(View.GONE);
    }

    /**
     * Hides loading and wake-up, then shows either the video or the retry panel with failTips as
     * its text.
     */
    private void playerDismissLoading(boolean isShowVideo, String failTips) {
        loadingTv.setVisibility(View.GONE);
        wakeUpLayout.setVisibility(View.GONE);
        if (isShowVideo) {
            videoViewHolder.setVisibility(View.VISIBLE);
            retryLayout.setVisibility(View.GONE);
        } else {
            videoViewHolder.setVisibility(View.GONE);
            retryLayout.setVisibility(View.VISIBLE);
            retryTipsTv.setText(failTips);
        }
    }

    /**
     * The retry button is looked up on each call, so the listener is set on the button of the
     * layout currently inflated.
     */
    private void setRetryClickListener(boolean isRestartPlayback) {
        TextView retryBtn = findViewById(R.id.playback_playerStatus_retry_btn);
        if (isRestartPlayback) {
            retryBtn.setOnClickListener(v -> startPlayback());
        } else {
            retryBtn.setOnClickListener(v -> restartPlayback());
        }
    }

    /**
     * An empty streamUrl means play info never succeeded, so the whole chain starts again.
     * Otherwise only the day's list is requested again.
     */
    private void restartPlayback() {
        playerShowLoading();
        if (streamUrl.isEmpty()) {
            reqGetPlayInfo();
        } else {
            cloudReqGetPlaybackList();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts playback stopped by onPause, but only after the player is initialized, a stream
        // URL is known and the last list had videos for the selected types. On the first resume
        // streamUrl is still empty, so playback is left to the list observer.
        if (playerManager.isInitSuccess() && !streamUrl.isEmpty() && !playerManager.isSearchingVideoBeforePlay()) {
            startPlayback();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        playerManager.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        playerManager.release();
    }

    @Override
    public void onBackPressed() {
        // In landscape, Back first returns to portrait; a second press leaves the screen.
        if (isLandscape()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            super.onBackPressed();
        }
    }

    private void cloudReqGetPlaybackList() {
        // Registering the same observer again with the same owner is ignored by LiveData, so
        // calling this on every date change does not stack observers.
        searchVideoLiveData.observe(this, searchVideoObserver);
        playerShowLoading();
        timeAxisLayoutManager.resetStatus();

        // Requests the list for the date of calendar, formatted from its midnight stamp. The
        // result is posted to searchVideoLiveData rather than handled here, so the UI is updated
        // only while the activity is active.
        playerManager.cloudReqGetPlaybackList(SMBCloudSDKCommonUtils.getFormatDateString(getCurrentDateStamp()), DEFAULT_START_IDX, DEFAULT_END_IDX, (errCode, playbackInfo) -> {
            searchVideoLiveData.setValue(new Pair<>(errCode, playbackInfo));
            return Unit.INSTANCE;
        });
    }

    private void startPlayback() {
        // Takes the start and end of the videos matching the selected types and scales them by
        // MS_ONE_SECOND, so they are handled as seconds. For example, 1700000000 becomes
        // 1700000000000 ms before being sent with the current speed. The axis is then moved to the
        // start.
        Pair<Long, Long> millis = playerManager.getPlaybackTime(playerManager.getPlaybackListByEventType(playbackInfo.getVideos(), getEventTypeArray()));
        long startTime = millis.getFirst() * MS_ONE_SECOND;
        long endTime = millis.getSecond() * MS_ONE_SECOND;
        (playerManager).startPlayback(playbackInfo.getUserId(), startTime, endTime, getEventTypeArray(), speedNumerator, speedDenominator);
        timeAxisLayoutManager.updateCurrentTime(convertToSecondsInDay(startTime), true);
    }

    /**
     * Moves calendar to midnight in place and returns that instant in milliseconds.
     */
    private long getCurrentDateStamp() {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Builds the event-type filter: 1 for the timing toggle, 2 for the motion toggle. Both
     * selected gives {1, 2}; neither gives an empty array.
     */
    private int[] getEventTypeArray() {
        ArrayList<Integer> eventTypeArr = new ArrayList<>();
        if (isSelectedTiming) {
            eventTypeArr.add(1);
        }
        if (isSelectedMotion) {
            eventTypeArr.add(2);
        }
        return CollectionsKt.toIntArray(eventTypeArr);
    }

    /**
     * True when no video in the current list has a selected event type. This decides between
     * starting playback and showing the no-recording state.
     */
    private boolean isSelectedEventTypeVideoListEmpty() {
        return playerManager.getPlaybackListByEventType(playbackInfo.getVideos(), getEventTypeArray()).isEmpty();
    }

    private void initTimesAxisManager() {
        timeStampTv = findViewById(R.id.playback_timestamp_tv);
        FrameLayout timeAxisLayoutContainer = findViewById(R.id.playback_time_axis_layout_container);
        // Puts the time axis into its container and applies the current event-type filter.
        // Dragging or tapping the axis then seeks the player through onPlayAtTime.
        timeAxisLayoutManager.addViewSafely(timeAxisLayoutContainer);
        timeAxisLayoutManager.changeEventType(getEventTypeArray());
        timeAxisLayoutManager.setOnTimeAxisLayoutUpdateListener(new TimeAxisLayoutManager.OnTimeAxisLayoutUpdateListener() {
            @Override
            public void onPlayAtTime(int seconds) {
                long timeToSeek = convertToTimeMillis(seconds);
                playerManager.seekTime(timeToSeek);
                updateTimeStamp(seconds);
            }

            @Override
            public void onUpdatePlayTime(int selectedTime, boolean backToOriTime) {
                updateTimeStamp(selectedTime);
            }
        });
    }

    /**
     * 将秒的格式转为时间毫秒时间戳
     * @param seconds 秒
     * @return 当前日期对应的毫秒
     */
    private long convertToTimeMillis(int seconds) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Resets calendar to midnight of the selected day and adds the seconds. 3600 gives
        // midnight plus 3,600,000 ms. The product is long because MS_ONE_SECOND is long, so large
        // inputs do not overflow int.
        return calendar.getTimeInMillis() + seconds * MS_ONE_SECOND;
    }

    /**
     * Uses a fresh calendar so the shared selected-day calendar is not moved. Example: 13:05:09
     * gives 13*3600 + 5*60 + 9 = 47109.
     */
    private int convertToSecondsInDay(long utcTime) {
        Calendar calendar = TPUtils.getCalendarInGMT8();
        calendar.setTimeInMillis(utcTime);

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minutes = calendar.get(Calendar.MINUTE);
        int seconds = calendar.get(Calendar.SECOND);

        return (int) (hour * SECONDS_IN_HOUR + minutes * SECONDS_IN_MINUTE + seconds);
    }

    private void updateTimeStamp(int currentTime) {
        // Negative times show as 00:00:00. Example: 47109 gives 47109/3600 = 13, (47109/60) % 60 =
        // 785 % 60 = 5 and 47109 % 60 = 9, so "13:05:09".
        currentTime = Math.max(currentTime, 0);
        if (null != timeStampTv) {
            timeStampTv.setText(String.format(Locale.getDefault(), "%02d:%02d:%02d",
                    (currentTime / SECONDS_IN_HOUR),
                    (currentTime / SECONDS_IN_MINUTE) % 60,
                    ((currentTime % SECONDS_IN_MINUTE) % 60)));
        }
    }

    /**
     * Each toggle flips its flag, recolors itself and sends the new filter to both the time axis
     * and the player, so the axis and playback stay on the same types.
     */
    private void initChangeEventTypeView() {
        eventTypeTimingTv = findViewById(R.id.playback_event_type_timing_tv);
        if (null != eventTypeTimingTv) {
            setTimingBackGroundColor(isSelectedTiming);
            eventTypeTimingTv.setOnClickListener(v -> {
                isSelectedTiming = !isSelectedTiming;
                setTimingBackGroundColor(isSelectedTiming);
                timeAxisLayoutManager.changeEventType(getEventTypeArray());
                playerManager.updatePlaybackEventType(getEventTypeArray());
            });
        }

        eventTypeMotionTv = findViewById(R.id.playback_event_type_motion_tv);
        if (null != eventTypeMotionTv) {
            setMotionBackGroundColor(isSelectedMotion);
            eventTypeMotionTv.setOnClickListener(v -> {
                isSelectedMotion = !isSelectedMotion;
                setMotionBackGroundColor(isSelectedMotion);
                timeAxisLayoutManager.changeEventType(getEventTypeArray());
                playerManager.updatePlaybackEventType(getEventTypeArray());
            });
        }
    }

    /**
     * Colors the toggles from the event types present on the time axis instead of from the
     * selection flags.
     */
    private void updateChangeEventTypeView() {
        setMotionBackGroundColor(timeAxisLayoutManager.hasMotionEvent());
        setTimingBackGroundColor(timeAxisLayoutManager.hasTimingEvent());
    }

    private void setTimingBackGroundColor(boolean isSelectedTiming) {
        if (null != eventTypeTimingTv) {
            // A selected type shows its checked color; an unselected one shows red.
            eventTypeTimingTv.setBackgroundColor(ContextCompat.getColor(this, isSelectedTiming ? R.color.playback_type_timing_checked_bg : R.color.red));
        }
    }

    private void setMotionBackGroundColor(boolean isSelectedMotion) {
        if (null != eventTypeMotionTv) {
            eventTypeMotionTv.setBackgroundColor(ContextCompat.getColor(this, isSelectedMotion ? R.color.playback_type_move_checked_bg : R.color.red));
        }
    }

    /**
     * Asks for the dates with recordings in the inquired year for this one device. It keeps the
     * entry whose QR code matches, then lets the picker redraw its day markers. On failure the old
     * deviceVideoInfo stays and a toast is shown.
     */
    private void searchYearDates() {
        int year = inquireEndCalendar.get(Calendar.YEAR);
        List<VideoDeviceID> videoDeviceIDS = new ArrayList<>();
        videoDeviceIDS.add(new VideoDeviceID(getQrCode(), getMac(), getChannelId()));

        playerManager.searchYearDates(getMainScope(), videoDeviceIDS, String.valueOf(year), (errCode, deviceVideoInfo, dateInfo) -> {
            if (SMBCloudSDKContext.INSTANCE.isRequestSuccess(errCode)) {
                for (DeviceVideoInfo videoInfo : deviceVideoInfo) {
                    if (videoInfo.getQrCode().equals(getQrCode())) {
                        this.deviceVideoInfo = videoInfo;
                    }
                }
                datePickerDialog.onDataMessageReqComplete();
            } else {
                showToast(SMBCloudSDKContext.INSTANCE.getErrorCodeMessage(errCode));
            }
           return Unit.INSTANCE;
        });
    }

    private void initDatePicker() {
        // The initial range runs from day 1 two months before the selected month to the last day
        // of the selected month. Calendar is lenient, so a month of -1 or -2 rolls back into the
        // previous year.
        inquireStartCalendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) - 2, 1);
        inquireEndCalendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.getActualMaximum(Calendar.DAY_OF_MONTH));

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // initView runs again on every configuration change, so any picker fragment left under
        // DATE_TAG is removed in the same transaction that adds the new one; without this, pickers
        // would pile up in the container.
        Fragment preFragment = fragmentManager.findFragmentByTag(DATE_TAG);
        if (preFragment != null) {
            transaction.remove(preFragment);
        }

        TPDatePickerDialog.DatePickerAttrsBuilder builder = new TPDatePickerDialog.DatePickerAttrsBuilder();
        datePickerDialog = builder.build();
        datePickerDialog.setMinDate(TPUtils.getCalendarInGMT8(2000, 0 ,1));
        datePickerDialog.setMaxDate(TPUtils.getCalendarInGMT8());
        datePickerDialog.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        datePickerDialog.setCalendar(calendar);
        transaction.add(R.id.playback_date_pick_container, datePickerDialog, DATE_TAG);
        // commitAllowingStateLoss does not throw if the activity state has already been saved.
        transaction.commitAllowingStateLoss();
        datePickerShader = findViewById(R.id.playback_date_pick_shader);
        datePickerContainer = findViewById(R.id.playback_date_pick_container);
        datePickerShader.setOnClickListener(v -> showDatePicker());


        datePickTv = findViewById(R.id.playback_pick_date_tv);
        updateDate(calendar.getTimeInMillis());
        datePickTv.setOnClickListener(v -> showDatePicker());
        // Each day button moves calendar by one day, shows the new date, reloads the list and
        // syncs the picker.
        TextView preDayBtn = findViewById(R.id.playback_pre_day_tv);
        preDayBtn.setOnClickListener(v->{
            calendar.add(calendar.DATE, -1);
            updateDate(calendar.getTimeInMillis());
            cloudReqGetPlaybackList();
            datePickerDialog.setCalendar(calendar);
        });
        TextView nextDayBtn = findViewById(R.id.playback_next_day_tv);
        nextDayBtn.setOnClickListener(v->{
            Calendar today = TPUtils.getCalendarInGMT8();
            // Stops at today, so the next-day button never moves into the future. The previous-day
            // button has no lower bound here.
            if (calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR) && calendar.get(Calendar.MONTH) == today.get(Calendar.MONTH) && calendar.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH)) {
                return;
            }
            calendar.add(calendar.DATE, 1);
            updateDate(calendar.getTimeInMillis());
            cloudReqGetPlaybackList();
            datePickerDialog.setCalendar(calendar);
        });

        datePickerDialog.setOnMonthViewScrollListener(new TPDatePickerDialog.OnMonthRecycleViewScrollListener() {
            @Override
            public void onScrollStop(int year, int month) {
                // After the picker stops scrolling, the inquired range becomes the visible month.
                // The end day comes from the start calendar after it is set, so February gets its
                // own last day. The year query then runs again.
                inquireStartCalendar.set(year, month, 1);
                inquireEndCalendar.set(year, month, inquireStartCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                searchYearDates();
            }

            @Override
            public void onScrolling(int i, int i1) {

            }
        });
        datePickerDialog.setDayMessageHandler(new AbstractDayMessageHandler() {
            @Override
            protected int msgGetMessageDateState(int year, int month, int day) {
                // Returns 2 for days in the inquired year that have events and 1 for all others.
                // The month is raised by one before the check, since onDateSet compares the
                // picker's months with the zero-based Calendar.MONTH.
                if (year == inquireEndCalendar.get(Calendar.YEAR) && playerManager.hasEventsOnDate(deviceVideoInfo, month + 1, day)) {
                    return 2;
                }
                return 1;
            }

            @Override
            protected int msgDefineColorWithUnreadMessage() {
                return getResources().getColor(R.color.theme_highlight_on_bright_bg);
            }

            @Override
            protected int msgDefineColorWithReadMessage() {
                return 0;
            }
        });
        datePickerDialog.setOnDateSetListener(new TPDatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(TPDatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
                // The list is reloaded only when the picked date differs from the current one, but
                // the picker is always closed.
                if (calendar.get(Calendar.YEAR) != year || calendar.get(Calendar.MONTH) != monthOfYear || calendar.get(Calendar.DAY_OF_MONTH) != dayOfMonth) {
                    calendar.set(year, monthOfYear, dayOfMonth);
                    updateDate(calendar.getTimeInMillis());
                    cloudReqGetPlaybackList();
                }
                updateDatePicker(false);
            }

            @Override
            public boolean isAllowDateSet(int i, int i1, int i2) {
                return true;
            }
        });
    }

    private void showDatePicker() {
        // Toggles the picker. The marked dates are fetched only when it opens.
        if (!isDatePickerShow) searchYearDates();
        updateDatePicker(!isDatePickerShow);
    }

    private void updateDate(long time) {
        String text = TPTransformUtil.getTimeStringFromUTCLong(TPTransformUtil.getSimpleDateFormatInGMT8(getString(R.string.playback_date_formatter)), time);
        TPViewUtils.setText(datePickTv, text);
    }
    /**
     * Showing the picker first syncs it to calendar. Container and shader are shown and hidden
     * together, and the shader's click closes the picker again.
     */
    private void updateDatePicker(boolean bShow) {
        if (bShow){
            datePickerDialog.setCalendar(calendar);
            TPViewUtils.setVisibility(View.VISIBLE, datePickerContainer, datePickerShader);
        }else {
            TPViewUtils.setVisibility(View.GONE, datePickerContainer, datePickerShader);
        }
        isDatePickerShow = bShow;
    }
}
