/*
 * Screen for the Bluetooth car-use flow. Its three buttons show a close-warning dialog, open the
 * usage record, or open the car condition check with the text currently in the result field.
 * toUseCar asks the server whether the user still has a car to return. If not, it opens a QR scan
 * for a result. onActivityResult keeps the scanned car id, shows it, and starts face recognition
 * for finalPageOrgId. A face match with a score above 0.5 opens the car detail page for that
 * scanned id.
 */
package com.jh.hardware.bluetooth;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jh.FaceRecognitionComponentInterface.constants.FaceConstants;
import com.jh.FaceRecognitionComponentInterface.dto.IFaceStateCallback;
import com.jh.FaceRecognitionComponentInterface.dto.ResFaceFind;
import com.jh.FaceRecognitionComponentInterface.inter.FaceRecognInterface;
import com.jh.app.util.BaseToast;
import com.jh.app.util.BaseToastV;
import com.jh.common.bean.ContextDTO;
import com.jh.component.getImpl.ImplerControl;
import com.jh.fragment.JHFragmentActivity;
import com.jh.hardware.bluetooth.activity.BleCarConditionEnsureActivity;
import com.jh.hardware.bluetooth.activity.BleCarUseRecordActivity;
import com.jh.hardware.bluetooth.activity.BleVisitCarDetailActivity;
import com.jh.hardware.bluetooth.deal.FaceCheckReq;
import com.jh.hardware.bluetooth.dialog.BleSystemWillCloseDialog;
import com.jh.hardware.bluetooth.model.BleIsHaveCarToReturnBean;
import com.jh.hardware.bluetooth.model.BleUserIdBean;
import com.jh.hardware.bluetooth.util.BleHttpUtil;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.qrcodecomponentinterface.IStartQRcodeActivity;

