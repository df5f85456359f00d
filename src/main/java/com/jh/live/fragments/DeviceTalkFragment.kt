/*
 * Shows a two-way talk panel for a device and drives the talk session through a host-supplied
 * AudioButtonListener. Once the view exists, initView sets the icons and label, then asks the
 * listener to start talking in the current mode with the supported sample rates from the
 * capability. As a VMSPlayerManager.TalkStatusCallback, onStatusChange turns numeric talk states
 * and finish reasons into notice text, progress, toasts or a dialog, and calls onFinish when a
 * session ends. The push button forwards press and release as startSpeak and stopSpeak. The device
 * bean and capability are read lazily from the arguments that newInstance builds.
 */
package com.jh.live.fragments

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.jh.live.activitys.startDeviceAudioVolumeActivity
import com.pelmedor.commonlib.livecom.R
import com.pelmedor.commonlib.livecom.databinding.FragmentDeviceTalkBinding
import com.jaltatia.smbcloudbizcommon.base.CommonBaseFragment
import com.jaltatia.smbcloudbizcommon.base.TouchButton
import com.jaltatia.smbcloudbizcommon.dialog.TipsDialog
import com.jaltatia.smbdeveplatsdk.bean.PlayerTalkStatus
import com.jaltatia.smbdeveplatsdk.bean.SMBCloudSDKDeviceBean
import com.jaltatia.smbdeveplatsdk.bean.SMBCloudSDKTalkCapability
import com.jaltatia.smbdeveplatsdk.constant.TalkMode
import com.jaltatia.smbdeveplatsdk.manager.VMSPlayerManager
import java.util.ArrayList
import kotlin.LazyThreadSafetyMode

class DeviceTalkFragment : CommonBaseFragment(), VMSPlayerManager.TalkStatusCallback {
    private lateinit var binding: FragmentDeviceTalkBinding

    /**
     * Only read in this class and never assigned, so it keeps false: the camera texts are shown
     * and false is passed to startTalkMode.
     */
    private var isNVRTalk = false

    /**
     * Attach this before the view is created, because initView calls startTalkMode at once; every
     * call uses a safe call, so while this is null the calls are dropped without error.
     */
    var listener: AudioButtonListener? = null

    /**
     * A new instance starts in full duplex; the EXTRA_DEVICE_TALK_MODE value stored by newInstance
     * is not read back here.
     */
    private var talkMode = TalkMode.FullDuplex

