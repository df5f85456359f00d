/*
 * Runs a photo-check stage of a trip for the car in the "CarId" extra. It keeps the screen on,
 * announces a countdown through an optional voice component and, five seconds later, opens
 * BleCameraPopActivity for a result. The uploaded URL that comes back is posted with user, car,
 * organisation, store, phone and app ids to the photograph endpoint. A lifecycle-bound
 * BleCameraPresenterImpl runs a task that pause, onPause and onResume stop or restart, while a
 * BleCheckPresenterImp runs the same checks and finishing dialogs as BleBlueToothCheckActivity.
 */
package com.jh.hardware.bluetooth.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.jh.fragment.JHFragmentActivity;
import com.jh.hardware.bluetooth.R;
import com.jh.hardware.bluetooth.common.BleCarConfig;
import com.jh.hardware.bluetooth.common.BleRecoverConfig;
import com.jh.hardware.bluetooth.databinding.ActivityBleCameraBinding;
import com.jh.hardware.bluetooth.dialog.BleAddCarEnsureDialog;
import com.jh.hardware.bluetooth.dialog.BleAddCarReturnCarFirstDialog;
import com.jh.hardware.bluetooth.impl.BleCameraPresenterImpl;
import com.jh.hardware.bluetooth.impl.BleCheckPresenterImp;
import com.jh.hardware.bluetooth.model.BleMapResponse;
import com.jh.hardware.bluetooth.model.BlePhotographRequest;
import com.jh.hardware.bluetooth.util.BleHttpUtil;
import com.jh.hardware.bluetooth.util.WeakHandler;
import com.jh.hardware.bluetooth.view.ICameraView;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.voiceannouncementinterface.IVoiceControllerInterface;
import com.jh.voiceannouncementinterface.IVoicePlayInterface;
import com.jh.voiceannouncementinterface.VoiceController;

public class BleCameraPreActivity extends JHFragmentActivity implements View.OnClickListener, ICameraView, Handler.Callback {

    private ActivityBleCameraBinding activityBleCaptureBinding;
    /**
     * BleCameraPopActivity sets this as its result code on a successful upload; runnable also uses
     * the same number as its request code.
     */
    public static final int CAMERA_RESULT_CODE = 10000;
    /**
     * Extra key under which BleCameraPopActivity returns the uploaded URL.
     */
    public static final String UPLOADED_URL = "uploaded_url";
    private BleCameraPresenterImpl bleCameraPresenterImpl;
    private VoiceController voiceControl;
    /**
     * Created in onCreate before takePhoto runs, since takePhoto posts to it.
     */
    private WeakHandler weakHandler;
    /**
     * Launches the camera screen for a result. It runs only when takePhoto posts it through
     * weakHandler, and stopTask, pause and onDestroy remove it.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            startActivityForResult(new Intent(BleCameraPreActivity.this, BleCameraPopActivity.class), 10000);
        }
    };
    BleAddCarEnsureDialog dialog;
    private BleAddCarReturnCarFirstDialog dialogCloseCar;
    private BleCheckPresenterImp presenter;
    /**
     * True while checking runs; pause flips it, and onResume uses it to choose startTask or
     * stopTask.
     */
    boolean currentStatus = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        activityBleCaptureBinding = ActivityBleCameraBinding.inflate(getLayoutInflater());
        setContentView(activityBleCaptureBinding.getRoot());

