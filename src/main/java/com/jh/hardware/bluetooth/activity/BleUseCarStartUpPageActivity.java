/*
 * Runs the start-up checks before a user may take a car, then hands over to the car detail page.
 * The online path chains server calls in order: check way, then use certificate, then face
 * identity, then camera permission and QR scan. After the scan it runs a face check, or skips
 * straight to the presenter's precondition request, whose steps come back through the view
 * callbacks at the bottom. The offline path and the trip-recovery dialog both bypass the server
 * checks. Fields such as info_scan_result, finalPageOrgId and preObj carry state from one
 * asynchronous step to the next, so the call order matters.
 */
package com.jh.hardware.bluetooth.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.jh.FaceRecognitionComponentInterface.constants.FaceConstants;
import com.jh.FaceRecognitionComponentInterface.dto.IFaceStateCallback;
import com.jh.FaceRecognitionComponentInterface.dto.ResFaceFind;
import com.jh.FaceRecognitionComponentInterface.inter.FaceRecognInterface;
import com.jh.app.util.BaseToast;
import com.jh.app.util.BaseToastV;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.jh.event.BleH5DoneNextSepEvent;
import com.jh.event.ProgressDialogDismissEvent;
import com.jh.eventControler.EventControler;
import com.jh.fragment.JHFragmentActivity;
import com.jh.hardware.bluetooth.R;
import com.jh.hardware.bluetooth.common.BleCarConfig;
import com.jh.hardware.bluetooth.common.BleRecoverConfig;
import com.jh.hardware.bluetooth.deal.FaceCheckReq;
import com.jh.hardware.bluetooth.dialog.BleTripRecoverDialog;
import com.jh.hardware.bluetooth.impl.BleUseCarStartupPresenterImpl;
import com.jh.hardware.bluetooth.model.BleCarDetailRequestBean;
import com.jh.hardware.bluetooth.model.BleCheckUseCertificateRequestBean;
import com.jh.hardware.bluetooth.model.BleCheckUseCertificateResponseBean;
import com.jh.hardware.bluetooth.model.BleCheckWayRequestBean;
import com.jh.hardware.bluetooth.model.BleCheckWayResponseBean;
import com.jh.hardware.bluetooth.model.BleFaceIdentityDto;
import com.jh.hardware.bluetooth.model.BleFaceIdentityRet;
import com.jh.hardware.bluetooth.model.BleGetPreConditionResponse;
import com.jh.hardware.bluetooth.model.BleIsHaveCarToReturnBean;
import com.jh.hardware.bluetooth.model.BleUserIdBean;
import com.jh.hardware.bluetooth.model.BleVisitCarInfoBean;
import com.jh.hardware.bluetooth.model.IgniterCallBackDto;
import com.jh.hardware.bluetooth.model.SaveFaceErrorRecordRequestBean;
import com.jh.hardware.bluetooth.model.SaveFaceErrorRecordResponseBean;
import com.jh.hardware.bluetooth.util.BleHttpUtil;
import com.jh.hardware.bluetooth.view.ConstantView;
import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.jhwebview.event.BleDataEvent;
import com.jh.permission.JHPermission;
import com.jh.permission.PermissionListener;
import com.jh.permission.PermissionOptions;
import com.jh.qrcodecomponentinterface.IStartQRcodeActivity;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.util.GsonUtil;
import com.jh.util.NetUtils;
import com.jh.webviewinterface.dto.JHWebViewData;

import java.util.List;

public class BleUseCarStartUpPageActivity extends JHFragmentActivity implements ConstantView.BleUseCarStartUpView{

    /**
     * Debounce window in milliseconds. A face component is only launched when more than this has
     * passed since lastTimeClick; starting from 0, the first launch always passes.
     */
    private static final int CLICKDELAYTIME = 1500;
    /**
     * Request code passed to the QR scanner and matched in onActivityResult.
     */
    public static final int QR_REQUEST_QRCODE = 1001;
    /**
     * The handles of the face-identity and pending-return requests are kept so onDestroy can
     * cancel them.
     */
    private CommonHttpTask task_1;
    private CommonHttpTask task_2;
    private String userId;
    /**
     * Sent as QRCode when looking up the car, and saved by onGotoCarDetailPage so the recovery
     * dialog can reopen the same car.
     */
    private String info_scan_result; //二维码扫描结果

    private String sn_scan_result;

