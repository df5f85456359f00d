/*
 * Plays a live preview of one cloud camera through VMSPlayerManager and hosts pan-tilt and two-way
 * talk panels. onCreate reads the device bean and title, builds the views, then initData starts
 * the player and sends the play-info and lens-mask requests, after which initCallback installs the
 * video-view and status callbacks. A successful play-info reply stores the module spec and stream
 * URL, starts an HD preview and requests the full capability set, which later decides fish-eye
 * display, PTZ reset and talk options. The lifecycle stops playback on pause, resumes it only once
 * a stream URL exists and releases the player on destroy. Rotation inflates a new layout and
 * re-attaches the video view to it.
 */
package com.jh.live.activitys

import android.Manifest
import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.jh.app.util.BaseToast
import com.jh.live.fragments.DeviceTalkFragment
import com.jh.live.fragments.PTZMotorFragment
import com.jh.permission.JHPermission
import com.jh.permission.PermissionListener
import com.jh.permission.PermissionOptions
import com.pelmedor.commonlib.livecom.R
import com.pelmedor.commonlib.livecom.databinding.ActivityTplinkLiveBinding
import com.jaltatia.render.common.ScaleMode
import com.jaltatia.smbcloudbizcommon.TPScreenUtil
import com.jaltatia.smbcloudbizcommon.TPTransformUtil
import com.jaltatia.smbcloudbizcommon.TPViewUtils
import com.jaltatia.smbcloudbizcommon.base.CommonBaseActivity
import com.jaltatia.smbdeveplatsdk.SMBCloudSDKContext
import com.jaltatia.smbdeveplatsdk.bean.PlayerAllStatus
import com.jaltatia.smbdeveplatsdk.bean.SMBCloudSDKDeviceBean
import com.jaltatia.smbdeveplatsdk.bean.SMBCloudSDKDeviceCapabilityBean
import com.jaltatia.smbdeveplatsdk.bean.SMBCloudSDKModuleSpec
import com.jaltatia.smbdeveplatsdk.constant.Resolution
import com.jaltatia.smbdeveplatsdk.constant.TalkMode
import com.jaltatia.smbdeveplatsdk.manager.VMSPlayerManager
import android.content.Intent

/**
 * Writes the bean and the title under the two extra keys that onCreate reads back.
 */
fun startPreviewActivity(activity: Activity, deviceBean: SMBCloudSDKDeviceBean, title: String) {
    val intent = Intent(activity, TPLinkLiveActivity::class.java)
    intent.putExtra(EXTRA_DEVICE_BEAN, deviceBean)
    intent.putExtra(EXTRA_TITLE, title)
    activity.startActivity(intent)
}

/**
 * onCreate reads these two keys through identical string literals, so the values here must stay
 * the same.
 */
const val EXTRA_DEVICE_BEAN = "extra_device_bean"
const val EXTRA_TITLE = "extra_title"
const val EXTRA_DEVICE_CAPABILITY = "extra_device_capability"
const val EXTRA_SUPPORT_PTZ_RESET = "extra_support_ptz_reset"
const val EXTRA_SUPPORT_PTZ_SCAN = "extra_support_ptz_scan"
const val EXTRA_SUPPORT_PAN_TILT_ROTATE_SYNC = "extra_support_pan_tilt_rotate_sync"

class TPLinkLiveActivity : CommonBaseActivity(), PTZMotorFragment.OnFinishPlayCould, View.OnClickListener {
    private lateinit var binding: ActivityTplinkLiveBinding
    /**
     * Written only by a successful lens-mask reply; it keeps false otherwise.
     */
    private var isLensMask = false
    /**
     * Sound state: ivVoice toggles it, rotation resets it to false, and each new preview applies
     * it.
     */
    private var isOpenVoice = false

    //当前正在使用的设备
    private var deviceBean = SMBCloudSDKDeviceBean()
    /**
     * Overwritten in onCreate by the title extra.
     */
    private var title: String = "Tp-Link"

    //设备能力
    private var deviceCapability: SMBCloudSDKDeviceCapabilityBean = SMBCloudSDKDeviceCapabilityBean()

