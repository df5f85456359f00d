/*
 * Runs three repeating background checks for a car and reports problems to the server through
 * HttpRequestUtils posts. A 10-second cycle takes one location fix, uploads the coordinate and
 * sends an over-speed warning when the fix's speed is above the car's limit. A second 10-second
 * cycle reads Bluetooth signal strength and reports when the estimated distance is above 15. A
 * 60-second cycle either asks the Bluetooth service to reconnect or shows a closing dialog. The
 * checks share carId and the timer fields, and onDestroy cancels all three timers.
 */
package com.jh.hardware.bluetooth.impl

import android.app.Activity
import android.os.CountDownTimer
import android.util.Log
import com.jh.amaplocationcomponent.location.HighAccuracyLocationUtils
import com.jh.common.bean.ContextDTO
import com.jh.hardware.bluetooth.common.BleCarConfig
import com.jh.hardware.bluetooth.dialog.BleSystemWillCloseDialog
import com.jh.hardware.bluetooth.model.BleBLeOverDistanceRequest
import com.jh.hardware.bluetooth.model.BleBLeOverDistanceResponse
import com.jh.hardware.bluetooth.model.BleSendOverSpeedWarningRequest
import com.jh.hardware.bluetooth.model.BleSendOverSpeedWarningResponse
import com.jh.hardware.bluetooth.model.BleUploadGpsBeanRequest
import com.jh.hardware.bluetooth.model.BleUploadGpsBeanRequestFenceCoordinate
import com.jh.hardware.bluetooth.model.BleUploadGpsBeanResponse
import com.jh.hardware.bluetooth.model.GetSpeedByCarIdRequest
import com.jh.hardware.bluetooth.model.GetSpeedByCarIdResponse
import com.jh.hardware.bluetooth.presenter.IBLeCheckPresenter
import com.jh.hardware.bluetooth.util.BTDistanceUtil
import com.jh.hardware.bluetooth.util.BleHttpUtil
import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.jhtool.toast.JHToastUtils
import com.jh.jhtool.utils.JHSharedPreferencesUtils
import com.jh.locationcomponentinterface.dto.LocationInfo
import com.jh.locationcomponentinterface.listener.JHLocationListener
import com.jh.system.application.AppSystem

class BleCheckPresenterImp : IBLeCheckPresenter {
    /**
     * Drives the speed and location cycle; its onFinish restarts it, so it repeats until
     * cancelled.
     */
    private var countDownTimer:CountDownTimer?=null
    /**
     * Drives the Bluetooth distance cycle, restarted from its own onFinish in the same way.
     */
    private var bleTimer:CountDownTimer?=null
    /**
     * Drives the 60-second connection check started by judgeCarIdStop.
     */
    private var carIsStopTimer: CountDownTimer?=null
    /**
     * Read by every upload request, so checkSpeed or checkBleDistance must run first; reading it
     * before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var carId:String

    override fun checkSpeed(carId:String) {
        this.carId=carId
        val preference = JHSharedPreferencesUtils.init(AppSystem.getInstance().context)
        // The store id comes from shared preferences under the key "PageStoreId" and goes into the
        // request with the car id.
        val pageStoreId = preference.getString("PageStoreId")
        val request = GetSpeedByCarIdRequest(carId,pageStoreId)
        HttpRequestUtils.postHttpData(request,BleHttpUtil.getSpeedByCarId(),object : ICallBack<GetSpeedByCarIdResponse?> {
            override fun success(obj: GetSpeedByCarIdResponse?) {
            // A null body or a failed call starts no speed checks, because only a non-null
            // response reaches checkSpeedIsInLimit.
            if (obj!=null){
                checkSpeedIsInLimit(obj.data)
            }
            }

            override fun fail(errMsg: String?, isNoNetWork: Boolean) {

            }

        },GetSpeedByCarIdResponse::class.java)


    }

    override fun onDestroy() {
        // Each timer restarts itself in onFinish, so without these cancels the checks and their
        // network calls would go on after the owner is destroyed.
        countDownTimer?.cancel()
        bleTimer?.cancel()
        carIsStopTimer?.cancel()
    }


    /**
     * The limit passed in from the server is captured by the timer and reused on every cycle, and
     * is never fetched again.
     */
    private fun checkSpeedIsInLimit(data:Float){

        // With a 10000 ms duration and a 10000 ms interval, onTick does no work and onFinish fires
        // once per 10 seconds.
        countDownTimer= object : CountDownTimer(10*1000.toLong(), 10*1000.toLong()){
            override fun onFinish() {
                //开电子围栏
                Log.d("\"onLocationChanged-test","速度速度速度速度速度速度速度速度速度速度速度速度onfinish")
                speedAndGpsDataProcess(data)
                // Restarting here makes the one-shot CountDownTimer repeat every 10 seconds.
                countDownTimer?.start()
            }

            override fun onTick(millisUntilFinished: Long) {

            }

        }
        countDownTimer?.start()

    }