public class BLEEnterActivity extends JHFragmentActivity implements View.OnClickListener {
    public static final String TAG = BLEEnterActivity.class.getSimpleName();
    private Button useBtn;
    private Button returnBtn;
    private Button carEnsure;
    private TextView resultTv;
    /**
     * Time of the last accepted face-check launch, compared against CLICKDELAYTIME (1500 ms) to
     * block repeated launches.
     */
    private long lastTimeClick;
    private final int CLICKDELAYTIME = 1500;
    private String carId_scan_result;
    /**
     * Cancelled in onDestroy so it cannot keep ticking after the screen is gone.
     */
    private CountDownTimer countDownTimer;
    /**
     * Request code matched in onActivityResult to recognise the QR scan result.
     */
    public static final int QR_REQUEST_QRCODE = 1001;
    String finalPageOrgId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ble_enter);
        useBtn = findViewById(R.id.use);
        returnBtn = findViewById(R.id.return_a);
        resultTv = findViewById(R.id.result);
        carEnsure = findViewById(R.id.car_ensure);
        useBtn.setOnClickListener(this);
        returnBtn.setOnClickListener(this);
        carEnsure.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(countDownTimer != null){
            countDownTimer.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.use){
            BleSystemWillCloseDialog bleSystemWillCloseDialog = new BleSystemWillCloseDialog(this);
            bleSystemWillCloseDialog.show();

        }else if(v.getId() == R.id.return_a){
            BleCarUseRecordActivity.startUpActivity(this);
        }else if(v.getId() == R.id.car_ensure){
            // Passes whatever the result field shows, which is the scanned id after a successful
            // scan.
            BleCarConditionEnsureActivity.startUpActivity(this,resultTv.getText().toString(),false);
        }
    }



    private void processHaveFace(String orgId) {
        // The face component is looked up at runtime. A null result means it is not integrated,
        // which leads to the toast at the end.
        FaceRecognInterface faceRecognInterface = (FaceRecognInterface) ImplerControl.getInstance().getImpl(FaceConstants.FACERECORD_COMPONENT_NAME,"FaceRecognInterface",null);
        if (faceRecognInterface != null) {
            // lastTimeClick starts at 0, so the first call passes. A second call within 1500 ms is
            // ignored silently.
            if (System.currentTimeMillis() - lastTimeClick > CLICKDELAYTIME) {
                lastTimeClick = System.currentTimeMillis();
                faceRecognInterface.startFaceCheckActivity(this,orgId, new IFaceStateCallback() {
                    @Override
                    public void onCallBack(ResFaceFind resFaceFind) {
                        // A null result is treated as the user cancelling recognition.
                        if (resFaceFind == null) {
                            JHToastUtils.showLongToast("人脸识别已取消");
                        } else {
                            Log.d(TAG, "---------人脸识别结果----" + resFaceFind.isIsSuccess() + "----------" + resFaceFind.getData().toString() + "----------");

                            Gson gson = new Gson();
                            FaceCheckReq checkReq;
                            // The data object's toString form is parsed as JSON into FaceCheckReq
                            // to read the match score.
                            checkReq = gson.fromJson(resFaceFind.getData().toString(), FaceCheckReq.class);
                            // The threshold is strict. A score of 0.5 fails and 0.51 passes, and a
                            // null parse result also fails.
                            if(checkReq == null || checkReq.getScore() <= 0.5){
                                JHToastUtils.showLongToast("人脸识别失败");
                                return;
                            }else{
                                JHToastUtils.showLongToast("人脸识别成功");
                            }
                            // Reached only on a passing score.
                            gotoCarDetailPage();
                        }
                    }
                });
            }
            return;
        }
        BaseToast.getInstance(this, "未集成人脸识别组件").show();
    }

    private void toUseCar() {
        BleUserIdBean bleUserIdBean = new BleUserIdBean();
        bleUserIdBean.userId = ContextDTO.getUserId();

        showLoading();
        // Posts the current user id to the isHaveCarToReturn endpoint. A Data value of 1 means a
        // car is still outstanding.
        HttpRequestUtils.postHttpData(bleUserIdBean, BleHttpUtil.isHaveCarToReturn(), new ICallBack<BleIsHaveCarToReturnBean>() {
            @Override
            public void success(BleIsHaveCarToReturnBean bleIsHaveCarToReturnBean) {
                // Both callbacks hide the loading view, so it is always paired with the
                // showLoading call above.
                hideLoading();
                if (bleIsHaveCarToReturnBean != null && bleIsHaveCarToReturnBean.Data == 1) {
                    Log.d("isHaveCarToReturn","-------------success,have------------");
                    JHToastUtils.showLongToast("您有待还车辆，请还车之后再试");
                } else {
                    Log.d("isHaveCarToReturn","-------------success,no------------");
                    // The QR component is also resolved at runtime. The scan opens only if it is
                    // present, with the trailing argument 2 passed as is.
                    IStartQRcodeActivity startQrCodeActivity = (IStartQRcodeActivity) ImplerControl.getInstance().getImpl("qrcode","IStartQRcodeActivity",null);
                    if (startQrCodeActivity != null) {
                        startQrCodeActivity.startQRcodeActivityForResult(BLEEnterActivity.this, QR_REQUEST_QRCODE, 2);
                    } else {
                        BaseToastV.getInstance(BLEEnterActivity.this).showToastShort("未集成二维码扫描功能！");
                    }

                }

            }

            @Override
            public void fail(String s, boolean b) {
                hideLoading();
                JHToastUtils.showLongToast(s);
                Log.d("isHaveCarToReturn","-------------errMsg------------");
            }
        }, BleIsHaveCarToReturnBean.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and cancelled scans skip the handling here but still reach super.
        if(resultCode == RESULT_OK && requestCode == QR_REQUEST_QRCODE) {
            if (data != null) {
                carId_scan_result = data.getStringExtra("result_qrcode");
                // An empty scan result is ignored, so no face check starts and the result field
                // keeps its old text.
                if(!TextUtils.isEmpty(carId_scan_result)){
                    processHaveFace(finalPageOrgId);
                    // The result field is set right away, whatever the face check later returns.
                    resultTv.setText(carId_scan_result);

                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void gotoCarDetailPage(){
        // Uses the id saved from the scan, so it depends on onActivityResult having run first.
        BleVisitCarDetailActivity.startUpPage(this,carId_scan_result,false);

    }
}
