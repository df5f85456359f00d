/*
 * Opens a Bluetooth lock, after a face check unless the caller skips it. faceRecognituin stores
 * the context and callback, then either calls connectAndOpenLock at once or runs the face
 * component first. connectAndOpenLock checks the MAC and sets up the shared BluetoothOKLOKLockUtil
 * with both callbacks, the key and the password. It then shows a dialog, arms a 20-second timeout,
 * and connects or scans. Replies come in through bleConnectCallBack: connecting asks for a token,
 * the token reply sends the open command, and the open reply reports the result and cancels the
 * timeout.
 */
package com.jh.hardware.bluetooth.deal;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;

import com.google.gson.Gson;
import com.jh.FaceRecognitionComponentInterface.constants.FaceConstants;
import com.jh.FaceRecognitionComponentInterface.dto.IFaceStateCallback;
import com.jh.FaceRecognitionComponentInterface.dto.ResFaceFind;
import com.jh.FaceRecognitionComponentInterface.inter.FaceRecognInterface;
import com.jh.app.util.BaseToast;
import com.jh.bluetoothhardwareinterface.bean.BlueToothLockDto;
import com.jh.bluetoothhardwareinterface.interfaces.OpenLockCallBack;
import com.jh.common.dialog.ProgressDialog;
import com.jh.component.getImpl.ImplerControl;
import com.jh.hardware.bluetooth.util.AESUtils;
import com.jh.hardware.bluetooth.util.BluetoothOKLOKLockRequest;
import com.jh.hardware.bluetooth.util.BluetoothOKLOKLockUtil;
import com.jh.hardware.bluetooth.util.MacAddressUtils;

public class OKLOKLockOperate {
    private Context context;
    private OpenLockCallBack openLockCallBack;

    /**
     * Returns a new object on every call, so the context, callback, dialog and connection flag
     * belong to that one operation.
     */
    public static OKLOKLockOperate getInstance(){
        return new OKLOKLockOperate();
    }

    private ProgressDialog progressDialog;
    /**
     * Called when a scan reports a device. It connects only if the stored context is still usable
     * when the report arrives.
     */
    private BluetoothOKLOKLockUtil.BleScanCallBack bleScanCallBack = new BluetoothOKLOKLockUtil.BleScanCallBack(){
        @Override
        public void reqDevice(BluetoothDevice device) {
            if(isContextCanUse(context)) {
                BluetoothOKLOKLockUtil.getInstance().connect(device, context);
            }
        }
    };

    /**
     * isFaceRecognition true skips the face check. Otherwise a missing face component, or a check
     * that fails, is cancelled or scores too low, ends in fail(false); failures on the lock side
     * later report fail(true).
     */
    public void faceRecognituin(final Context context, final boolean isFaceRecognition,
                                final BlueToothLockDto blueToothLockDto,OpenLockCallBack openLockCallBack){
        this.context = context;
        this.openLockCallBack = openLockCallBack;
        if(isFaceRecognition){//人脸识别成功并且不用再次人脸识别的情况直接开启蓝牙连接
            connectAndOpenLock(blueToothLockDto);
        }else {
            FaceRecognInterface iFaceRecognition = (FaceRecognInterface) ImplerControl.getInstance().getImpl(
                    FaceConstants.FACERECORD_COMPONENT_NAME, "FaceRecognInterface", null);
            if(iFaceRecognition == null) {
                BaseToast.getInstance(context, "未集成人脸识别组件").show();
                openLockCallBack.fail(false);
                return;
            }
            iFaceRecognition.startFaceCheckActivity(context, new IFaceStateCallback() {
                @Override
                public void onCallBack(ResFaceFind resultData) {
                    if (resultData != null && !resultData.isBack()&&resultData.isIsSuccess()) {
                        FaceCheckReq req = new Gson().fromJson(resultData.getData().toString(), FaceCheckReq.class);
                        // The score must be strictly above 0.50: exactly 0.50 fails, while 0.51
                        // goes on to connect.
                        if (req != null && req.getScore() > 0.50) {
                            connectAndOpenLock(blueToothLockDto);
                            return;
                        }
                    }
                    openLockCallBack.fail(false);
                }
            });
        }
    }

