/*
 * Tries to open one lock device with a single request and shows the outcome as an image. onCreate
 * registers a Bluetooth state receiver and reads the LEDevice extra. If a device is present, it
 * sends the open request, starts the background animation and posts a 10-second timeout. The
 * result callback, bound only between onResume and onPause, sets isSuccess and the success or fail
 * image. The timeout shows failure unless isSuccess was set first, and Bluetooth turning on sends
 * the request again. Without a device, the fail image shows at once and no request or timeout is
 * set up.
 */
package com.jh.warelockcomponent.activities;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.dh.bluelock.imp.BlueLockPubCallBackBase;
import com.dh.bluelock.imp.OneKeyInterface;
import com.dh.bluelock.object.LEDevice;
import com.dh.bluelock.pub.BlueLockPub;
import com.jh.common.app.application.AppSystem;
import com.jh.fragment.JHFragmentActivity;
import com.jh.publicintelligentsupersion.views.TitleBar;
import com.jh.warelockcomponent.R;

import java.util.Calendar;
import java.util.Date;

/**
 * 开门
 */
public class WareLockActivity extends JHFragmentActivity {

    private TitleBar mTitleBar;
    private LEDevice leDevice;
    /**
     * Read from the app's asset config under "wareLockPassword" when the activity object is
     * constructed, before onCreate.
     */
    private String devicePsw = AppSystem.getInstance().readXMLFromAssets(AppSystem.APP_CONFIG, "wareLockPassword");
    private OneKeyInterface blueLockPub;
    private LockCallBack lockCallback;
    private AnimationDrawable animationDrawable;
    private ImageView mImageView;
    private boolean isSuccess;
    private Handler mHandler;
    private BluetoothStateBroadcastReceive bluetoothStateBroadcastReceive;
    private RunTask mRunTask;

    public static void toStart(Context context, LEDevice leDevice) {
        Intent intent = new Intent(context, WareLockActivity.class);
        intent.putExtra("extra_leDevice_obj", leDevice);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ware_lock);
        mTitleBar = (TitleBar) findViewById(R.id.title);
        //注册监听
        bluetoothStateBroadcastReceive = new BluetoothStateBroadcastReceive();
        // Registered before the no-device early return, so onDestroy unregisters it on both paths.
        registerReceiver(bluetoothStateBroadcastReceive, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        mTitleBar.setOnViewClick(new TitleBar.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }

            @Override
            public void onCenterClick() {

            }
        });
        mImageView = (ImageView) findViewById(R.id.iv_lock_status);
        mTitleBar.setTitle("智能开锁");
        blueLockPub = BlueLockPub.bleLockInit(this);
        leDevice = getIntent().getParcelableExtra("extra_leDevice_obj");
        // On this path lockCallback, mHandler and mRunTask stay null; onDestroy's null check on
        // mHandler covers that.
        if (leDevice == null) {
            mImageView.setBackgroundResource(R.drawable.ic_lock_fail);
            return;
        }
        lockCallback = new LockCallBack();
        toStartBlutLock();
        mRunTask = new RunTask();
        mHandler = new Handler();
        mHandler.postDelayed(mRunTask, 10 * 1000);

        startAnim();
    }

    private void startAnim() {
        // Starts only when the current background of iv_lock_status is an animation drawable; a
        // null background skips the start.
        animationDrawable = (AnimationDrawable) mImageView.getBackground();
        if (animationDrawable != null) {
            animationDrawable.start();
        }
    }

    private void stopAnim() {
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
    }

    private void toStartBlutLock() {
        // The open request is valid from now until the same time tomorrow, e.g. 10:00 today to
        // 10:00 the next day via Calendar.DATE + 1.
        Calendar calendar = Calendar.getInstance();
        Date interver_time_start = calendar.getTime();
        calendar.add(Calendar.DATE, 1);
        Date interver_time_end = calendar.getTime();
        // Sends the device, its own id and the configured password in one call; the outcome
        // arrives later through LockCallBack.
        blueLockPub.oneKeyOpenDevice(leDevice, leDevice.getDeviceId(), devicePsw, interver_time_start, interver_time_end);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //注册开锁结果回调
        ((BlueLockPub) blueLockPub).addResultCallBack(lockCallback);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //解除
        ((BlueLockPub) blueLockPub).removeResultCallBack(lockCallback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bluetoothStateBroadcastReceive != null) {
            unregisterReceiver(bluetoothStateBroadcastReceive);
        }
        if (mHandler != null) {
            // Cancels the pending timeout so RunTask can't update the image after the activity is
            // destroyed.
            mHandler.removeCallbacks(mRunTask);
            mHandler = null;
        }
        stopAnim();
    }

    class LockCallBack extends BlueLockPubCallBackBase {

        @Override
        public void openCloseDeviceCallBack(int errNo, int stateCode, String... msg) {
            // errNo 0 is treated as opened; any other value shows the fail image.
            if (errNo == 0) {
                isSuccess = true;
                mImageView.setBackgroundResource(R.drawable.ic_lock_open_success);
            } else {
                isSuccess = false;
                mImageView.setBackgroundResource(R.drawable.ic_lock_fail);
            }
            stopAnim();
        }
    }

    private class RunTask implements Runnable {
        @Override
        public void run() {
            // Fires 10 s after onCreate and marks failure only if no success has arrived; a
            // success callback after that still replaces the fail image.
            if (!isSuccess) {
                mImageView.setBackgroundResource(R.drawable.ic_lock_fail);
                stopAnim();
            }
        }
    }

    public class BluetoothStateBroadcastReceive extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // 蓝牙开启后重新尝试开锁
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                // Only STATE_ON acts, with 0 as the default when the extra is missing. Each time
                // Bluetooth turns on, the open request is sent again, but the timeout and
                // animation are not restarted.
                int bluetoothState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                switch (bluetoothState) {
                    case BluetoothAdapter.STATE_ON:
                        if (leDevice != null) {
                            toStartBlutLock();
                        }
                        break;
                }
            }
        }
    }
}
