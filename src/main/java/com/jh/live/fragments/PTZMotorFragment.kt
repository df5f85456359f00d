/*
 * Turns drags on a wheel view into pan-tilt motor commands sent through the cloud SDK, and adds a
 * reset button and a back button. The device bean is read from the arguments that newInstance
 * builds, and it decides which QR code, MAC and channel each request targets. Each move is mapped
 * to a direction from its angle and distance, and lifting the finger sends STOP. A failed result
 * shows a toast. The back callback is the host activity, stored in onAttach only when the host is
 * a TPLinkLiveActivity.
 */
package com.jh.live.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jh.live.activitys.TPLinkLiveActivity
import com.jh.view.CustomImgeView
import com.pelmedor.commonlib.livecom.R
import com.pelmedor.commonlib.livecom.databinding.FragmentPtzMotorBinding
import com.jaltatia.smbcloudbizcommon.base.CommonBaseFragment
import com.jaltatia.smbdeveplatsdk.SMBCloudSDKConstants.MotionCtrlDirection
import com.jaltatia.smbdeveplatsdk.SMBCloudSDKContext
import com.jaltatia.smbdeveplatsdk.bean.SMBCloudSDKDeviceBean
import kotlin.LazyThreadSafetyMode

class PTZMotorFragment : CommonBaseFragment(), CustomImgeView.OnWheelViewMoveListener {

    private lateinit var binding: FragmentPtzMotorBinding
    lateinit var onFinishPlayCould: OnFinishPlayCould
    /**
     * Built from the arguments on first use, with no locking; if the arguments or the parcel are
     * missing, a default-constructed bean is used instead.
     */
    private val deviceBean: SMBCloudSDKDeviceBean by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getParcelable(EXTRA_DEVICE_BEAN) ?: SMBCloudSDKDeviceBean()
    }
    /**
     * Sent with every request; nothing in this class changes it after it is set to SPEED_DEFAULT
     * (7).
     */
    private var speed = SPEED_DEFAULT

    /**
     * A channel IPC is reached through its parent device, so the parent's QR code and MAC address
     * the request.
     */
    private fun getQrCode() = if (deviceBean.isChannelIPC) deviceBean.parentQrCode else deviceBean.qrCode
    private fun getMac() = if (deviceBean.isChannelIPC) deviceBean.parentMac else deviceBean.mac
    /**
     * A directed IPC always uses channel 1, whatever its stored channelId holds.
     */
    private fun getChannelId() = if (deviceBean.isDirectedIPC) 1 else deviceBean.channelId

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is TPLinkLiveActivity) {
            onFinishPlayCould = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.fragment_ptz_motor, container, false)
        binding = FragmentPtzMotorBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.imageview.setOnWheelViewMoveListener(this)
        // Releasing the wheel sends STOP, so the motor does not keep turning after the finger
        // lifts.
        binding.imageview.setOnWheelViewUpListener { reqPtzMotionCtrl(MotionCtrlDirection.STOP) }
        binding.previewCloudBack.setOnClickListener { onFinishPlayCould.onBack() }
        binding.previewCloudReset.setOnClickListener { reqPtzMotionCtrl(MotionCtrlDirection.MOTOR_RESET) }
    }

    /**
     * 云台控制 协议
     */
    private fun reqPtzMotionCtrl(direction: Int) {
        // The request runs in the fragment's lifecycle scope, and the callback checks the result
        // code. Only failures show feedback, as a toast with the SDK's message.
        SMBCloudSDKContext.reqPtzMotionCtrl(
                SMBCloudSDKContext.getLifecycleScope(this), getQrCode(), getMac(), getChannelId(),
                direction, speed
        ) {
            if (!SMBCloudSDKContext.isRequestSuccess(it)) {
                showToast(SMBCloudSDKContext.getErrorCodeMessage(it))
            }
        }
    }

    /**
     * Each call that falls in a band sends its own request. Nothing here drops repeats of the same
     * direction.
     */
    override fun onValueChanged(angle: Int, distance: Int) {
        when {
            // Angle bands: -44..44 is UP, 46..134 is RIGHT, -134..-46 is LEFT and beyond ±134 is
            // DOWN, each needing distance over 40. Angles 45 and -45, and any distance of 40 or
            // less, send nothing. For example, angle 10 at distance 30 sends nothing.
            angle in -44..44 && distance > 40 -> reqPtzMotionCtrl(MotionCtrlDirection.UP)
            angle in 46..134 && distance > 40 -> reqPtzMotionCtrl(MotionCtrlDirection.RIGHT)
            angle in -134..-46 && distance > 40 -> reqPtzMotionCtrl(MotionCtrlDirection.LEFT)
            (angle >= 135 || angle <= -135) && distance > 40 -> reqPtzMotionCtrl(MotionCtrlDirection.DOWN)
            else -> {}
        }
    }

    interface OnFinishPlayCould {
        fun onBack()
    }

    companion object {
        val tag = PTZMotorFragment::class.java.name
        const val SPEED_DEFAULT = 7
        private const val EXTRA_DEVICE_BEAN = "extra_device_bean"
        private const val EXTRA_SUPPORT_PAN_TILT_ROTATE_SYNC = "extra_support_pan_tilt_rotate_sync"
        private const val EXTRA_SUPPORT_SCAN = "extra_support_ptz_scan"
        private const val EXTRA_SUPPORT_RESET = "extra_support_ptz_reset"

        /**
         * Puts the device bean and three capability flags into the arguments, so the fragment can
         * be rebuilt with the same data.
         */
        fun newInstance(
                deviceBean: SMBCloudSDKDeviceBean,
                isSupportPanTiltRotateSync: Boolean,
                isSupportScan: Boolean,
                isSupportReset: Boolean
        ): PTZMotorFragment {
            val fragment = PTZMotorFragment()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_DEVICE_BEAN, deviceBean)
            bundle.putBoolean(EXTRA_SUPPORT_PAN_TILT_ROTATE_SYNC, isSupportPanTiltRotateSync)
            bundle.putBoolean(EXTRA_SUPPORT_SCAN, isSupportScan)
            bundle.putBoolean(EXTRA_SUPPORT_RESET, isSupportReset)
            fragment.arguments = bundle
            return fragment
        }
    }
}