    /**
     * Each call registers a new listener and takes one location fix, then checks its speed against
     * the limit.
     */
    private fun speedAndGpsDataProcess(dataSpeed:Float){
        HighAccuracyLocationUtils.getInstance().setLocation(false)
        HighAccuracyLocationUtils.getInstance().registerListener(AppSystem.getInstance().getContext(),object:
            JHLocationListener {
            override fun onError(errorCode: String, errorContent: String) {
                Log.e("errorcode",""+errorCode)
                JHToastUtils.showShortToast("定位失败，请检查网络或定位设置")
            }

            override fun onLocationChanged(locationInfo: LocationInfo, upload: Boolean) {
                    // Unregistering on the first fix means each cycle handles one location only,
                    // even if the location component keeps sending updates.
                    HighAccuracyLocationUtils.getInstance().unregisterListener(this)
                    uploadGPSData(locationInfo.latitude,locationInfo.longitude)
                    Log.d("onLocationChanged-test","速度速度速度速度速度速度速度速度速度速度速度速度"+locationInfo.speed)
                    // a limit of 0 falls back to 30 km/h; the location speed is in m/s
                    var speedLimit = if (dataSpeed.toDouble()==0.toDouble())30f else dataSpeed
                    // The km/h limit is turned into m/s before comparing; with the 30 km/h
                    // fallback, 30 / 3.6 ≈ 8.33, so a fix at 9 m/s triggers a warning and one at 8
                    // m/s does not.
                    if (locationInfo.speed>(speedLimit/3.6)){
                        sendOverSpeedWarning()
                    }
            }

            override fun onComponentNotExisted() {
               }
        })

    }
    /**
     * The coordinate is sent with carId to the electronic-fence endpoint, and the result of the
     * call is ignored.
     */
    private fun uploadGPSData(latitude:Double,longitude:Double){//需要重新调取服务上传当前坐标
         val coordinate = BleUploadGpsBeanRequestFenceCoordinate(latitude,longitude)
         val request = BleUploadGpsBeanRequest(carId,coordinate)
        HttpRequestUtils.postHttpData(request,BleHttpUtil.getElectronicFence(),object:
         ICallBack<BleUploadGpsBeanResponse?> {
         override fun success(obj: BleUploadGpsBeanResponse?) {

        }

        override fun fail(errMsg: String?, isNoNetWork: Boolean) {

         }

        },BleUploadGpsBeanResponse::class.java)
    }



    /**
     * The warning carries the app id, carId, the stored "PageStoreId" value and the current user
     * id; success and failure are both ignored, so a warning is sent again on every cycle that
     * stays over the limit.
     */
    private fun sendOverSpeedWarning(){
        val sharedPreferencesUtils = JHSharedPreferencesUtils.init(AppSystem.getInstance().getContext())
        val pageStoreId = sharedPreferencesUtils.getString("PageStoreId")
        val request= BleSendOverSpeedWarningRequest(AppSystem.getInstance().appId,carId,pageStoreId, ContextDTO.getUserId())
        HttpRequestUtils.postHttpData(request,BleHttpUtil.getSpeedLimit(),object:
         ICallBack<BleSendOverSpeedWarningResponse?> {
        override fun success(obj: BleSendOverSpeedWarningResponse?) {
        }

        override fun fail(errMsg: String?, isNoNetWork: Boolean) {

        }
        },BleSendOverSpeedWarningResponse::class.java)
    }

    override fun checkBleDistance(carId: String) {
        // readRemoteRssi on Android's BluetoothGatt only asks for a reading, and the result comes
        // back later through a callback; nothing happens if the service or its GATT is null.
        BleCarConfig.bleService?.bluetoothGatt?.readRemoteRssi()
        this.carId = carId
        // Every 10 seconds this asks for a new signal reading and then checks the distance
        // estimated from BleCarConfig.RSSI.
        bleTimer= object : CountDownTimer(10*1000.toLong(), 10*1000.toLong()){
            override fun onFinish() {
               BleCarConfig.bleService?.bluetoothGatt?.readRemoteRssi()
                // Because the reading requested just above arrives later, the RSSI compared here
                // may not reflect that request yet.
                if (BTDistanceUtil.getDistance(BleCarConfig.RSSI)>15){
                    sendBleOverDistance()
                }
                // Restarting in onFinish keeps the distance check repeating until onDestroy
                // cancels it.
                bleTimer?.start()
            }

            override fun onTick(millisUntilFinished: Long) {

            }

        }
        bleTimer?.start()
    }

    private fun sendBleOverDistance(){
        val request = BleBLeOverDistanceRequest(AppSystem.getInstance().getAppId(),carId,JHSharedPreferencesUtils.init(AppSystem.getInstance().getContext()).getString("PageStoreId"),ContextDTO.getUserId())
        HttpRequestUtils.postHttpData(request,BleHttpUtil.bluetoothCheck(),object:
         ICallBack<BleBLeOverDistanceResponse?> {
        override fun success(obj: BleBLeOverDistanceResponse?) {

        }

        override fun fail(errMsg: String?, isNoNetWork: Boolean) {

        }

        },BleBLeOverDistanceResponse::class.java)
    }


    override fun upLoadLocationInfo() {
    }

    override fun judgeCarIdStop(activity: Activity) {
        // The 60-second duration with an equal interval gives one onFinish per minute and no
        // useful ticks.
        carIsStopTimer = object:CountDownTimer(60*1000.toLong(),60*1000.toLong()){
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                // Nothing happens in a cycle while BleCarConfig reports the Bluetooth link as
                // connected.
                if (!BleCarConfig.IS_BLE_CONNECT){
                    // DISCONNECT_TIME is compared to the current time in milliseconds; for
                    // example, 4 minutes (240000 ms) after the disconnect this branch calls
                    // reConnect, while after 6 minutes (360000 ms, above 300000) it shows the
                    // dialog instead.
                    if (System.currentTimeMillis()-BleCarConfig.DISCONNECT_TIME>5*60*1000){
                        var closeDialog = BleSystemWillCloseDialog(activity)
                        closeDialog.show()
                    }else{
                        BleCarConfig.bleService.reConnect()
                    }
                }
                // Because the timer restarts whichever branch ran, a new dialog is shown every
                // minute for as long as the car stays disconnected past five minutes.
                carIsStopTimer?.start()

            }
        }
        carIsStopTimer?.start()
    }
}
