/*
 * Shows a checking screen for the car whose id arrives in the "CarId" extra, which startUpActivity
 * sets. On creation it records "ble" through BleRecoverConfig, starts the GIF and hands the car id
 * to a new BleCheckPresenterImp for its speed, distance and judgeCarIdStop checks. The pause
 * button posts a parking request whose Type alternates between 0 and 1 after each successful
 * reply, flipping the labels and BleCarConfig.IS_STOP. The complete button and back share one path
 * that picks a dialog by BleCarConfig.IS_BLE_CONNECT, and onDestroy releases the presenter.
 */
package com.jh.hardware.bluetooth.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.fragment.JHFragmentActivity;
import com.jh.hardware.bluetooth.R;
import com.jh.hardware.bluetooth.common.BleCarConfig;
import com.jh.hardware.bluetooth.common.BleRecoverConfig;
import com.jh.hardware.bluetooth.databinding.ActivityBleBlueToothCheckBinding;
import com.jh.hardware.bluetooth.dialog.BleAddCarEnsureDialog;
import com.jh.hardware.bluetooth.dialog.BleAddCarReturnCarFirstDialog;
import com.jh.hardware.bluetooth.impl.BleCheckPresenterImp;
import com.jh.hardware.bluetooth.model.BleMapResponse;
import com.jh.hardware.bluetooth.model.BlePhotographRequest;
import com.jh.hardware.bluetooth.presenter.IBLeCheckPresenter;
import com.jh.hardware.bluetooth.util.BleHttpUtil;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;

public class BleBlueToothCheckActivity extends JHFragmentActivity implements View.OnClickListener {

    /**
     * View binding inflated in onCreate; every view access below goes through it, so it must be
     * set before init runs.
     */
    ActivityBleBlueToothCheckBinding activityBleBlueToothCheckBinding;
    private BleAddCarEnsureDialog dialog;
    private BleAddCarReturnCarFirstDialog dialogCloseCar;
    /**
     * Type sent with the next parking request, 0 or 1. It changes only after a successful reply,
     * so a failed request leaves it as it was and the next tap resends the same value.
     */
    private int type = 0;
    IBLeCheckPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityBleBlueToothCheckBinding = ActivityBleBlueToothCheckBinding.inflate(getLayoutInflater());
        setContentView(activityBleBlueToothCheckBinding.getRoot());

        // Stores "ble" as the last page; confirming the end of the trip in the dialog later
        // replaces it with "end".
        BleRecoverConfig.saveLastLeavePage("ble");
        init();
        presenter = new BleCheckPresenterImp();
        // Both checks get the car id from the launching intent; a start without the extra passes
        // null.
        presenter.checkSpeed(getIntent().getStringExtra("CarId"));
        presenter.checkBleDistance(getIntent().getStringExtra("CarId"));
        presenter.judgeCarIdStop(this);
    }

    private void init() {
        activityBleBlueToothCheckBinding.tvPause.setOnClickListener(this);
        activityBleBlueToothCheckBinding.tvComplete.setOnClickListener(this);
        // The pause button starts activated; the first successful reply keeps it activated and the
        // second clears it.
        activityBleBlueToothCheckBinding.tvPause.setActivated(true);
        Glide.with(this).load(R.drawable.ble_blue_tooth_check_).asGif().into(activityBleBlueToothCheckBinding.bleIvGitContainer);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvComplete) {
            clickCompleteBtn();
        } else if (v.getId() == R.id.tvPause) {
            BlePhotographRequest request = new BlePhotographRequest();
            request.UserId = ContextDTO.getInstance().getLoginUserID();
            request.CarId = getIntent().getStringExtra("CarId");
            request.OrgId = AppCommonParamUtils.getOrgId();
            request.StoreId = JHSharedPreferencesUtils.init(AppSystem.getInstance().getContext()).getString("PageStoreId");
            request.Type = type;
            request.AppId = AppSystem.getInstance().getAppId();
            showLoading();
            // The loading indicator shown just before is hidden in both callbacks, so every reply
            // clears it, success or failure.
            HttpRequestUtils.postHttpData(request, BleHttpUtil.getParking(), new ICallBack<BleMapResponse>() {
                @Override
                public void success(BleMapResponse JhResponse) {
                    hideLoading();
                    // A null reply or one not marked successful only hides the indicator; type,
                    // labels and IS_STOP stay unchanged, and a failure below is only logged.
                    if (JhResponse != null && JhResponse.isIsSuccess()) {
                        // Example: type starts at 0, so the first tap sends Type 0; on success
                        // type becomes 1, the prompt view appears, the description hides and
                        // IS_STOP becomes false. The next tap sends Type 1 and reverses each of
                        // these.
                        if (type == 0) {
                            type = 1;
                            activityBleBlueToothCheckBinding.tvPause.setText("开始检测");
                            activityBleBlueToothCheckBinding.tvPause.setActivated(true);
                            activityBleBlueToothCheckBinding.bleAddCarClickToCheck.setVisibility(View.VISIBLE);
                            activityBleBlueToothCheckBinding.tvDescription.setVisibility(View.GONE);
                            BleCarConfig.IS_STOP = false;
                        } else if (type == 1) {
                            type = 0;
                            activityBleBlueToothCheckBinding.tvPause.setText("暂停检测");
                            activityBleBlueToothCheckBinding.tvPause.setActivated(false);
                            activityBleBlueToothCheckBinding.bleAddCarClickToCheck.setVisibility(View.GONE);
                            activityBleBlueToothCheckBinding.tvDescription.setVisibility(View.VISIBLE);
                            BleCarConfig.IS_STOP = true;
                        }
                    }
                }

                @Override
                public void fail(String s, boolean b) {
                    hideLoading();
                    Log.e(getClass().getName(), s);
                }
            }, BleMapResponse.class);
        }
    }

    /**
     * The dialog is built once and reused. Confirming records "end", stops the service from
     * BleCarConfig.getBleIntent() and closes the screen, while cancel does nothing.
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

    @Override
    public void onBackPressed() {
        clickCompleteBtn();
    }

    /**
     * Shared by the complete button and back, so back never closes the screen directly. Both
     * dialogs are dismissed first, so only the one chosen by IS_BLE_CONNECT shows: the end-of-trip
     * confirmation when not connected, the reminder when connected.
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

    @Override
    protected void onDestroy() {
        // Releases the presenter started in onCreate before the framework teardown.
        presenter.onDestroy();
        super.onDestroy();
    }

    /**
     * Puts the car id under "CarId", the key that onCreate and the pause request read back.
     */
    public static void startUpActivity(Context context, String carId) {
        Intent intent = new Intent(context, BleBlueToothCheckActivity.class);
        intent.putExtra("CarId", carId);
        context.startActivity(intent);
    }
}
