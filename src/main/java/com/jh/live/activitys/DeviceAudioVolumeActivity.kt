/*
 * Shows a screen that reads and changes one device's microphone and speaker volume through
 * SMBCloudSDKContext. On create it starts a get request for each supported side, then wires a
 * percentage seekbar per side and hides the layout of any side the intent marks unsupported. The
 * two get callbacks share the isGet flags, so the loading dialog is dismissed only after both have
 * returned, and an unsupported side counts as already returned. Releasing a seekbar sends a set
 * request that carries the other fields of the last fetched config; the stored volume and the view
 * change only when that request succeeds.
 */
package com.jh.live.activitys

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import com.jh.jhtool.utils.JHProgressDialogUtils
import com.pelmedor.commonlib.livecom.databinding.ActivityDeviceControlBinding
import com.jaltatia.smbcloudbizcommon.base.CommonBaseActivity
import com.jaltatia.smbdeveplatsdk.SMBCloudSDKContext
import com.jaltatia.smbdeveplatsdk.bean.SMBCloudSDKDeviceBean
import com.jaltatia.smbdeveplatsdk.bean.SMBCloudSDKMicrophoneConfig
import com.jaltatia.smbdeveplatsdk.bean.SMBCloudSDKSpeakerConfig

class DeviceAudioVolumeActivity : CommonBaseActivity() {
    private lateinit var binding: ActivityDeviceControlBinding
    /**
     * Read on first use from the extras that startDeviceAudioVolumeActivity puts. A missing extra
     * yields a default-constructed bean rather than null.
     */
    private val deviceBean: SMBCloudSDKDeviceBean by lazy(LazyThreadSafetyMode.NONE) { intent.getParcelableExtra("extra_device_bean") ?: SMBCloudSDKDeviceBean() }
    /**
     * A support flag that is missing defaults to false, which hides that side's layout and skips
     * its requests.
     */
    private val isSupportMicrophoneVolume: Boolean by lazy(LazyThreadSafetyMode.NONE) { intent.getBooleanExtra("extra_talk_support_microphone_volume", false) }
    private val isSupportSpeakerVolume: Boolean by lazy(LazyThreadSafetyMode.NONE) { intent.getBooleanExtra("extra_talk_support_speaker_volume", false) }

    /**
     * Completion flags for the two initial get requests. Each callback reads the other side's flag
     * to decide whether it is the last one and must dismiss the shared loading dialog.
     */
    private var isGetMicrophoneVolume = false
    private var isGetSpeakerVolume = false