    /**
     * Lazy without synchronization; if there are no arguments or no entry, a default-constructed
     * bean is used, so deviceName and the volume screen never receive null.
     */
    private val deviceBean by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getParcelable<SMBCloudSDKDeviceBean>("extra_device_bean") ?: SMBCloudSDKDeviceBean()
    }
    private val talkCapability by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getParcelable<SMBCloudSDKTalkCapability>(EXTRA_TALK_CAPABILITY) ?: SMBCloudSDKTalkCapability()
    }

    /**
     * Only this flag decides whether the volume entry is visible, though both flags are passed to
     * the volume screen.
     */
    private val isSupportMicrophoneVolume: Boolean
        get() = talkCapability.microphoneCapability.supportVolume

    private val isSupportSpeakerVolume: Boolean
        get() = talkCapability.speakerCapability.supportVolume

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentDeviceTalkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView()
    }

    /**
     * Worked case: status 5 with finishReason 8 sets the retry text, shows the busy toast, then
     * calls onFinish. The two lines after the when run for every status, so with isPlaying and
     * isLoading both false the bar hides and the notice becomes clickable for a retry.
     */
    override fun onStatusChange(talkStatus: PlayerTalkStatus) {
        when (talkStatus.status) {
            // connecting
            1 -> {
                val text = if (isNVRTalk) {
                    "正在与录像机建立连接"
                } else {
                    "正在与\"${deviceBean.deviceName}\"建立连接"
                }
                binding.talkAudioNoticeTv.text = text
                binding.talkAudioProgressBar.progress = 0
            }

            // talking
            2 -> {
                val text = if (talkMode == TalkMode.HalfDuplex){
                    "按住说话"
                }else{
                    "请说话"
                }
                binding.talkAudioNoticeTv.text = text
                // The reported talkVolume is used directly as progress, with no scaling.
                binding.talkAudioProgressBar.progress = talkStatus.talkVolume
            }

            // disconnected
            6 -> {
                binding.talkAudioNoticeTv.text = "已断开连接，点击重试"
            }

            // finished, the reason decides the message shown
            5 -> {
                binding.talkAudioNoticeTv.text = "点击重试"
                when (talkStatus.finishReason) {
                    3 -> {
                        showToast("通话开启失败，请重试")
                    }

                    4 -> {
                        TipsDialog.newInstance(
                            "无法开启通话", "抱歉，摄像机无法解析APP的语音", true, true
                        ).addButton(2, "知道了")
                            .setOnClickListener { _, dialog ->
                                dialog.dismiss()
                            }.show(childFragmentManager)
                    }

                    5, 8, 58 -> {
                        showToast("设备正在通话中，请稍后再试")
                    }

                    else -> {
                        showToast("网络出了点问题，请重试")
                    }
                }
                listener?.onFinish()
            }

            else -> {
                binding.talkAudioNoticeTv.text = "点击重试"
                listener?.onFinish()
            }
        }
        binding.talkAudioProgressBar.isVisible = talkStatus.isPlaying
        // The notice's retry click listener can only fire while no session is playing or loading.
        binding.talkAudioNoticeTv.isEnabled = !talkStatus.isPlaying && !talkStatus.isLoading
    }

    private fun initView() {
        binding.talkStartAudioButton.setCallback(object : TouchButton.OnUpdateButtonStatus {
            override fun onTouchButton(v: View) {
                listener?.startSpeak()
            }

            override fun onReleaseButton(v: View) {
                listener?.stopSpeak()
            }
        })

        binding.talkSwitchAudioModeIv.setOnClickListener {
            // The mode is flipped and redrawn before the restart, so the icons already match the
            // mode the listener is asked to start.
            talkMode = if (talkMode == TalkMode.FullDuplex) {
                TalkMode.HalfDuplex
            } else {
                TalkMode.FullDuplex
            }
            updateView()
            listener?.startTalkMode(
                talkMode,
                isNVRTalk,
                talkCapability.speakerCapability.samplingRate,
                talkCapability.microphoneCapability.samplingRate
            )
        }
        binding.talkAudioNoticeTv.setOnClickListener {
            // Retry: starts talk again in the current mode with the same sample rate lists.
            listener?.startTalkMode(
                talkMode, isNVRTalk,
                talkCapability.speakerCapability.samplingRate,
                talkCapability.microphoneCapability.samplingRate
            )
        }
        updateView()
        // Starts the first session as soon as the view exists.
        listener?.startTalkMode(
            talkMode, isNVRTalk,
            talkCapability.speakerCapability.samplingRate,
            talkCapability.microphoneCapability.samplingRate
        )

        // consume the back key release while the talk view has focus
        requireView().isFocusableInTouchMode = true
        // Key events reach only the focused view, so the root must be focusable and focused for
        // the key listener below to see the back key.
        requireView().requestFocus()
        // Returns true only for the release, so the back key's down event is not consumed and
        // other handlers still receive it.
        requireView().setOnKeyListener { _, keyCode, event ->
            event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK
        }

        binding.nvrAudioCancelTv.setOnClickListener {
            // Cancel reuses onFinish, so the host handles it the same way as a session that has
            // ended.
            listener?.onFinish()
        }
        binding.nvrAudioSetVolumeTv.setOnClickListener {
            startDeviceAudioVolumeActivity(requireActivity(),
                deviceBean,
                isSupportMicrophoneVolume,
                isSupportSpeakerVolume
            )
        }
        binding.nvrAudioSetVolumeTv.isVisible = isSupportMicrophoneVolume
    }

    private fun updateView() {
        binding.talkSwitchAudioModeIv.setImageResource(
            if (talkMode == TalkMode.HalfDuplex) R.drawable.preview_audio_mode_vad
            else R.drawable.preview_audio_mode_half_duplex
        )
        // Hidden on every redraw, whatever the mode.
        binding.talkSwitchAudioModeIv.isVisible = false
        binding.talkStartAudioButton.setImageResource(
            if (talkMode == TalkMode.FullDuplex) R.drawable.selector_preview_audio_vad_button
            else R.drawable.selector_preview_audio_half_duplex_button
        )
        // The label depends only on isNVRTalk, not on the duplex mode.
        binding.talkAudioTypeTv.text = if (isNVRTalk) "NVR对讲模式" else "摄像机对讲模式"
    }

    private fun initData() {
    }

    /**
     * Implemented by the host that owns the talk session; startTalkMode receives the full lists of
     * speaker and microphone sample rates, not one chosen rate.
     */
    interface AudioButtonListener {
        fun startTalkMode(
            talkMode: TalkMode,
            isNVRTalk: Boolean,
            speakerSampleRates: ArrayList<Int>,
            micSampleRates: ArrayList<Int>
        )

        fun startSpeak()
        fun stopSpeak()
        fun onFinish()
    }

    companion object {
        private val tag = DeviceTalkFragment::class.java.name
        const val EXTRA_DEVICE_TALK_MODE: String = "extra_device_talk_mode"
        const val EXTRA_TALK_CAPABILITY: String = "extra_talk_capability"
        const val EXTRA_TALK_SUPPORT_MICROPHONE_VOLUME: String = "extra_talk_support_microphone_volume"
        const val EXTRA_TALK_SUPPORT_SPEAKER_VOLUME: String = "extra_talk_support_speaker_volume"

        fun getTag(): String {
            return tag
        }

        /**
         * The bean key written here must match the literal read by deviceBean, because no constant
         * is shared between them.
         */
        fun newInstance(bean: SMBCloudSDKDeviceBean, capability: SMBCloudSDKTalkCapability, talkMode: Int): DeviceTalkFragment {
            val fragment = DeviceTalkFragment()
            val bundle = Bundle()
            bundle.putParcelable("extra_device_bean", bean)
            bundle.putParcelable(EXTRA_TALK_CAPABILITY, capability)
            bundle.putInt(EXTRA_DEVICE_TALK_MODE, talkMode)
            fragment.arguments = bundle
            return fragment
        }
    }
}