    private void connectAndOpenLock(BlueToothLockDto blueToothLockDto){
        // The MAC is upper-cased and normalized before it is checked. An invalid address reports
        // fail(true) without touching Bluetooth.
        String macAddress = blueToothLockDto.getMacAddress().toUpperCase();
        macAddress = MacAddressUtils.macAddressAddMark(macAddress);
        if(!MacAddressUtils.checkBluetoothAddress(macAddress)){
            BaseToast.getInstance(context, "mac地址有误").show();
            openLockCallBack.fail(true);
            return;
        }

        // Every setting goes onto the shared util before connect or startScan, so its callbacks,
        // key and password are in place when replies arrive.
        BluetoothOKLOKLockUtil.getInstance().setmAddress(macAddress);
        BluetoothOKLOKLockUtil.getInstance().setBleScanCallBack(bleScanCallBack);
        BluetoothOKLOKLockUtil.getInstance().setBleConnectCallBack(bleConnectCallBack);
        BluetoothOKLOKLockUtil.getInstance().setAES_KEY(blueToothLockDto.getAesSecretKey());
        BluetoothOKLOKLockUtil.getInstance().setLockPsw(blueToothLockDto.getOpenLockPsw());
        // Reset here so that a timeout firing before the new connection does not call disConnect.
        isConnect = false;
        showLoading();
        // 20*1000 ms is 20 seconds. It is armed before connecting, so the scan counts toward it
        // too.
        setBlueToothConnectTimeOut(20*1000);
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(macAddress);
        String deviceName = device.getName();
        // A device that reports a name is connected at once. Otherwise a scan runs, and
        // bleScanCallBack connects when a device is reported.
        if (deviceName != null) {
            if(isContextCanUse(context)){
                BluetoothOKLOKLockUtil.getInstance().connect(device, context);
            }
        } else {
            BluetoothOKLOKLockUtil.getInstance().startScan();
        }
    }

    /**
     * Null, finishing and destroyed activities count as unusable. Any context that is not an
     * Activity counts as usable.
     */
    private boolean isContextCanUse(Context context){
        if(context == null)
            return false;
        if(context instanceof Activity && ((Activity)context).isFinishing()){
            return false;
        }
        if(context instanceof Activity && ((Activity)context).isDestroyed()){
            return false;
        }
        return true;
    }

    private boolean isConnect = false;
    private BluetoothOKLOKLockUtil.BleConnectCallBack bleConnectCallBack = new BluetoothOKLOKLockUtil.BleConnectCallBack() {
        @Override
        public void reqData(String result) {
            // Replies arrive as hex strings. Anything that does not decode to exactly 16 bytes is
            // ignored.
            byte[] datas = AESUtils.hexString2Bytes(result);
            if(datas == null|| datas.length!=16){
                return;
            }
            if(result.startsWith("FC00")){
                // Bytes 2 to 5 of the FC00 reply are stored as the token before openLock is
                // called, because the request helper needs the token to send the open command.
                byte[] token = new byte[]{datas[2],datas[3],datas[4],datas[5]};
                BluetoothOKLOKLockRequest.getInstance().setOklokToken(token);
                BluetoothOKLOKLockRequest.getInstance().openLock();
                // A byte 10 value below 30 shows a low-battery toast. The open command has already
                // been sent by this point.
                if(datas[10]<30){
                    BaseToast.getInstance(context, "蓝牙锁电量低,请充电~").show();
                }
            }else if(result.startsWith("DF00")){
                // Byte 2 equal to 0 reports success; any other value reports fail(true). Either
                // way the link is closed, the dialog hidden and the pending timeout removed, so
                // the timeout cannot add a second failure.
                if(datas[2] == 0){
                    if(openLockCallBack != null){
                        openLockCallBack.success();
                    }
                }else{
                    if(openLockCallBack != null){
                        openLockCallBack.fail(true);
                    }
                }
                BluetoothOKLOKLockUtil.getInstance().disConnect();
                hideLoading();
                mhandler.removeCallbacksAndMessages(null);
            }
        }

        @Override
        public void connectSuccessCanRequest() {
            BluetoothOKLOKLockRequest.getInstance().getToken();
            // Once this is true, the timeout also disconnects if no open reply arrives.
            isConnect = true;
        }
    };
    /**
     * Built with the no-argument constructor, so it is tied to the Looper of the thread that
     * creates this object.
     */
    private Handler mhandler = new Handler();
    /**
     * If this fires before the DF00 branch clears mhandler, it stops the scan, disconnects only
     * when a connection was made, and reports fail(true).
     */
    private void setBlueToothConnectTimeOut(int timeouttime){
        mhandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Acts only while the dialog is still showing, that is, before any open reply.
                if(progressDialog != null && progressDialog.isShowing()){
                    hideLoading();
                    BluetoothOKLOKLockUtil.getInstance().stopScan();
                    if(isConnect){
                        BluetoothOKLOKLockUtil.getInstance().disConnect();
                    }
                    if(openLockCallBack != null){
                        openLockCallBack.fail(true);
                    }
                    if(isContextCanUse(context)){
                        BaseToast.getInstance(context, "开锁超时,请在人脸识别完成后激活锁蓝牙").show();
                    }
                }
            }
        }, timeouttime);
    }

    /**
     * The dialog is created once with the stored context and reused on later calls.
     */
    public void showLoading() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context, "开锁中...");
        }
        progressDialog.show();
    }

    public void hideLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
