package com.jaltatia.smbdeveplatsdk

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.jaltatia.smbdeveplatsdk.bean.DeviceBeanFromOnvif
import com.jaltatia.smbdeveplatsdk.bean.GetDeviceInProAppAndParam
import com.jaltatia.smbdeveplatsdk.bean.GetDeviceInProAppOrParam
import com.jaltatia.smbdeveplatsdk.bean.SMBCloudSDKDeviceBean
import com.jaltatia.smbdeveplatsdk.bean.SMBCloudSDKDeviceCapabilityBean
import com.jaltatia.smbdeveplatsdk.bean.SMBCloudSDKDeviceFailInfo
import com.jaltatia.smbdeveplatsdk.bean.SMBCloudSDKDeviceID
import com.jaltatia.smbdeveplatsdk.bean.SMBCloudSDKMicrophoneConfig
import com.jaltatia.smbdeveplatsdk.bean.SMBCloudSDKRegionBean
import com.jaltatia.smbdeveplatsdk.bean.SMBCloudSDKSpeakerConfig
import com.jaltatia.smbdeveplatsdk.util.SMBCloudSDKCommonUtils

/**
 * Stands in for the device cloud SDK's entry point, which no registry serves. No device cloud is
 * reached: the cameras that a run binds (reqBindDeviceByQrCode) are kept for the run, and the
 * device list answers from them; their settings (microphone, speaker) are kept for the run. The
 * cameras on the phone's network are those that a run or test puts there (putLanCamera): discovery
 * finds them, binding one wants its password, and a bound one has its own capabilities; no other
 * camera answers, so a sound-wave network setup times out.
 * Answers come on the main thread while the asking screen lives.
 */
object SMBCloudSDKContext {
    private const val ERROR_NONE = 0
    private const val ERROR_NOT_INITIALISED = -1
    private const val ERROR_DEVICE_BOUND = -80349
    const val ERROR_DEVICE_NOT_FOUND = -80350
    private const val ERROR_NO_RESPONSE = -80351
    private const val SMART_CONFIG_WAIT_MS = 60_000L
    private const val DEVICE_TYPE_CAMERA = "SURVEILLANCECAMERA"

    private var context: Context? = null
    private var accessKey: String? = null
    private var secretKey: String? = null
    private val devices = ArrayList<SMBCloudSDKDeviceBean>()
    private val handler = Handler(Looper.getMainLooper())
    private val microphones = HashMap<String, SMBCloudSDKMicrophoneConfig>()
    private val speakers = HashMap<String, SMBCloudSDKSpeakerConfig>()
    private val smartConfigToken = Any()
    private val lanCameras = ArrayList<LanCamera>()

    private class LanCamera(val device: DeviceBeanFromOnvif, val password: String, val capability: SMBCloudSDKDeviceCapabilityBean)

    /** A camera joins the phone's network with its password and capabilities. */
    fun putLanCamera(device: DeviceBeanFromOnvif, password: String, capability: SMBCloudSDKDeviceCapabilityBean) {
        synchronized(lanCameras) {
            lanCameras.removeAll { it.device.qrCode == device.qrCode }
            lanCameras.add(LanCamera(device, password, capability))
        }
    }

    private fun lanCamera(qrCode: String) = synchronized(lanCameras) { lanCameras.firstOrNull { it.device.qrCode == qrCode } }

    /** The capabilities of a camera on the phone's network, null for any other. */
    internal fun capabilityOf(qrCode: String): SMBCloudSDKDeviceCapabilityBean? = lanCamera(qrCode)?.capability

    fun init(application: Application) {
        context = application.applicationContext
    }

    fun getContext(): Context = context ?: throw IllegalStateException("SMBCloudSDKContext.init was not called")

    fun setAkSk(accessKey: String, secretKey: String) {
        this.accessKey = accessKey
        this.secretKey = secretKey
    }

    /**
     * The scope of a request: its answer is dropped once the owner is destroyed.
     */
    fun getLifecycleScope(owner: LifecycleOwner): Lifecycle = owner.lifecycle

    fun isRequestSuccess(errorCode: Int): Boolean = errorCode == ERROR_NONE

    fun getErrorCodeMessage(errorCode: Int): String = when (errorCode) {
        ERROR_NONE -> "成功"
        ERROR_NOT_INITIALISED -> "设备云未初始化"
        ERROR_DEVICE_BOUND -> "设备已被绑定"
        ERROR_DEVICE_NOT_FOUND -> "设备不存在"
        ERROR_NO_RESPONSE -> "设备无响应"
        else -> "请求失败($errorCode)"
    }

