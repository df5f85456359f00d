/*
 * Guides a camera through network setup and account binding. In the Wi-Fi path the user enters an
 * SSID, a password and the device QR code. onClick then raises the music volume, plays the
 * credentials as an audio signal through AudioTrackStatic, and at the same time asks the SDK to
 * run smart config; the signal replays every two seconds until stopVoice releases the player.
 * Stopping config, or opening the screen with type 2 or 3, leads to addDevice. addDevice binds the
 * device by QR code, retries once through retryAddDevice with another password, renames the device
 * on success, and reports the outcome with a TPLINKConfirmDto event before finishing. qrCode,
 * bindRetried, isShowLoading and audioTrackStatic are shared across these steps.
 */
package com.jh.live.activitys

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.jh.activity.DetailsWifiActivity
import com.jh.app.util.BaseToast
import com.jh.component.getImpl.ImplerControl
import com.jh.eventControler.EventControler
import com.jh.jhtool.utils.JHProgressDialogUtils
import com.jh.live.tasks.dtos.TPLINKConfirmDto
import com.jh.live.utils.DeviceUtils
import com.jh.qrcodecomponentinterface.IStartQRcodeActivity
import com.pelmedor.commonlib.livecom.R
import com.pelmedor.commonlib.livecom.databinding.ActivitySmartConfigBinding
import com.jaltatia.smbcloudbizcommon.TPLog
import com.jaltatia.smbcloudbizcommon.TPViewUtils
import com.jaltatia.smbcloudbizcommon.base.CommonBaseActivity
import com.jaltatia.smbdeveplatsdk.SMBCloudSDKConstants
import com.jaltatia.smbdeveplatsdk.SMBCloudSDKContext
import com.jaltatia.smbdeveplatsdk.bean.DeviceBeanFromOnvif
import com.jaltatia.smbdeveplatsdk.media.AudioTrackStatic
import com.jaltatia.smbdeveplatsdk.util.SMBCloudSDKCommonUtils

/**
 * Starts the screen with the SDK's REQUEST_SMART_CONFIG code. type selects the first view shown in
 * initView, and 2 or 3 go straight to adding the device.
 */
fun startSmartConfigActivity(activity: Activity, qrCode: String, type: Int) {
    val intent = Intent(activity, SmartConfigActivity::class.java)
    intent.putExtra(EXTRA_QR_CODE, qrCode)
    intent.putExtra(EXTRA_TYPE, type)
    activity.startActivityForResult(
        intent,
        SMBCloudSDKConstants.DeviceAddConstants.REQUEST_SMART_CONFIG
    )
}

/**
 * initData reads these keys through equal string literals, so the constant values and those
 * literals must stay the same.
 */
const val EXTRA_QR_CODE = "extra_qr_code"
const val EXTRA_MAC = "extra_mac"
const val EXTRA_TYPE = "extra_type"

/**
 * smart config page
 * 智能配网page
 */
