package com.jaltatia.smbdeveplatsdk

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.jaltatia.smbdeveplatsdk.bean.GetDeviceInProAppAndParam
import com.jaltatia.smbdeveplatsdk.bean.GetDeviceInProAppOrParam
import com.jaltatia.smbdeveplatsdk.bean.SMBCloudSDKDeviceBean
import com.jaltatia.smbdeveplatsdk.bean.SMBCloudSDKDeviceFailInfo
import com.jaltatia.smbdeveplatsdk.bean.SMBCloudSDKDeviceID

/**
 * Stands in for the device cloud SDK's entry point, which no registry serves. No device cloud is
 * reached: the cameras that a run binds (reqBindDeviceByQrCode) are kept for the run, and the
 * device list answers from them. Answers come on the main thread while the asking screen lives.
 */
object SMBCloudSDKContext {
    private const val ERROR_NONE = 0
    private const val ERROR_NOT_INITIALISED = -1
    private const val ERROR_DEVICE_BOUND = -80349
    private const val ERROR_DEVICE_NOT_FOUND = -80350
    private const val DEVICE_TYPE_CAMERA = "SURVEILLANCECAMERA"

    private var context: Context? = null
    private var accessKey: String? = null
    private var secretKey: String? = null
    private val devices = ArrayList<SMBCloudSDKDeviceBean>()
    private val handler = Handler(Looper.getMainLooper())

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
        else -> "请求失败($errorCode)"
    }

    fun reqBindDeviceByQrCode(scope: Lifecycle, qrCode: String, username: String, password: String, callback: (Int) -> Unit) {
        val code = synchronized(devices) {
            when {
                context == null -> ERROR_NOT_INITIALISED
                devices.any { it.qrCode == qrCode } -> ERROR_DEVICE_BOUND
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

    private fun answer(scope: Lifecycle, block: () -> Unit) {
        handler.post {
            if (scope.currentState != Lifecycle.State.DESTROYED) {
                block()
            }
        }
    }
}