    fun reqBindDeviceByQrCode(scope: Lifecycle, qrCode: String, username: String, password: String, callback: (Int) -> Unit) {
        val code = synchronized(devices) {
            when {
                context == null -> ERROR_NOT_INITIALISED
                devices.any { it.qrCode == qrCode } -> ERROR_DEVICE_BOUND
                lanCamera(qrCode)?.let { it.password != password } == true -> SMBCloudSDKCommonUtils.ERROR_PASSWORD_INVALID
                else -> {
                    devices.add(SMBCloudSDKDeviceBean(qrCode, qrCode, DEVICE_TYPE_CAMERA))
                    ERROR_NONE
                }
            }
        }
        answer(scope) { callback(code) }
    }

    /**
     * Answers the bound devices of andParam's types whose name holds orParam's text, one page of
     * them, with their total count.
     */
    fun reqGetDeviceListInProjectApplication(
        scope: Lifecycle,
        pageIndex: Int,
        pageSize: Int,
        andParam: GetDeviceInProAppAndParam,
        orParam: GetDeviceInProAppOrParam,
        orders: HashMap<Int, Int>,
        callback: (Int, Int, ArrayList<SMBCloudSDKDeviceBean>) -> Unit
    ) {
        if (context == null) {
            answer(scope) { callback(ERROR_NOT_INITIALISED, 0, ArrayList()) }
            return
        }
        val found = synchronized(devices) {
            devices.filter { device ->
                (andParam.deviceTypes.isNullOrEmpty() || andParam.deviceTypes!!.contains(device.deviceType))
                        && (orParam.deviceNameLike.isNullOrEmpty() || device.deviceName.contains(orParam.deviceNameLike!!))
            }
        }
        val page = ArrayList(found.drop(pageIndex * pageSize).take(pageSize))
        answer(scope) { callback(ERROR_NONE, found.size, page) }
    }

    /**
     * Answers a page of the project's root regions: the run's project has none, so the page is empty.
     */
    fun reqGetPagedRootRegions(scope: Lifecycle, pageIndex: Int, pageSize: Int, flag: Int,
                               callback: (Int, Int, ArrayList<SMBCloudSDKRegionBean>) -> Unit) {
        answer(scope) { callback(if (context == null) ERROR_NOT_INITIALISED else ERROR_NONE, 0, ArrayList()) }
    }

    /**
     * Unbinds the given devices; a device that the run never bound is answered as a failure.
     */
    fun reqDeleteDeviceList(
        scope: Lifecycle,
        deviceIds: ArrayList<SMBCloudSDKDeviceID>,
        type: Int,
        callback: (Int, ArrayList<SMBCloudSDKDeviceFailInfo>) -> Unit
    ) {
        if (context == null) {
            answer(scope) { callback(ERROR_NOT_INITIALISED, ArrayList()) }
            return
        }
        val failed = ArrayList<SMBCloudSDKDeviceFailInfo>()
        synchronized(devices) {
            for (id in deviceIds) {
                if (!devices.removeAll { it.qrCode == id.qrCode }) {
                    failed.add(SMBCloudSDKDeviceFailInfo(id.mac, id.qrCode, ERROR_DEVICE_NOT_FOUND))
                }
            }
        }
        answer(scope) { callback(ERROR_NONE, failed) }
    }

    internal fun find(qrCode: String): SMBCloudSDKDeviceBean? = synchronized(devices) { devices.firstOrNull { it.qrCode == qrCode } }

    private fun codeOf(qrCode: String) = if (context == null) ERROR_NOT_INITIALISED else if (find(qrCode) == null) ERROR_DEVICE_NOT_FOUND else ERROR_NONE

    fun devReqDiscover(scope: Lifecycle, callback: (Int, ArrayList<DeviceBeanFromOnvif>) -> Unit) {
        val found = synchronized(lanCameras) {
            lanCameras.mapTo(ArrayList()) { DeviceBeanFromOnvif(it.device.type, it.device.ip, it.device.mac, it.device.qrCode, find(it.device.qrCode) != null) }
        }
        answer(scope) { if (context == null) callback(ERROR_NOT_INITIALISED, ArrayList()) else callback(ERROR_NONE, found) }
    }