    /**
     * Last successful precondition response, reused for each further step when a
     * BleH5DoneNextSepEvent arrives.
     */
    private BleGetPreConditionResponse preObj;
    private BleUseCarStartupPresenterImpl presenter;

    /**
     * Read from the launching intent; when true, every server check is skipped and the scan result
     * goes to the no-network face check.
     */
    private boolean isOffline;
    /**
     * Only its faceSuccess flag is set here, and it is posted to the web page as JSON whenever
     * face handling fails.
     */
    private IgniterCallBackDto igniterCallBackDto;
    private String TAG = BleUseCarStartUpPageActivity.class.getSimpleName();
    private long lastTimeClick;
    /**
     * Starts true. It is cleared only when the identity request fails while the network is up;
     * after the scan, false skips the face check and goes straight to the precondition request.
     */
    private boolean isFaceInterfaceSuccess = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.car_manager_back_process_activity_theme);
        setContentView(R.layout.activity_ble_use_car_start_up_blank_layout);
        EventControler.getDefault().register(this);
        // Clears the stored Bluetooth settings before any step writes CHECK_WAY again.
        BleCarConfig.clearBleConfig(this);
        userId = getIntent().getStringExtra("userId");
        // An intent without a userId falls back to the logged-in user's id.
        if (TextUtils.isEmpty(userId)) {
            userId = ContextDTO.getUserId();
        }

        igniterCallBackDto = new IgniterCallBackDto();
        isOffline = getIntent().getBooleanExtra("isOffline",false);
        // The offline flow goes straight to the camera permission and scan, with no recovery
        // dialog and no presenter.
        if(isOffline){
            toUseCar2();
            return;
        }

        // Any marker other than "end" means an earlier trip was left unfinished, so the user is
        // asked whether to resume it.
        final String lastLeavePage = BleRecoverConfig.getLastLeavePage();
        if(!"end".equals(lastLeavePage)){
            BleTripRecoverDialog dialog = new BleTripRecoverDialog(this, new BleTripRecoverDialog.TripClickListener() {
                @Override
                public void onCancelClick() {
                    // Declining writes "end", so the next launch takes the normal path instead of
                    // showing this dialog again.
                    BleRecoverConfig.saveLastLeavePage("end");
                    finish();
                }

                @Override
                public void onEnsureClick() {
                    // Maps the saved marker to a check way: "ble" gives "2" and "ble_and_face"
                    // gives "3". Any other marker leaves CHECK_WAY as it is.
                    if("ble".equals(lastLeavePage)){
                        BleCarConfig.CHECK_WAY = "2";
                    }else if("ble_and_face".equals(lastLeavePage)){
                        BleCarConfig.CHECK_WAY = "3";
                    }
                    // Resuming reuses the QR text saved by onGotoCarDetailPage and opens the
                    // detail page without any server check or scan.
                    info_scan_result = BleRecoverConfig.getQRText();
                    gotoCarDetailPage();
                }
            });
            dialog.show();
        }else{
            normalProcedure();
        }
    }

    private void normalProcedure() {
        // The presenter is created only here. The offline branch of onActivityResult returns
        // before any presenter call.
        presenter = new BleUseCarStartupPresenterImpl(this);
        showLoading();
        setDialogProcessorCancelListener();

        BleCheckWayRequestBean bean = new BleCheckWayRequestBean();
        bean.appId = AppSystem.getInstance().getAppId();
        // First server check. A successful reply stores the server's check way in
        // BleCarConfig.CHECK_WAY before the certificate check runs.
        HttpRequestUtils.postHttpData(bean, BleHttpUtil.GetCheckWay(), new ICallBack<BleCheckWayResponseBean>() {
            @Override
            public void success(BleCheckWayResponseBean bean) {
                if(bean != null && bean.IsSuccess == true){
                    BleCarConfig.CHECK_WAY = bean.Data;
                    processCard();
                }else{
                    // A reply that is null or unsuccessful ends the flow, with a toast only when a
                    // message is present.
                    if(bean!= null && !TextUtils.isEmpty(bean.Message)){
                        JHToastUtils.showLongToast(bean.Message);
                    }
                    hideLoading();
                    finish();
                }

            }

            @Override
            public void fail(String msg, boolean isShowWaitingDialog) {
                // A request failure ends the flow only when the device has no network. Otherwise
                // the failure is ignored and the certificate check still runs.
                if(!NetUtils.isNetworkConnected(getApplicationContext())){
                    hideLoading();
                    finish();
                    JHToastUtils.showLongToast("网络不可用");
                }else{
                    processCard();
                }

            }
        },BleCheckWayResponseBean.class);
    }

    /**
     * Second check: asks whether this user holds a usable certificate for the store id saved under
     * "PageStoreId".
     */
    private void processCard() {
        showLoading();
        BleCheckUseCertificateRequestBean bean = new BleCheckUseCertificateRequestBean();
        bean.userId = userId;
        bean.storeId = JHSharedPreferencesUtils.init(getApplicationContext()).getString("PageStoreId");
        HttpRequestUtils.postHttpData(bean, BleHttpUtil.checkUseCertificate(), new ICallBack<BleCheckUseCertificateResponseBean>() {
            @Override
            public void success(BleCheckUseCertificateResponseBean bean) {
                // Only Data == 1 lets the flow continue. Any other value, or a null reply, ends
                // it, with the server message shown when a reply exists.
                if(bean != null && bean.Data == 1){
                    isHaveFace();
                }else{
                    hideLoading();
                    if(bean != null){
                        JHToastUtils.showLongToast(bean.Message);
                    }
                    finish();
                }
            }

            @Override
            public void fail(String msg, boolean isShowWaitingDialog) {
                // As with the check-way call, a failure with the network up carries on to the
                // face-identity step.
                if(!NetUtils.isNetworkConnected(getApplicationContext())){
                    hideLoading();
                    finish();
                    JHToastUtils.showLongToast("网络不可用");
                }else{
                    isHaveFace();
                }

            }
        },BleCheckUseCertificateResponseBean.class);
    }

    /**
     * Captured here so the face check started after the QR scan gets the same org id that this
     * request used.
     */
    private String finalPageOrgId;
    private void isHaveFace() {
        String orgId = AppCommonParamUtils.getOrgId();
        BleFaceIdentityDto dto = new BleFaceIdentityDto(orgId, ILoginService.getIntance().getAccount());
        finalPageOrgId = orgId;
        showLoading();
        task_1 = HttpRequestUtils.postHttpData(dto, BleHttpUtil.identityUrl(), new ICallBack<BleFaceIdentityRet>() {
            @Override
            public void success(BleFaceIdentityRet ret) {
                hideLoading();
                // A null reply or a true data flag goes on to scanning, with the face check to
                // follow. A false flag hands the user to the component's non-face identity screen
                // instead.
                if(ret == null || ret.isData()){
                    isFaceInterfaceSuccess = true;
                    toUseCar2();
                    return;
                }

                FaceRecognInterface impl = (FaceRecognInterface) ImplerControl.getInstance().getImpl(
                        FaceConstants.FACERECORD_COMPONENT_NAME,
                        "FaceRecognInterface", null);

                // Without the face component, the web page is told face handling failed before the
                // activity closes.
                if (impl == null) {
                    igniterCallBackDto.setFaceSuccess(false);
                    EventControler.getDefault().post(new BleDataEvent("javascript:IgniterOperationProcessCallBack("+ GsonUtil.format(igniterCallBackDto)+")"));
                    BaseToast.getInstance(BleUseCarStartUpPageActivity.this, "未集成人脸识别组件").show();
                    finish();
                } else {
                    // Inside the debounce window nothing is launched and the activity stays open
                    // with the loading dialog already hidden. Once launched, this activity
                    // finishes at once.
                    if(System.currentTimeMillis() - lastTimeClick > CLICKDELAYTIME) {
                        lastTimeClick = System.currentTimeMillis();
                        impl.startNonFaceIdentityActivity(BleUseCarStartUpPageActivity.this);
                        finish();
                    }
                }
            }

            @Override
            public void fail(String msg, boolean isShowWaitingDialog) {
                if(!NetUtils.isNetworkConnected(getApplicationContext())){
                    hideLoading();
                    finish();
                    JHToastUtils.showLongToast("网络不可用");
                }else{
                    // The identity service failed while the network is up, so the scan still
                    // happens but the face check after it is skipped.
                    isFaceInterfaceSuccess = false;
                    toUseCar2();
                }

            }
        }, BleFaceIdentityRet.class);
    }

    /**
     * Asks for the camera permission, then opens the QR scanner for a result under
     * QR_REQUEST_QRCODE, passing 2 as the scanner's mode argument. A refusal, or a missing scanner
     * component, closes the activity.
     */
    private void toUseCar2() {
        JHPermission.getInstance(getApplicationContext()).request(
                new PermissionOptions.Builder().setPermissions(Manifest.permission.CAMERA).build(),
                new PermissionListener() {
                    @Override
                    public void onGranted() {
                        Log.d("isHaveCarToReturn", "-------------success,no------------");
                        IStartQRcodeActivity impl = (IStartQRcodeActivity) ImplerControl.getInstance()
                                .getImpl("qrcode", "IStartQRcodeActivity", null);
                        if (impl != null) {
                            impl.startQRcodeActivityForResult(BleUseCarStartUpPageActivity.this, QR_REQUEST_QRCODE, 2);
                        } else {
                            BaseToastV.getInstance(BleUseCarStartUpPageActivity.this).showToastShort("未集成二维码扫描功能！");
                            finish();
                        }
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                        finish();
                    }
                });
    }

    /**
     * Checks whether the user still has a car to return. Data == 1 blocks a new use. Any other
     * reply runs the same permission-and-scan sequence as toUseCar2.
     */
    private void toUseCar() {
        BleUserIdBean bean = new BleUserIdBean();
        bean.userId = userId;
        showLoading();
        task_2 = HttpRequestUtils.postHttpData(bean, BleHttpUtil.isHaveCarToReturn(), new ICallBack<BleIsHaveCarToReturnBean>() {
            @Override
            public void success(BleIsHaveCarToReturnBean bean) {
                hideLoading();
                if(bean != null && bean.Data == 1){
                    Log.d("isHaveCarToReturn", "-------------success,have------------");
                    JHToastUtils.showLongToast("您有待还车辆，请还车之后再试");
                    finish();
                }else{
                    JHPermission.getInstance(getApplicationContext()).request(
                            new PermissionOptions.Builder().setPermissions(Manifest.permission.CAMERA).build(),
                            new PermissionListener() {
                                @Override
                                public void onGranted() {
                                    Log.d("isHaveCarToReturn", "-------------success,no------------");
                                    IStartQRcodeActivity impl = (IStartQRcodeActivity) ImplerControl.getInstance()
                                            .getImpl("qrcode", "IStartQRcodeActivity", null);
                                    if (impl != null) {
                                        impl.startQRcodeActivityForResult(BleUseCarStartUpPageActivity.this, QR_REQUEST_QRCODE, 2);
                                    } else {
                                        BaseToastV.getInstance(BleUseCarStartUpPageActivity.this).showToastShort("未集成二维码扫描功能！");
                                        finish();
                                    }
                                }

                                @Override
                                public void onDenied(List<String> deniedPermissions) {
                                    finish();
                                }
                            });
                }

            }

            @Override
            public void fail(String msg, boolean isShowWaitingDialog) {
                // Any request failure here shows the message and closes, whatever the network
                // state.
                hideLoading();
                JHToastUtils.showLongToast(msg);
                finish();
                Log.d("isHaveCarToReturn", "-------------errMsg------------");
            }
        }, BleIsHaveCarToReturnBean.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed result from any launched screen closes this activity. super is
        // still called after the switch.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case QR_REQUEST_QRCODE:
                    if(data != null){
                        info_scan_result = data.getStringExtra("result_qrcode");
                        // An empty scan shows a toast but keeps the activity open, so the 500 ms
                        // finish scheduled in onResume is what closes it.
                        if(TextUtils.isEmpty(info_scan_result)){
                            JHToastUtils.showLongToast("扫描结果不能识别");
                            return;
                        }

                        // Offline: a no-network face check runs, and only a successful result
                        // whose data equals "offline_data" opens the detail page in no-network
                        // mode with CHECK_WAY set to "1".
                        if(isOffline){
                            FaceRecognInterface impl = (FaceRecognInterface) ImplerControl.getInstance().getImpl(
                                    FaceConstants.FACERECORD_COMPONENT_NAME,
                                    "FaceRecognInterface", null);
                            if (impl == null) {
                                BaseToast.getInstance(this, "未集成人脸识别组件").show();
                            } else {
                                impl.startFaceCheckActivityWithNoNet(BleUseCarStartUpPageActivity.this, finalPageOrgId, new IFaceStateCallback() {
                                    @Override
                                    public void onCallBack(ResFaceFind result) {
                                        if(result != null && result.isIsSuccess()){
                                            if ("offline_data".equals(result.getData())){
                                                BleVisitCarDetailActivity.startUpPageWithNoNet(BleUseCarStartUpPageActivity.this, info_scan_result,false);
                                                BleCarConfig.CHECK_WAY = "1";
                                            }
                                        }
                                    }
                                });
                            }

                            return;
                        }

                        // Chooses between a face check first and going straight to the
                        // precondition request, depending on how the identity step ended.
                        if(isFaceInterfaceSuccess == true){
                            processHaveFace(finalPageOrgId);
                        }else{
                            presenter.getPreCondition(getApplicationContext());
                        }

                    }else{
                        // A result with no intent data is treated as a failed scan and closes the
                        // activity.
                        JHToastUtils.showLongToast("扫描结果错误");
                        finish();
                    }
                    break;



            }
        }else{
            finish();
        }

        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Starts the online face check, subject to the same debounce as before. The score in the
     * callback decides between the precondition request and recording a failure.
     */
    private void processHaveFace(String orgId){
        FaceRecognInterface impl = (FaceRecognInterface) ImplerControl.getInstance().getImpl(
                FaceConstants.FACERECORD_COMPONENT_NAME,
                "FaceRecognInterface", null);

        if (impl == null) {
            BaseToast.getInstance(this, "未集成人脸识别组件").show();
        } else {
            if(System.currentTimeMillis() - lastTimeClick > CLICKDELAYTIME) {
                lastTimeClick = System.currentTimeMillis();
                impl.startFaceCheckActivity(BleUseCarStartUpPageActivity.this, orgId, new IFaceStateCallback() {
                    @Override
                    public void onCallBack(ResFaceFind result) {
                        // A null result, or a result with no data, is read as the user cancelling.
                        // Nothing else happens.
                        if (result == null || result.getData() == null) {
                            JHToastUtils.showLongToast("人脸识别已取消");
                            return;
                        }
                        Log.d(TAG, "---------人脸识别结果----" + result.isIsSuccess() + "----------" + result.getData().toString() + "----------");

                        Gson gson = new Gson();
                        // The data's string form is parsed as JSON into FaceCheckReq. A score of
                        // 0.7 or below counts as a failure: 0.7 fails and 0.71 passes.
                        FaceCheckReq faceCheckResData = gson.fromJson(result.getData().toString(), FaceCheckReq.class);
                        if (faceCheckResData == null || faceCheckResData.getScore() <= 0.7) {
                            igniterCallBackDto.setFaceSuccess(false);
                            EventControler.getDefault().post(new BleDataEvent("javascript:IgniterOperationProcessCallBack("+ GsonUtil.format(igniterCallBackDto)+")"));
                            JHToastUtils.showLongToast("人脸识别失败");
                            // On failure the car is looked up by its QR code first, because the
                            // error record needs the car's Id rather than the QR text.
                            String storeId = JHSharedPreferencesUtils.init(BleUseCarStartUpPageActivity.this).getString("PageStoreId");
                            BleCarDetailRequestBean bean = new BleCarDetailRequestBean();
                            bean.QRCode = info_scan_result;
                            bean.StoreId = storeId;
                            bean.UserId = userId;
                            HttpRequestUtils.postHttpData(bean, BleHttpUtil.getCarInfoByQRCode(), new ICallBack<BleVisitCarInfoBean>() {
                                @Override
                                public void success(BleVisitCarInfoBean bean) {
                                    // An unsuccessful lookup stops here with no record saved. The
                                    // replies of both calls are ignored.
                                    if(bean == null || bean.IsSuccess == false){
                                        return;
                                    }
                                    if (bean != null && bean.Content != null){
                                        SaveFaceErrorRecordRequestBean bean1 = new SaveFaceErrorRecordRequestBean();
                                        bean1.CarId = bean.Content.Id;
                                        bean1.UserId = userId;
                                        bean1.StoreId = JHSharedPreferencesUtils.init(BleUseCarStartUpPageActivity.this).getString("PageStoreId");
                                        HttpRequestUtils.postHttpData(bean1, BleHttpUtil.SaveFaceRecognitionErrorRecord(), new ICallBack<SaveFaceErrorRecordResponseBean>() {
                                            @Override
                                            public void success(SaveFaceErrorRecordResponseBean bean) {

                                            }

                                            @Override
                                            public void fail(String msg, boolean isShowWaitingDialog) {

                                            }
                                        },SaveFaceErrorRecordResponseBean.class);
                                    }
                                }

                                @Override
                                public void fail(String msg, boolean isShowWaitingDialog) {

                                }
                            },BleVisitCarInfoBean.class);
                            return;
                        }

                        // A passing score moves on to the presenter's precondition request, whose
                        // result arrives in onGetPreConditionSuccess or onGetPreConditionFail.
                        JHToastUtils.showLongToast("人脸识别成功");
                        presenter.getPreCondition(getApplicationContext());
                        return;
                    }
                });
            }
        }
    }

    /**
     * Used only by the recovery dialog. Unlike onGotoCarDetailPage, it does not save the QR text
     * again.
     */
    private void gotoCarDetailPage() {
        BleVisitCarDetailActivity.startUpPage(BleUseCarStartUpPageActivity.this, info_scan_result, false);
        finish();
    }

    /**
     * Closes the activity. It is posted from onResume and withdrawn in onPause.
     */
    Runnable r = new Runnable() {
        @Override
        public void run() {
            finish();
        }
    };

    Handler handler = new Handler();
    /**
     * The first onResume does nothing. Each later resume, after returning from the scanner, face
     * or web screens, schedules a finish in 500 ms. onPause cancels it if another screen comes up
     * first, so the activity closes only when nothing new was launched.
     */
    boolean isFirst = true;
    @Override
    protected void onResume() {
        super.onResume();
        if (!isFirst) {
            handler.postDelayed(r,500);
        }else{
            isFirst = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removing the pending finish here keeps a screen launched from onActivityResult from
        // leaving this activity to close behind it.
        handler.removeCallbacks(r);
    }

    /**
     * The end of the loading dialog is taken as the end of the flow.
     */
    public void onEventMainThread(ProgressDialogDismissEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Pending requests are cancelled so their callbacks do not run against a destroyed
        // activity.
        if (task_1 != null) {
            task_1.cancleTask();
        }
        if (task_2 != null) {
            task_2.cancleTask();
        }
        // Matches the register call in onCreate, which both onEventMainThread handlers depend on.
        EventControler.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Applied on every finish so this transparent start-up page closes without an animation.
        overridePendingTransition(0,0);
    }

    /**
     * A null reply or an unsuccessful reply only shows a toast and stops. A successful one is kept
     * in preObj and passed to the presenter to pick the next step.
     */
    @Override
    public void onGetPreConditionSuccess(BleGetPreConditionResponse obj) {
        hideLoading();
        preObj = obj;
        if(preObj == null){
            JHToastUtils.showLongToast("数据错误");
            return;
        }

        if(preObj.IsSuccess == false){
            JHToastUtils.showLongToast(preObj.Message);
            return;
        }

        presenter.processNextStep(preObj);
    }

    @Override
    public void onGetPreConditionFail(String message) {
        // With no network the flow ends. Otherwise the precondition failure is ignored and the
        // user goes straight to the car detail page.
        if(!NetUtils.isNetworkConnected(getApplicationContext())){
            hideLoading();
            JHToastUtils.showLongToast("网络不可用");
            finish();
        }else{
            hideLoading();
            onGotoCarDetailPage();
            finish();
        }
    }

    @Override
    public void onGotoH5Page(int step) {
        String address = AddressConfig.getInstance().getAddress("NtppAddressNoApi");
        JHWebViewData viewData = new JHWebViewData();
        viewData.setTitle("自检自查");
        String url = address + String.format("HMView/MorningCheckExam/?jhParams=[userId|appId|sessionId|account|orgId|changeOrg|curChangeOrg]&jhWebView=1&isCardManage=1&hidjhnavigation=1&mcn=%s", step);
        viewData.setUrl(url);
        JHWebReflection.startJHWebview(BleUseCarStartUpPageActivity.this, viewData);
    }

    @Override
    public void onGoToFormPage(BleGetPreConditionResponse.StepData stepData) {
        String url = stepData.url;
        JHWebViewData viewData = new JHWebViewData();
        viewData.setUrl(url);
        viewData.setHideTitle(false);
        viewData.setTitle("厂车环境");
        JHWebReflection.startJHWebview(BleUseCarStartUpPageActivity.this, viewData);
    }

    @Override
    public void onGotoCarDetailPage() {
        BleVisitCarDetailActivity.startUpPage(BleUseCarStartUpPageActivity.this, info_scan_result, false);
        BleRecoverConfig.saveQRText(info_scan_result);
        finish();
    }

    /**
     * Sent when a web step finishes. It advances BleCarConfig.CURRENT_STEP and asks the presenter
     * for the next step from the saved preObj.
     */
    public void onEventMainThread(BleH5DoneNextSepEvent event){
        BleCarConfig.CURRENT_STEP++;
        presenter.processNextStep(preObj);
    }
}