    /**
     * Created with the activity and kept for its whole life, so the same manager outlives each
     * inflated layout when onConfigurationChanged runs.
     */
    private val playerManager: VMSPlayerManager = VMSPlayerManager(SMBCloudSDKContext.getLifecycleScope(this))
    /**
     * Empty until the first successful play-info reply. Retry and resume use it as the flag for
     * whether a stream exists to restart.
     */
    private var streamUrl = ""

    /**
     * For a channel IPC the parent's QR code is returned, otherwise the device's own; the
     * lens-mask request uses it.
     */
    private fun getQrCode(): String {
        return if (deviceBean.isChannelIPC()) {
            deviceBean.parentQrCode
        } else {
            deviceBean.qrCode
        }
    }

    /**
     * Follows the same rule as getQrCode, but for the MAC address.
     */
    private fun getMac(): String {
        return if (deviceBean.isChannelIPC()) {
            deviceBean.parentMac
        } else {
            deviceBean.mac
        }
    }

    /**
     * A directed IPC always gives channel 1; any other device gives its own channelId.
     */
    private fun getChannelId(): Int {
        return if (deviceBean.isDirectedIPC()) {
            1
        } else {
            deviceBean.channelId
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hardware acceleration is requested on the window before any content is set.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        binding = ActivityTplinkLiveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing bean falls back to an empty one, and a missing title becomes the text "null"
        // through toString().
        deviceBean = intent.getParcelableExtra("extra_device_bean") ?: SMBCloudSDKDeviceBean()
        title = intent.getStringExtra("extra_title").toString()

        // The views must exist before toPlay, because the callbacks it installs write straight to
        // binding views.
        initView()
        toPlay()
    }

    /**
     * The manager is initialised and the requests are sent before the callbacks are set.
     */
    private fun toPlay() {
        initData()
        initCallback()
    }

    fun getLayoutId(): Int {
        return 0
    }

    // 转屏时重建布局，并恢复视频View
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The new binding replaces every view, so click listeners and the title bar are set up
        // again through initView.
        binding = ActivityTplinkLiveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()

        // 恢复底层视频View
        playerManager.addVideoViewSafely(binding.previewVideoViewHolder)

        // 将当前播放状态同步到UI
        val playerAllStatus = playerManager.getPlayerStatus()
        // The current status is sent through the stored callback so that the newly inflated views
        // show the right loading, video or retry state.
        playerManager.getPlayStatusCallback()?.onStatusChange(playerAllStatus)

        // 关闭声音
        isOpenVoice = false
        // Sound is always off after a rotation.
        playerManager.changeVolume(isOpenVoice)
    }