        BleRecoverConfig.saveLastLeavePage("ble_and_face");
        init();
        weakHandler = new WeakHandler(this);
        // The presenter must exist before takePhoto, which calls its stopTask; registering it as a
        // lifecycle observer passes it this activity's lifecycle events.
        bleCameraPresenterImpl = new BleCameraPresenterImpl(this);
        getLifecycle().addObserver(bleCameraPresenterImpl);
        takePhoto();
        presenter = new BleCheckPresenterImp();
        presenter.checkSpeed(getIntent().getStringExtra("CarId"));
        presenter.checkBleDistance(getIntent().getStringExtra("CarId"));
        presenter.judgeCarIdStop(this);
    }

    private void init() {
        activityBleCaptureBinding.tvPause.setOnClickListener(this);
        activityBleCaptureBinding.tvComplete.setOnClickListener(this);
        Glide.with(this).load(com.jh.hardware.bluetooth.R.drawable.scan_face).asGif().into(activityBleCaptureBinding.ivGifContainer);
        // The voice component is looked up at run time and may be absent; then voiceControl stays
        // null and takePhoto skips the announcement.
        IVoiceControllerInterface voiceController =
                (IVoiceControllerInterface) ImplerControl.getInstance().getImpl("VoiceAnnouncementComponent", "IVoiceControllerInterface", null);
        if (voiceController != null) {
            voiceControl = voiceController.getVoiceControler(this, "tts", new IVoicePlayInterface() {
                @Override
                public void playCompleted() {

                }
            });
        }

    }

    @Override
    public void takePhoto() {
        // Stops the presenter's task before the countdown, so only the delayed camera launch is
        // pending. Example: called at 0 ms, the announcement starts and the camera screen opens at
        // 5000 ms unless stopTask or pause removes runnable first.
        bleCameraPresenterImpl.stopTask(this);
        if (voiceControl != null) {
            voiceControl.onStartContent("5秒后开始检测");
        }
        weakHandler.postDelayed(runnable, 5000);
    }

    @Override
    public void stopTask() {
        weakHandler.removeCallbacks(runnable);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is tested, not the request code; a camera screen that finishes
        // without setting this code posts nothing.
        if (resultCode == CAMERA_RESULT_CODE && data != null) {
            String url = data.getStringExtra(UPLOADED_URL);
            postUrl(url);
        }
    }

    void postUrl(String url) {
        BlePhotographRequest request = new BlePhotographRequest();
        request.UserId = ContextDTO.getInstance().getLoginUserID();
        request.CarId = getIntent().getStringExtra("CarId");
        request.Image = url;
        request.OrgId = AppCommonParamUtils.getOrgId();
        // The store id comes from shared preferences under "PageStoreId", as in
        // BleBlueToothCheckActivity.
        request.StoreId = JHSharedPreferencesUtils.init(this).getString("PageStoreId");
        request.PhoneNumber = ILoginService.getIntance().getAccount();
        request.AppId = AppSystem.getInstance().getAppId();

        // Both outcomes are only logged; the screen does not change with the reply.
        HttpRequestUtils.postHttpData(request, BleHttpUtil.getPhotograph(), new ICallBack<BleMapResponse>() {
            @Override
            public void success(BleMapResponse JhResponse) {
                Log.e(getClass().getName(), "");
            }

            @Override
            public void fail(String s, boolean b) {
                Log.e(getClass().getName(), s);
            }
        }, BleMapResponse.class);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvPause) {
            // Pausing changes the label and views, stops the presenter's task, drops any pending
            // camera launch and reports action 0; resuming restarts the task and reports 1. Unlike
            // BleBlueToothCheckActivity, the switch happens at once without waiting for a server
            // reply.
            if (currentStatus) {
            currentStatus = false;
            TextView textView = (TextView) v;
            textView.setText("开始检测");
            textView.setActivated(true);
            activityBleCaptureBinding.bleAddCarClickToCheck.setVisibility(View.VISIBLE);
            activityBleCaptureBinding.tvDescription.setVisibility(View.GONE);
            bleCameraPresenterImpl.stopTask(BleCameraPreActivity.this);
            weakHandler.removeCallbacks(runnable);
                bleCameraPresenterImpl.reportAction(BleCameraPreActivity.this, 0);
        } else {
            currentStatus = true;
                bleCameraPresenterImpl.startTask(BleCameraPreActivity.this);
            TextView textView = (TextView) v;
            textView.setText("暂停检测");
            textView.setActivated(false);
            activityBleCaptureBinding.bleAddCarClickToCheck.setVisibility(View.GONE);
            activityBleCaptureBinding.tvDescription.setVisibility(View.VISIBLE);
                bleCameraPresenterImpl.reportAction(BleCameraPreActivity.this, 1);
            }
        } else if (v.getId() == R.id.tvComplete) {
            clickCompleteBtn();
        }

    }

    @Override
    public void onBackPressed() {
        clickCompleteBtn();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (bleCameraPresenterImpl != null) {
            bleCameraPresenterImpl.stopTask(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (bleCameraPresenterImpl != null) {
            if (currentStatus) {
                bleCameraPresenterImpl.startTask(this);
            } else {
                bleCameraPresenterImpl.stopTask(this);
            }
        }
    }


    /**
     * Back and the complete button both land here. Both dialogs are dismissed, then the
     * end-of-trip confirmation shows when IS_BLE_CONNECT is false, or the reminder when it is
     * true.
     */
    private void clickCompleteBtn() {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (dialogCloseCar != null) {
            dialogCloseCar.dismiss();
        }
        if (!BleCarConfig.IS_BLE_CONNECT) {
            showEnsureCompleteDialog();
        } else {
            showReminderOfCloseCar();
        }
    }

    /**
     * Built once and reused; confirming records "end", stops the service from
     * BleCarConfig.getBleIntent() and finishes.
     */
    private void showEnsureCompleteDialog() {
        if (dialog == null) {
            dialog = new BleAddCarEnsureDialog(this, "确认要结束行程吗?");
            dialog.setEnsureAddCarInterface(new BleAddCarEnsureDialog.UseCarAddCarInterface() {
                @Override
                public void clickEnsure() {
                    BleRecoverConfig.saveLastLeavePage("end");
                    stopService(BleCarConfig.getBleIntent());
                    finish();
                }

                @Override
                public void clickCancel() {

                }
            });
        }
        dialog.show();
    }

    private void showReminderOfCloseCar() {
        if (dialogCloseCar == null) {
            dialogCloseCar = new BleAddCarReturnCarFirstDialog(this);
        }
        dialogCloseCar.show();
    }

    public static void startUpActivity(Context context, String carId) {
        Intent intent = new Intent(context, BleCameraPreActivity.class);
        intent.putExtra("CarId", carId);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Releases the check presenter and drops any pending camera launch, so runnable cannot
        // open the camera screen after this one is destroyed.
        presenter.onDestroy();
        weakHandler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returns false for every message; this callback handles none itself.
        return false;
    }
}