class SmartConfigActivity: CommonBaseActivity(), View.OnClickListener , AudioTrackStatic.AudioTrackStaticListener
, AudioManager.OnAudioFocusChangeListener{
    lateinit var binding:ActivitySmartConfigBinding
    private var audioTrackStatic: AudioTrackStatic? = null
    private var dev: DeviceBeanFromOnvif? = null
    private var type = 0//类型
    // Only setVolume ever sets this, always to 10, and then applies it to the music stream.
    private var volume = 0//语音音量
    // onFinish sets this when a playback pass ends, and it is cleared before each replay. The
    // delayed replay in onFinish fires only while it is still true.
    private var voiceFinished = false//判断语音播放是否完毕
    private var projectId = ""
    private var regionId = ""
    // Runs the delayed replays posted from onFinish. onDestroy clears its queue.
    private val handler = Handler()
    // Limits addDevice to one automatic retry. retryAddDevice sets it to true before retrying and
    // back to false when it refuses a second retry.
    private var bindRetried = false
    var qrCode = ""
    // False on the automatic path started from the start button, and true when the user taps add
    // device. It decides whether addDevice shows the progress dialog and the error toast.
    var isShowLoading = true
    private val REQUEST_QRCODE = 1
    // Request code for DetailsWifiActivity. onActivityResult matches that screen's result by
    // result code 1000, not by this request code.
    var CHECKWIFI_REQUESTCODE = 2000
    private lateinit var anim: AnimationDrawable


    // Password used by retryAddDevice after a password error or error code -40414.
    var TPLINK_PWD = "<TPLINK_DEFAULT_PASSWORD>"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySmartConfigBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()

    }


    private fun initData() {
        qrCode = intent.getStringExtra("extra_qr_code")?:""
        type = intent.getIntExtra("extra_type",0)
    }


    fun showMyToast(msg:String){
        BaseToast.getInstance(this,msg).show()
    }

    // Every branch that leaves the config step first stops the SDK smart config and the audio, so
    // the signal does not keep playing over another screen or during the bind call.
    override fun onClick(v: View) {


        //开始配置Click of smart configuration
        if (v===binding.smartConfigStartConfigTv){
            // checkWifi requires both the SSID and the password to be non-empty, so a network
            // without a password cannot be configured from here.
            if (!checkWifi()){
                showMyToast("WIFI信息不可为空")
            }else{
                if (binding.smartConfigQrcodeEdt.visibility == View.VISIBLE)
                    qrCode = binding.smartConfigQrcodeEdt.text.toString()
                isShowLoading = false
                //执行智能配网的逻辑The logic of performing intelligent network configuration
                hideSoftKeyBoard()
                // Volume, audio and the SDK request start together only after the QR code passes
                // isTPQrCodeValid. voiceFinished is reset so the replay loop starts from a clean
                // state.
                if (SMBCloudSDKCommonUtils.isTPQrCodeValid(qrCode)){
                    setVolume(true)
                    voiceFinished = false
                    sendVoice()
                    reqSmartConfig()
                }else{
                    showMyToast("二维码错误")
                }
            }
        }else if (v===binding.smartConfigStopConfigTv){
            SMBCloudSDKContext.reqStopSmartConfig()
            stopVoice()
            showAddDevice()
            binding.tvHint.text = getString(R.string.add_tp_device_connect_network)
            Log.e("devuser","开始连网")
            // Binding starts 5000 ms after stopping config, while the connecting hint is shown.
            // isShowLoading keeps the value the start button set, so no dialog appears.
            binding.smartConfigAddPwdEdt.postDelayed({
                Log.e("devuser","开始添加")
                addDevice(if (binding.smartConfigAddPwdEdt.text.isNullOrEmpty()) "<DEVICE_ADD_PASSWORD>" else binding.smartConfigAddPwdEdt.text.toString())
            },5000)
        }else if (v===binding.smartConfigAddDeviceTv){
            // A manual add shows the progress dialog and the error toasts.
            isShowLoading = true
            addDevice(if (binding.smartConfigAddPwdEdt.text.isNullOrEmpty()) "<DEVICE_ADD_PASSWORD>" else binding.smartConfigAddPwdEdt.text.toString())
        }else if (v===binding.ivQrcode){
            SMBCloudSDKContext.reqStopSmartConfig()
            stopVoice()
            gotoQRCodeActivity()
        }else if (v===binding.ivWifiList){
            SMBCloudSDKContext.reqStopSmartConfig()
            stopVoice()
            startActivityForResult(Intent(this, DetailsWifiActivity::class.java),CHECKWIFI_REQUESTCODE)
        }else if (v===binding.tvWifiError){
            showWiFiEdit()
        }
    }


    // HIDE_NOT_ALWAYS closes the keyboard only if it was not opened explicitly.
    private fun hideSoftKeyBoard(){
        val inputMethodManager:InputMethodManager=getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    private fun initView() {
        //根据类型切换WIFI输入和添加设备视图
        // Switch between the Wi-Fi input view and the add device view by type
        when(type){
            // Types 2 and 3 skip the Wi-Fi inputs and show the add group, and type 3 also shows
            // the password hint. Type 0, or any other value, starts with Wi-Fi entry.
            2->{ //添加设备
                binding.groupWifi.visibility = View.GONE
                binding.groupAdd.visibility = View.VISIBLE
            }
            3->{ //添加设备并显示密码提示
                binding.tvPwdHint.visibility = View.VISIBLE
                binding.groupWifi.visibility = View.GONE
                binding.groupAdd.visibility = View.VISIBLE
            }
            else->{
                //初始化WIFI配网
                binding.groupWifi.visibility = View.VISIBLE
                binding.groupAdd.visibility = View.GONE
            }
        }


        // Makes the scan animation square, sized to the full screen width.
        var width = DeviceUtils.getScreenWidth(this)
        var layoutParams = binding.ivScan.layoutParams
        layoutParams.height = width
        layoutParams.width = width
        binding.ivScan.layoutParams = layoutParams

        binding.ivScan.setImageResource(R.drawable.search_ap_anim)
        // anim must be set here, before showWifiConnect calls start on it.
        anim = binding.ivScan.drawable as AnimationDrawable

        binding.smartConfigTitleBar.updateCenterText("摄像头配置")
        binding.smartConfigTitleBar.updateLeftImage (View.OnClickListener {
            onBackPressed()
        })

        TPViewUtils.setOnClickListenerTo(this, binding.smartConfigStartConfigTv, binding.smartConfigAddDeviceTv, binding.smartConfigStopConfigTv, binding.ivQrcode
            , binding.ivWifiList, binding.tvWifiError)

        // When no QR code was passed, the input row is shown, and addDevice and reqSmartConfig
        // later read the code from this field.
        binding.smartConfigQrcodeEdt.setText(qrCode)
        //没有传入二维码时显示二维码输入区域
        binding.rlQrcode.visibility = if (qrCode.isEmpty()) View.VISIBLE else View.GONE

    }


    // Switches to the connecting view: it hides both entry groups and the hints, shows the ready
    // group and starts the scan animation.
    private fun showWifiConnect(){
        binding.let {
            it.groupWifi.visibility = View.GONE
            it.groupAdd.visibility = View.GONE
            it.tvWifiError.visibility = View.GONE
            it.groupWifiReady.visibility = View.VISIBLE
            it.tvPwdHint.visibility = View.GONE
        }

        anim.start()
    }

    private fun showAddDevice(){
        binding.tvHint.text = getString(R.string.add_tp_device_wifi_connecting)
        // Shows the Wi-Fi error link, whose click returns to showWiFiEdit, and hides the stop
        // button.
        binding.tvWifiError.visibility = View.VISIBLE
        binding.smartConfigStopConfigTv.visibility = View.GONE
        binding.tvPwdHint.visibility = View.GONE
    }
    private fun showEditPwd(){
        binding.groupWifi.visibility = View.GONE
        binding.groupAdd.visibility = View.VISIBLE
        binding.tvWifiError.visibility = View.GONE
        binding.groupWifiReady.visibility = View.GONE
        binding.tvPwdHint.visibility = View.GONE
    }

    private fun showWiFiEdit(){
        binding.let {
            it.groupWifi.visibility = View.VISIBLE
            it.groupAdd.visibility = View.GONE
            it.tvWifiError.visibility = View.GONE
            it.groupWifiReady.visibility = View.GONE
            it.tvPwdHint.visibility = View.GONE
        }
    }
    // Only checks for empty text. The SSID and password get no format or length check.
    private fun checkWifi():Boolean{
        if (TextUtils.isEmpty(binding.smartConfigSsidEdt.text.toString())){
            return false
        }
        if (TextUtils.isEmpty(binding.smartConfigPwdEdt.text.toString())){
            return false
        }
        return true
    }
    private fun gotoQRCodeActivity() {
        // The scanner is looked up by component name. If none is registered, the nullable cast
        // yields null and the elvis branch shows a toast.
        val iStartQRCode = ImplerControl.getInstance()
                .getImpl("qrcode", "IStartQRcodeActivity", null) as IStartQRcodeActivity?
        iStartQRCode?.startQRcodeActivityForResult(this, REQUEST_QRCODE)
                ?:run {
                    showMyToast("未集成二维码扫描功能！")
                }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A scanner result fills the QR field only when it is non-empty. The field is updated, not
        // qrCode, and qrCode picks up the new value at the next start or add.
        if (resultCode == Activity.RESULT_OK){
            if (requestCode == REQUEST_QRCODE){
                //扫描二维码结果
                if (data != null){
                    val result = data.getStringExtra("result_qrcode");
                    if (!TextUtils.isEmpty(result)) {
                        binding.smartConfigQrcodeEdt.setText(result)
                    }
                }
            }

        }else if (resultCode==1000){
            // Result code 1000 is handled whatever the request code, and data must be present
            // then. The returned ssid fills the SSID field.
            binding.smartConfigSsidEdt.setText(data!!.getStringExtra("ssid"))
        }
        super.onActivityResult(requestCode, resultCode, data)

    }

    // newPassword is sent with the fixed user name admin. The QR code is read again from the field
    // when the field is visible, so a code scanned or typed after launch is the one used.
    fun addDevice(newPassword: String) {    //添加设备[add device]
        if (binding.smartConfigQrcodeEdt.visibility == View.VISIBLE)
            qrCode = binding.smartConfigQrcodeEdt.text.toString()  //获取二维码
        if (SMBCloudSDKCommonUtils.isTPQrCodeValid(qrCode)){
            if (isShowLoading) JHProgressDialogUtils.getInstance(this,"添加中...").show()
            var scope = SMBCloudSDKContext.getLifecycleScope(this)  //获取当前控件存活的范围[Get the active range of current controls]
            SMBCloudSDKContext.reqBindDeviceByQrCode(scope, qrCode, "admin", newPassword) {errorCode ->   //添加设备[add device]
                if (isShowLoading) JHProgressDialogUtils.getInstance(this,"添加中...").dismiss()
                // The dialog is dismissed only under the same isShowLoading check that showed it.
                if (SMBCloudSDKContext.isRequestSuccess(errorCode)){  //是否请求成功[Is the request successful]
                    showMyToast("添加成功")
                    var deviceName = ""
                    // When the QR text contains TP1, the name is characters 3 through 19, which is
                    // 17 characters. For example, TP1 followed by ABCDEFGHIJKLMNOPQ gives the name
                    // ABCDEFGHIJKLMNOPQ. Otherwise the name stays empty.
                    if (qrCode.contains("TP1"))
                        deviceName = qrCode.substring(3,20)
                    SMBCloudSDKContext.reqModifyDeviceName(
                            SMBCloudSDKContext.getLifecycleScope(this),
                            deviceName,
                            "",
                            1,
                            "",
                            deviceName
                    ){
                        if (SMBCloudSDKContext.isRequestSuccess(it))
                            Log.e("devuser","修改名称成功$deviceName")
                        else
                            Log.e("devuser",SMBCloudSDKContext.getErrorCodeMessage(it))

                        // The success event and finish run inside the rename callback whatever its
                        // result, so a failed rename still counts as a successful add.
                        EventControler.getDefault().post(TPLINKConfirmDto(true))
                        finish()
                    }
                }else{ //请求失败
                    // A failure leads to one more addDevice call (one retry per add). An invalid
                    // password and -40414 retry with TPLINK_PWD. Other codes, except -80349, retry
                    // with the entered password or the default.
                    if (SMBCloudSDKCommonUtils.isPasswordInvalid(errorCode)) {  //初始密码错误
                        retryAddDevice(TPLINK_PWD)
                    }else { //其他错误
                        when(errorCode){
                            -40414->{
                                retryAddDevice(TPLINK_PWD)
                            }
                            -80349->{
                                // An already-bound device ends the flow: there is no retry, a
                                // false event is posted and the screen closes.
                                showMyToast("该设备已被绑定")
                                EventControler.getDefault().post(TPLINKConfirmDto(false))
                                finish()
                            }
                            else ->{
                                //使用输入的密码重新添加
                                retryAddDevice(if (binding.smartConfigAddPwdEdt.text.isNullOrEmpty()) "<DEVICE_ADD_PASSWORD>" else binding.smartConfigAddPwdEdt.text.toString())
                            }

                        }
                        // Runs for every error that is not a password error, -80349 included, but
                        // only on the manual path.
                        if (isShowLoading) showMyToast(SMBCloudSDKContext.getErrorCodeMessage(errorCode))
                    }
                }
            }
        }else{
            showMyToast("二维码错误")
        }
    }

    // Trace: the first failure sees false, sets it to true and calls addDevice again. If that call
    // also fails, it sees true, resets it to false and stops, so a later tap can retry once more.
    private fun retryAddDevice(password: String) {
        if (bindRetried) {
            bindRetried = false
            return
        }
        bindRetried = true
        addDevice(password)
    }

   //设置无线网 [set up the wireless network]
    private fun reqSmartConfig() {
        // Runs alongside sendVoice. The SDK receives the same SSID and password that were encoded
        // into the audio, plus VOICE_SEND_TIME_COUNT.
        showMyToast("配置开始")
        showWifiConnect()
        binding.tvHint.text = getString(R.string.add_tp_device_wifi_connecting)
        if (binding.smartConfigQrcodeEdt.visibility == View.VISIBLE)
            qrCode = binding.smartConfigQrcodeEdt.text.toString()
        Log.e("devuser","wifi${binding.smartConfigSsidEdt.text.toString()}")
        var scope = SMBCloudSDKContext.getLifecycleScope(this)
        SMBCloudSDKContext.reqSmartConfig( //设置智能配网 WiFi的账号、密码
            scope,
            qrCode,
            binding.smartConfigSsidEdt.text.toString(),
            binding.smartConfigPwdEdt.text.toString(),
            SMBCloudSDKConstants.DeviceAddConstants.VOICE_SEND_TIME_COUNT
        ) { errorCode, smartConfigResult ->
                stopVoice()
                // The audio stops on both outcomes before the result is checked. On success the
                // returned device is kept in dev, and binding still waits for the stop or add
                // button.
                if (SMBCloudSDKContext.isRequestSuccess(errorCode)) {
                    showMyToast("网络配置成功，可以进行设备添加")
                    Log.e("devuser","网络配置成功，可以进行设备添加")
                    dev = smartConfigResult

                } else {
                    showMyToast(SMBCloudSDKContext.getErrorCodeMessage(errorCode))
                }
            }
    }


    private fun sendVoice() {
        // Without audio focus the method only logs and plays nothing, while reqSmartConfig still
        // runs.
        var status = requestAudioFocus()
        if(status!= AudioManager.AUDIOFOCUS_REQUEST_GRANTED){
            TPLog.e(TAG, "get audio change error")
        }else{
            var ssid = binding.smartConfigSsidEdt.text.toString()
            var password = binding.smartConfigPwdEdt.text.toString()
            var originalPcm = SMBCloudSDKContext.onboardAudioWifiConfigGenerator(1, ssid, password, "", 1, false)

            var pcm:ByteArray
            // Below API 23 (M) the PCM is generated again and padded. A 48,000-byte signal becomes
            // 48,300 bytes, and the last 300 bytes are 0, which adds silence at the end.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M){
                var originalPCM = SMBCloudSDKContext.onboardAudioWifiConfigGenerator(1, ssid, password, "", 1, false)
                // 在末尾补充300个字节的静音
                pcm = ByteArray(originalPCM.size + 300)
                for (i in 0 until pcm.size){
                    if(i >= originalPCM.size){
                        pcm[i] = 0
                    }else{
                        pcm[i] = originalPCM[i]
                    }
                }
            }else{
                pcm = originalPcm
            }
            TPLog.d(TAG, "ssid: " + ssid)
            // A new player is created for each start. setListener(this) routes onFinish here, and
            // onFinish drives the replay loop.
            audioTrackStatic = AudioTrackStatic()
            audioTrackStatic?.setListener(this)?.setAudioParams(
                    SMBCloudSDKConstants.DeviceAddConstants.IPC_DEV_ADD_AUDIO_SAMPLE_RATE, // 播发音频采样率
                    SMBCloudSDKConstants.DeviceAddConstants.IPC_DEV_ADD_AUDIO_BIT_NUMBER, // 播放音频位数
                    SMBCloudSDKConstants.DeviceAddConstants.IPC_DEV_ADD_AUDIO_CHANNEL_COUNT
            )?.setPCMBytes(pcm)?.start()   //播发音频声道数量

        }

    }

    // Warns when the current music volume is below the SDK's VOLUME_PERCENT_OLD share of the
    // maximum. It then sets the stream to the fixed level 10, whatever the device's maximum is.
    private fun setVolume(isShowToast: Boolean) {
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        if (volume < maxVolume * SMBCloudSDKConstants.DeviceAddConstants.VOLUME_PERCENT_OLD && isShowToast) {
            showMyToast("发送声波时无法降低音量")
        }
        this.volume = 10
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, this.volume, AudioManager.FLAG_PLAY_SOUND)
    }

    // Releasing and nulling the player also ends the onFinish replay loop, because the delayed
    // check needs a non-null player.
    private fun stopVoice() {
        abandonAudioFocus()
        audioTrackStatic?.release()
        audioTrackStatic = null
    }

    private fun pauseVoice(){
        abandonAudioFocus()
        audioTrackStatic?.pause()
    }

    private fun continueVoice(){
        requestAudioFocus()
        voiceFinished = false
        audioTrackStatic?.rePlay()
    }


    // Uses the stream-based focus request with this activity as the listener, so focus changes
    // reach onAudioFocusChange.
    private fun requestAudioFocus(): Int{
        var audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)

    }

    private fun abandonAudioFocus(){
        var audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.abandonAudioFocus(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        stopVoice()
        // Drops any pending replay posted by onFinish.
        handler.removeCallbacksAndMessages(null)
    }

    //AudioTrackStaticListener 停止播放时[When stopping playback]
    override fun onFinish() {
        // Each finished pass schedules a replay 2000 ms later. The replays repeat until stopVoice
        // nulls the player.
        voiceFinished = true
        handler.postDelayed({
            if(audioTrackStatic != null && voiceFinished){
                voiceFinished = false
                audioTrackStatic?.rePlay()
            }
        }, 2000)
    }

    override fun onAudioFocusChange(focusChange: Int) {
        // Only a permanent loss stops the signal. Transient losses and ducking are ignored.
        if(focusChange == AudioManager.AUDIOFOCUS_LOSS){
            stopVoice()
        }
    }
}