    private fun initView() {
        // This activity handles clicks for all six views, and onClick tells them apart by
        // identity.
        TPViewUtils.setOnClickListenerTo(
            this,
            binding.ivScreen,
            binding.previewPlayerStatusRetryBtn,
            binding.previewPtzMotorBtn,
            binding.previewBackBtn,
            binding.previewVoiceBtn,
            binding.ivVoice
        )
        binding.previewTitleBar.apply {
            // The lambda parameter named title is the title bar view; the center text takes the
            // activity's title through the qualified this.
            this?.let { title ->
                updateLeftImage(
                    drawable = R.drawable.tpfoundation_back_light,
                    listener = object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            onBackPressed()
                        }
                    }
                )
                updateDividerVisibility(View.GONE)
                updateCenterText(
                    content = this@TPLinkLiveActivity.title,
                    color = ContextCompat.getColor(
                        title.context,
                        R.color.black
                    )
                )
            }
        }
    }

    // 控制操作详情布局(如云台、对讲等)的显示，隐藏；隐藏时清空移除所有view
    private fun showOperationDetailLayout(show: Boolean) {
        // Showing the detail container hides the normal operation bar. Hiding it also removes
        // every child view, so the next panel starts with an empty container.
        if (show) {
            binding.previewOperationLayout?.setVisibility(View.GONE)
            binding.previewOperationDetailLayout?.setVisibility(View.VISIBLE)
        } else {
            binding.previewOperationLayout?.setVisibility(View.VISIBLE)
            binding.previewOperationDetailLayout?.setVisibility(View.GONE)
            binding.previewOperationDetailLayout?.removeAllViews()
        }
    }

    // 判断是否支持云台复位
    private fun isSupportPtzReset(): Boolean {
        // Three sources are checked in order, and the first true one wins: PTZ calibrate support,
        // then motor calibrate, then, only for a channel IPC, a module-spec channel capability.
        var isCalibrate: Boolean = deviceCapability.ptzCapability.isSupportCalibrateSupported
        if (!isCalibrate) {
            isCalibrate = deviceCapability.motorCapability.calibrate
        }
        if (!isCalibrate && deviceBean.isChannelIPC()) {
            isCalibrate =
                deviceCapability.moduleSpec.isChannelSupportCapability(18)
        }
        return isCalibrate
    }

    // App切后台再返回或失败重试时，通过这个函数来重新播放恢复预览
    private fun restartPreview() {
        // Nothing happens before the first successful play-info reply, so the onResume of a first
        // launch leaves playback to onGetPlayInfo.
        if (streamUrl.isNotEmpty()) {
            playerManager.restartPreview()
        }
    }

    private fun setAKSKCode(akCode: String, skCode: String) {
        // Passes both codes to the SDK context without change.
        SMBCloudSDKContext.setAkSk(akCode, skCode)
    }

    // 切换到后台和返回前台，需要处理一些媒体播放
    override fun onResume() {
        super.onResume()
        restartPreview()
    }

    // 停止播放，切后台
    override fun onPause() {
        super.onPause()
        // Pairs with onResume: the stream stops in the background and restarts through
        // restartPreview.
        playerManager.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released only after the superclass has handled destruction.
        playerManager.release()
    }

    fun initData() {
        // init must run first, because the play-info request and later capability requests go
        // through the same manager.
        playerManager.init(deviceBean)
        reqGetPlayInfo()
        reqGetLensMaskInfo()
    }

    private fun initCallback() {
        // !! VMSPlayerManager 回调设置 !!
        // 3.1、设置视频View的回调接口
        playerManager.setVideoViewCallback(object : VMSPlayerManager.VideoViewCallback {
            // 客户端需要变更视频View层级，销毁和重建时会回调此接口，供底层进行播放恢复
            override fun onVideoViewAdd() {
                // Attaches the video view to the holder of the current binding, which after a
                // rotation is the newly inflated one.
                playerManager.addVideoViewSafely(binding.previewVideoViewHolder)
            }

            // 获取视频View的ScaleType
            override fun onGetScaleMode(): ScaleMode {
                return ScaleMode.Fill
            }

            override fun onGetDisplayRatio(): Float? {
                // A fish-eye camera gets a ratio of 1. Otherwise a clockwise corridor rotation
                // gives 16/9 ≈ 1.78 and the default gives 9/16 = 0.5625.
                return if (deviceCapability.moduleSpec.isSupportFishEye) {
                    1F
                } else {
                    if (playerManager.isCorridorRotateClockWise()) {
                        1.0F * 16 / 9
                    } else {
                        1.0F * 9 / 16
                    }
                }

            }

            override fun onGetVerticalOffset(): Int {
                // In portrait, a non-fish-eye view is moved up by half the status bar height, so a
                // 48 px bar gives -24. Landscape and fish-eye get no offset.
                if (!isLandscape() && !deviceCapability.moduleSpec.isSupportFishEye) {
                    return 0 - TPScreenUtil.getStatusBarHeight(applicationContext) / 2
                }
                return 0
            }

            // 获取视频View是否需要处理触摸事件
            override fun isHandleTouchEvent(): Boolean {
                return true
            }
        })

        // 3.2、设置视频回调接口
        playerManager.setPlayStatusCallback(object : VMSPlayerManager.PlayStatusCallback {
            override fun onStatusChange(playerAllStatus: PlayerAllStatus) {
                // Status 1 shows loading and status 2 shows video with the sound button. Status 3
                // also shows video but hides that button, and any other value shows the retry
                // panel.
                when (playerAllStatus.channelStatus) {
                    1 -> { // 加载中
                        binding.ivVoice.setVisibility(View.GONE)
                        // The float progress is cut to an Int and shown through
                        // preview_loading_tips.
                        playerShowLoading(playerAllStatus.loadingProgress.toInt())
                    }

                    2 -> { // 播放中，显示音量按钮
                        binding.ivVoice.setVisibility(View.VISIBLE)
                        playerDismissLoading(true, "")
                    }

                    3 -> {
                        binding.ivVoice.setVisibility(View.GONE)
                        playerDismissLoading(true, "")
                    }

                    else -> { // 其他状态显示结束原因
                        binding.ivVoice.setVisibility(View.GONE)
                        // The failure text comes from the manager's lookup of the finish reason
                        // and appears in the retry panel.
                        playerDismissLoading(
                            false,
                            playerManager.getPlayerFinishMessage(playerAllStatus.channelFinishReason)
                        )
                    }
                }
            }

            override fun onVolumeChange(enable: Boolean) {
                // The icon follows the enable flag the manager reports, not isOpenVoice.
                binding.ivVoice.setImageResource(if (enable) R.drawable.icon_tp_live_open_voice else R.drawable.icon_tp_live_close_voice)
            }

            override fun onQualityChange(quality: Int) {
                // do nothing
            }

            // 播放器设备相关信息获取完成的回调函数，可以通过错误码，确定是否可以播放设备
            override fun onGetDeviceInfo(errorCode: Int) {
                // 3.11、更新UI，显示球机云台
                if (SMBCloudSDKContext.isRequestSuccess(errorCode)) {
                    // 显示或隐藏云台控制
                    binding.previewPtzMotorBtn?.visibility =
                        if (deviceCapability.moduleSpec.isSupportPtz()) View.VISIBLE else View.GONE
                }
            }

            // Reads whatever module spec deviceCapability holds at that moment; onGetPlayInfo sets
            // it, and a successful capability reply replaces the whole bean.
            override fun onPlayTimeUpdate(progressTime: Long) {
                // 3.14、更新鱼眼OSD时间
                if (deviceCapability.moduleSpec.isSupportFishEye) {
                    binding.previewFishEyeOsdTv.visibility = View.VISIBLE
                    // Shown only for fish-eye devices; the text is refreshed on every time update.
                    binding.previewFishEyeOsdTv.text = getTimeStringFromUTCLong(progressTime)
                }
            }
        })
    }


    /**
     * Formats with a GMT+8 pattern that includes the weekday and then replaces every "周" with
     * "星期", case-sensitively, so 周一 becomes 星期一.
     */
    fun getTimeStringFromUTCLong(playTime: Long): String {
        val timeString: String = TPTransformUtil.getTimeStringFromUTCLong(
            TPTransformUtil.getSimpleDateFormatInGMT8("yyyy-MM-dd E HH:mm:ss"),
            playTime
        )
        return timeString.replace("周", "星期", false);
    }

    private fun playerShowLoading(loadingProgress: Int) {
        // While loading, both the video and the retry panel are hidden, so only the progress text
        // is visible.
        binding.previewVideoViewHolder.setVisibility(View.GONE)
        binding.previewPlayerStatusRetryLayout.setVisibility(View.GONE)
        binding.previewPlayerStatusLoadingTv.setVisibility(View.VISIBLE)
        binding.previewPlayerStatusLoadingTv.setText(
            getString(
                R.string.preview_loading_tips,
                loadingProgress
            )
        )
    }

    // 1.3、如果视频回调为播放结束或者播放失败，使用对应的UI控件进行显示播放状态
    private fun playerDismissLoading(success: Boolean, errorCodeText: String) {
        // The loading text always goes away. success chooses between the video view and the retry
        // panel carrying the given text.
        binding.previewPlayerStatusLoadingTv.setVisibility(View.GONE)
        if (success) {
            binding.previewVideoViewHolder.setVisibility(View.VISIBLE)
            binding.previewPlayerStatusRetryLayout.setVisibility(View.GONE)
        } else {
            binding.previewVideoViewHolder?.visibility = View.GONE
            binding.previewPlayerStatusRetryLayout?.visibility = View.VISIBLE
            binding.previewPlayerStatusFailTipsTv.setText(errorCodeText)
        }
    }

    // 1.4、请求获取开始播放信息，包括码流地址
    private fun reqGetPlayInfo() {
        // Asks for HD video under a fixed client name. Success passes the module spec and URL to
        // onGetPlayInfo; failure shows the retry panel with a generic text and toasts the SDK's
        // message for the code.
        playerManager.reqGetPlayInfo(
            getMainScope(),
            "AndroidSDKClient",
            "video",
            Resolution.HD.value
        ) { errorCode: Int, moduleSpec: SMBCloudSDKModuleSpec, url: String ->
            run {
                if (SMBCloudSDKContext.isRequestSuccess(errorCode)) { // 1.5、获取成功后进行播放流程开始，开启播放视频
                    onGetPlayInfo(moduleSpec, url)
                } else { // 1.8、获取失败处理相关UI状态
                    playerDismissLoading(false, getString(R.string.base_load_failed_retry))
                    // 1.9、显示错误信息
                    showToast(SMBCloudSDKContext.getErrorCodeMessage(errorCode))
                }
            }
        }
    }

    // 1.5、获取播放信息成功后，开启播放并加载设备能力集
    private fun onGetPlayInfo(moduleSpec: SMBCloudSDKModuleSpec, url: String) {
        // 1.6、保存设备模块规格
        deviceCapability.moduleSpec = moduleSpec

        // 1.7、开始播放设备流，参数为分辨率类型
        streamUrl = url
        // streamUrl is set before this call, so a later retry or resume goes through
        // restartPreview instead of asking for play info again.
        playerManager.startPreview(resolution = Resolution.HD)
        // Applies the current sound state, which is off on a first play.
        playerManager.changeVolume(isOpenVoice)

        // 2.获取设备能力集
        reqGetTotalCapability()
    }

    // 2.1、获取设备遮罩信息
    private fun reqGetLensMaskInfo() {
        // Uses the parent identifiers for a channel IPC, through getQrCode and getMac, together
        // with the bean's own channelId.
        SMBCloudSDKContext.reqGetMaskInfo(
            getMainScope(),
            getQrCode(),
            getMac(),
            deviceBean.channelId
        ) { errorCode: Int, isLensMask: Boolean ->
            if (SMBCloudSDKContext.isRequestSuccess(errorCode)) {
                this@TPLinkLiveActivity.isLensMask = isLensMask
            }
        }
    }

    // 2.2、请求设备能力集
    private fun reqGetTotalCapability() {
        playerManager.reqGetDeviceCapability(getMainScope()) { errorCode: Int, capabilityBean: SMBCloudSDKDeviceCapabilityBean ->
            if (SMBCloudSDKContext.isRequestSuccess(errorCode)) {
                // The whole capability bean is replaced, including the moduleSpec that
                // onGetPlayInfo assigned earlier.
                deviceCapability = capabilityBean
            } else {
                // 显示错误信息
                showToast(SMBCloudSDKContext.getErrorCodeMessage(errorCode))
            }
        }
    }

    override fun onBackPressed() {
        // Back is handled in layers: landscape first returns to portrait, an open detail panel is
        // closed next, and only then does the activity go back.
        if (isLandscape()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else if (binding.previewOperationDetailLayout?.visibility == View.VISIBLE) {
            showOperationDetailLayout(false)
        } else {
            super.onBackPressed()
        }
    }

    fun showMessage(obj: Any) {

    }

    /**
     * The PTZ fragment's finish callback goes through the same layered back handling, so it
     * normally closes the panel.
     */
    override fun onBack() {
        onBackPressed()
    }

    override fun onClick(v: View?) {
        // Rotation is requested explicitly; the result comes back through onConfigurationChanged.
        if (v === binding.ivScreen) { // 旋转屏幕
            requestedOrientation =
                if (isLandscape()) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else if (v === binding.previewPlayerStatusRetryBtn) { // 失败重试
            // With no stream yet the play info is requested again; otherwise the existing stream
            // is restarted.
            if (streamUrl.isEmpty()) {
                reqGetPlayInfo()
            } else {
                restartPreview()
            }
        } else if (v === binding.previewPtzMotorBtn) { // 云台控制
            // An existing PTZ fragment is reused by its tag. A new one copies the capability flags
            // known at the moment it is created.
            showOperationDetailLayout(true)
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            var dialogFragment =
                fragmentManager.findFragmentByTag(PTZMotorFragment.tag)
            if (dialogFragment == null) {
                dialogFragment = PTZMotorFragment.newInstance(
                    deviceBean,
                    deviceCapability.ptzCapability.isSupportPanTiltRotateSync,
                    deviceCapability.ptzCapability.isSupportScanSupported,
                    isSupportPtzReset()
                )
            }
            transaction.replace(R.id.preview_operation_detail_layout, dialogFragment)
            transaction.commit()
        } else if (v === binding.previewBackBtn) {
            // Opens the playback screen for the same device bean.
            TPPlaybackActivity.startTPPlaybackActivity(
                this, deviceBean
            )
        } else if (v === binding.previewVoiceBtn) {
            // Talk needs RECORD_AUDIO, and without it only the denial toast appears.
            requestAudioPermission(this) { hasPermission ->
                if (!hasPermission) {
                    showToast("无麦克风权限，无法对讲")
                    return@requestAudioPermission
                }
                showDeviceTalkFragment()
            }
        } else if (v === binding.ivVoice) {
            // The new state goes to the manager, whose volume callback then updates the icon.
            isOpenVoice = !isOpenVoice
            playerManager.changeVolume(isOpenVoice)
        }
    }

    private fun requestAudioPermission(activity: Activity, callback: (Boolean) -> Unit) {
        // When the permission is already granted, the callback runs at once. Otherwise it runs
        // from the request result, and a denial adds a toast of its own besides the caller's.
        if (JHPermission.getInstance(activity).checkPermission(arrayOf(Manifest.permission.RECORD_AUDIO))) {
            callback(true)
        } else {
            JHPermission.getInstance(activity).request(
                PermissionOptions.Builder().setPermissions(Manifest.permission.RECORD_AUDIO)
                    .build(), object : PermissionListener {
                    override fun onGranted() {
                        callback(true)
                    }

                    override fun onDenied(permissions: List<String>) {
                        callback(false)
                        BaseToast.getInstance(this@TPLinkLiveActivity, "没有录音权限").show()
                    }
                })
        }
    }

    // 开启设备对讲模块
    private fun showDeviceTalkFragment() {
        // The talk fragment is reused by tag, and the button listener is attached only when a new
        // fragment is created. onFinish stops talk, clears the talk callback and closes the panel.
        showOperationDetailLayout(true)
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        var fragment =
            fragmentManager.findFragmentByTag(DeviceTalkFragment.getTag())
        if (fragment == null) {
            fragment = DeviceTalkFragment.newInstance(
                deviceBean,
                deviceCapability.talkCapability,
                playerManager.getTalkMode().value
            )
            fragment.listener = (object : DeviceTalkFragment.AudioButtonListener {
                override fun startTalkMode(
                    talkMode: TalkMode,
                    isNVRTalk: Boolean,
                    speakerSampleRates: ArrayList<Int>,
                    micSampleRates: ArrayList<Int>
                ) {
                    playerManager.startTalk(
                        talkMode,
                        isNVRTalk,
                        speakerSampleRates,
                        micSampleRates
                    )
                }

                override fun startSpeak() {
                    playerManager.startSpeak()
                }

                override fun stopSpeak() {
                    playerManager.stopSpeak()
                }

                override fun onFinish() {
                    playerManager.stopTalk()
                    // 清除回调，并隐藏对讲view
                    playerManager.setTalkStatusCallback(null)
                    showOperationDetailLayout(false)
                }
            })
        }
        // 如果对讲模块，实现了对讲回调，这里就可以直接设置
        if (fragment is VMSPlayerManager.TalkStatusCallback) {
            // Set on every open when the fragment implements the callback, because onFinish clears
            // it.
            playerManager.setTalkStatusCallback(fragment)
        }
        transaction.replace(R.id.preview_operation_detail_layout, fragment)
        transaction.commit()
    }
}