    /**
     * Last config fetched from the device. The set requests resend its mute and other fields, so
     * only the volume changes; until a get succeeds these are default-constructed configs.
     */
    private var microphoneConfig = SMBCloudSDKMicrophoneConfig()
    private var speakerConfig = SMBCloudSDKSpeakerConfig()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeviceControlBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
    }

    private fun initData() {
        reqGetVolume()
    }

    private fun initView() {
        binding.deviceControlTitleBar.updateCenterText("音量控制")
        binding.deviceControlTitleBar.updateLeftImage {
            finish()
        }
        initMicrophoneVolume()
        initSpeakerVolume()
    }

    private fun reqGetVolume() {
        reqGetMicrophoneVolume()
        reqGetSpeakerVolume()
    }

    /**
     * Channel IPCs are addressed through their parent device's qrCode and mac, while every other
     * device uses its own.
     */
    private val qrCode: String
        get() {
            return if (deviceBean.isChannelIPC()) deviceBean.parentQrCode else deviceBean.qrCode
        }

    private val mac: String
        get() {
            return if (deviceBean.isChannelIPC()) deviceBean.parentMac else deviceBean.mac
        }

    /**
     * Directed IPCs always send channel 1; other devices send the bean's channelId.
     */
    private val channelId: Int
        get() {
            return if (deviceBean.isDirectedIPC()) 1 else deviceBean.channelId
        }

    private fun reqGetMicrophoneVolume() {
        // An unsupported side marks itself done at once, so the other side's callback can still
        // dismiss the dialog.
        if (!isSupportMicrophoneVolume) {
            isGetMicrophoneVolume = true
            return
        }
        isGetMicrophoneVolume = false
        // 显示加载中
        JHProgressDialogUtils.getInstance(this, "加载中...").show()

        // 请求获取麦克风配置
        SMBCloudSDKContext.reqGetMicrophoneConfig(getMainScope(), qrCode, mac, channelId) { errorCode, microphoneConfig ->
            isGetMicrophoneVolume = true
            // The speaker request is still pending, so the dialog stays up here and the speaker
            // callback dismisses it when it returns.
            if (isGetSpeakerVolume) {
                // 隐藏加载中
                JHProgressDialogUtils.getInstance(this, "加载中...").dismiss()
            }
            // 检查请求是否成功
            if (SMBCloudSDKContext.isRequestSuccess(errorCode)) {
                // 更新麦克风配置
                this.microphoneConfig = microphoneConfig
                // 更新麦克风音量视图
                updateMicrophoneVolumeView(microphoneConfig.volume)
            } else {
                // 显示请求错误消息
                showToast(SMBCloudSDKContext.getErrorCodeMessage(errorCode))
            }
        }
    }

    private fun reqGetSpeakerVolume() {
        if (!isSupportSpeakerVolume) {
            isGetSpeakerVolume = true
            return
        }
        isGetSpeakerVolume = false
        // 显示加载中
        JHProgressDialogUtils.getInstance(this, "加载中...").show()

        // 请求获取扬声器配置
        SMBCloudSDKContext.reqGetSpeakerConfig(getMainScope(), qrCode, mac, channelId) { errorCode, speakerConfig ->
            isGetSpeakerVolume = true
            // Mirrors the microphone callback: whichever of the two returns second dismisses the
            // dialog.
            if (isGetMicrophoneVolume) {
                // 隐藏加载中
                JHProgressDialogUtils.getInstance(this, "加载中...").dismiss()
            }
            // 检查请求是否成功
            if (SMBCloudSDKContext.isRequestSuccess(errorCode)) {
                // 更新扬声器配置
                this.speakerConfig = speakerConfig
                // 更新扬声器音量视图
                updateSpeakerVolumeView(speakerConfig.volume)
            } else {
                // 显示请求错误消息
                showToast(SMBCloudSDKContext.getErrorCodeMessage(errorCode))
            }
        }
    }

    private fun initMicrophoneVolume() {
        binding.deviceControlMicrophoneLayout.visibility = if (isSupportMicrophoneVolume) View.VISIBLE else View.GONE
        binding.deviceControlMicrophoneVolumeSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // While dragging, only the percent label changes, for example progress 40 shows "40%".
            // The device is not contacted until the touch ends.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val text = "$progress%"
                binding.deviceControlMicrophonePercentTv.text = text
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            // One set request per release, carrying the final position rather than each
            // intermediate value.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                setMicrophoneVolume(seekBar.progress)
            }
        })
    }

    private fun initSpeakerVolume() {
        binding.deviceControlSpeakerLayout.visibility = if (isSupportSpeakerVolume) View.VISIBLE else View.GONE
        binding.deviceControlSpeakerVolumeSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val text = "$progress%"
                binding.deviceControlSpeakerPercentTv.text = text
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                setSpeakerVolume(seekBar.progress)
            }
        })
    }

    /**
     * The new volume is sent together with the stored mute, noise-cancelling and echo-cancelling
     * values, so those settings are resent unchanged. The stored volume is updated only on
     * success.
     */
    private fun setMicrophoneVolume(progress: Int) {
        // 显示加载中
        JHProgressDialogUtils.getInstance(this, "加载中...").show()
        // 请求设置麦克风配置
        SMBCloudSDKContext.reqSetMicrophoneConfig(getMainScope(), qrCode, mac, channelId, microphoneConfig.mute, progress, microphoneConfig.noiseCancelling, microphoneConfig.echoCancelling) { errorCode ->
            // 隐藏加载中
            JHProgressDialogUtils.getInstance(this, "加载中...").dismiss()
            // 检查请求是否成功
            if (SMBCloudSDKContext.isRequestSuccess(errorCode)) {
                // 更新麦克风配置音量
                microphoneConfig.volume = progress
                // 更新麦克风音量视图
                updateMicrophoneVolumeView(progress)
            } else {
                // 显示请求错误消息
                showToast(SMBCloudSDKContext.getErrorCodeMessage(errorCode))
            }
        }
    }

    /**
     * Sends the new volume with the stored mute and outputDeviceType, so only the volume changes
     * on the device.
     */
    private fun setSpeakerVolume(progress: Int) {
        // 显示加载中
        JHProgressDialogUtils.getInstance(this, "加载中...").show()
        // 请求设置扬声器配置
        SMBCloudSDKContext.reqSetSpeakerConfig(getMainScope(), qrCode, mac, channelId, speakerConfig.mute, progress, speakerConfig.outputDeviceType) { errorCode ->
            // 隐藏加载中
            JHProgressDialogUtils.getInstance(this, "加载中...").dismiss()
            // 检查请求是否成功
            if (SMBCloudSDKContext.isRequestSuccess(errorCode)) {
                // 更新扬声器配置音量
                speakerConfig.volume = progress
                // 更新扬声器音量视图
                updateSpeakerVolumeView(progress)
            } else {
                // 显示请求错误消息
                showToast(SMBCloudSDKContext.getErrorCodeMessage(errorCode))
            }
        }
    }

    /**
     * Used after a successful get and after a successful set. Setting progress from code also
     * fires onProgressChanged when the value changes, which writes the same label text.
     */
    private fun updateMicrophoneVolumeView(volume: Int) {
        binding.deviceControlMicrophoneVolumeSeekbar.progress = volume
        binding.deviceControlMicrophonePercentTv.text = "${volume}%"
    }

    private fun updateSpeakerVolumeView(volume: Int) {
        binding.deviceControlSpeakerVolumeSeekbar.progress = volume
        binding.deviceControlSpeakerPercentTv.text = "${volume}%"
    }
}