    /** Waits for the camera to join the network; reqStopSmartConfig ends the wait. */
    fun reqSmartConfig(scope: Lifecycle, qrCode: String, ssid: String, password: String, count: Int, callback: (Int, DeviceBeanFromOnvif?) -> Unit) {
        handler.removeCallbacksAndMessages(smartConfigToken)
        handler.postAtTime({ answer(scope) { callback(ERROR_NO_RESPONSE, null) } }, smartConfigToken,
            android.os.SystemClock.uptimeMillis() + SMART_CONFIG_WAIT_MS)
    }

    fun reqStopSmartConfig() {
        handler.removeCallbacksAndMessages(smartConfigToken)
    }

    /** The sound wave that carries the network to a camera: each byte of ssid and password as a tone. */
    fun onboardAudioWifiConfigGenerator(version: Int, ssid: String, password: String, extra: String, type: Int, encrypt: Boolean): ByteArray {
        val data = (ssid + "\u0000" + password).toByteArray()
        val samples = 441
        val pcm = ByteArray(data.size * samples * 2)
        data.forEachIndexed { i, b ->
            val hz = 1000.0 + (b.toInt() and 0xff) * 20
            for (n in 0 until samples) {
                val v = (Math.sin(2 * Math.PI * hz * n / 44100) * 16000).toInt()
                pcm[(i * samples + n) * 2] = v.toByte()
                pcm[(i * samples + n) * 2 + 1] = (v shr 8).toByte()
            }
        }
        return pcm
    }

    fun reqModifyDeviceName(scope: Lifecycle, qrCode: String, mac: String, channelId: Int, parentQrCode: String, name: String, callback: (Int) -> Unit) {
        val code = codeOf(qrCode)
        if (code == ERROR_NONE) find(qrCode)!!.deviceName = name
        answer(scope) { callback(code) }
    }

    fun reqGetMaskInfo(scope: Lifecycle, qrCode: String, mac: String, channelId: Int, callback: (Int, Boolean) -> Unit) {
        val code = codeOf(qrCode)
        answer(scope) { callback(code, false) }
    }

    fun reqPtzMotionCtrl(scope: Lifecycle, qrCode: String, mac: String, channelId: Int, direction: Int, speed: Int, callback: (Int) -> Unit) {
        val code = codeOf(qrCode)
        answer(scope) { callback(code) }
    }

    fun reqGetMicrophoneConfig(scope: Lifecycle, qrCode: String, mac: String, channelId: Int, callback: (Int, SMBCloudSDKMicrophoneConfig) -> Unit) {
        val code = codeOf(qrCode)
        val config = microphones.getOrPut(qrCode) { SMBCloudSDKMicrophoneConfig() }
        answer(scope) { callback(code, config) }
    }

    fun reqSetMicrophoneConfig(scope: Lifecycle, qrCode: String, mac: String, channelId: Int, mute: Boolean, volume: Int,
                               noiseCancelling: Boolean, echoCancelling: Boolean, callback: (Int) -> Unit) {
        val code = codeOf(qrCode)
        if (code == ERROR_NONE) microphones[qrCode] = SMBCloudSDKMicrophoneConfig().also {
            it.mute = mute; it.volume = volume; it.noiseCancelling = noiseCancelling; it.echoCancelling = echoCancelling
        }
        answer(scope) { callback(code) }
    }

    fun reqGetSpeakerConfig(scope: Lifecycle, qrCode: String, mac: String, channelId: Int, callback: (Int, SMBCloudSDKSpeakerConfig) -> Unit) {
        val code = codeOf(qrCode)
        val config = speakers.getOrPut(qrCode) { SMBCloudSDKSpeakerConfig() }
        answer(scope) { callback(code, config) }
    }

    fun reqSetSpeakerConfig(scope: Lifecycle, qrCode: String, mac: String, channelId: Int, mute: Boolean, volume: Int,
                            outputDeviceType: String, callback: (Int) -> Unit) {
        val code = codeOf(qrCode)
        if (code == ERROR_NONE) speakers[qrCode] = SMBCloudSDKSpeakerConfig().also {
            it.mute = mute; it.volume = volume; it.outputDeviceType = outputDeviceType
        }
        answer(scope) { callback(code) }
    }

    internal fun answer(scope: Lifecycle, block: () -> Unit) {
        handler.post {
            if (scope.currentState != Lifecycle.State.DESTROYED) {
                block()
            }
        }
    }
}
