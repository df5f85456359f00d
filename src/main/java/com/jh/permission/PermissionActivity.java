/*
 * An activity whose window ignores touches and that lends the shared PermissionManager an Activity
 * to run requests from. On creation it forces landscape when the requesting screen was landscape.
 * It also registers a callback that fills a title-and-explanation layout from the requested
 * permissions, then asks the manager to check rationale. A new intent repeats that check.
 * Permission results and activity results are forwarded to the same manager unchanged.
 */
package com.jh.permission;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jh.utils.ActivityCore;
import com.jh.utils.ActivityUtils;
import com.pelmedor.commonlib.publiccomponent.R;

public class PermissionActivity extends FragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 8.0透明或浮动activity不能被setRequestedOrientation设置方向，否则在安卓8.0系统崩溃
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                && ActivityCore.isTranslucentOrFloating(this)) {
            // Runs before super.onCreate; its outcome is only logged, and creation carries on
            // whether it succeeded or not.
            boolean result = ActivityCore.fixOrientation(this);
            Log.e("PermissionActivity", "onCreate fixOrientation when Oreo, result = " + result);
        }

        super.onCreate(savedInstanceState);

        // FLAG_NOT_TOUCHABLE makes this window receive no touch events, so touches go to whatever
        // lies behind it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // Uses the flag getInstance recorded from the caller; it only ever forces landscape, and
        // the call goes through the override below, so the Oreo guard still applies.
        if (JHPermission.getInstance(this).getAcpManager().getRequestActivityLandScape() && !ActivityUtils.isLandScape(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        // Registered again on every onCreate. The layout is set only inside this callback, so the
        // activity shows no content until the manager invokes it.
        JHPermission.getInstance(this).getAcpManager().setmPermissionListener(new JHPermission.PermissionDataListener() {
            @Override
            public void requestPermissionCallBack(String[] permissions) {
                for (int i=0, size=permissions.length; i<size; i++){
                    Log.e("wlj", "申请权限:" + permissions[i]);
                }
                if (permissions!=null){
                    setContentView(R.layout.activity_permission_content);
                    String[] content = PermissionHintUtils.getInstance().tranPermisionsToHint(permissions);
                    TextView title = PermissionActivity.this.findViewById(R.id.tv_permission_title);
                    TextView cntent = PermissionActivity.this.findViewById(R.id.tv_permission_content);
                    // tranPermisionsToHint always returns two entries: the title goes to the first
                    // view and the explanation to the second.
                    if ( content!=null && content.length == 2){
                        title.setText(content[0]);
                        cntent.setText(content[1]);
                    }
                }
            }
        });

        // This is a new instance of Activity
        if (savedInstanceState == null) {
            // Skipped when the activity is recreated from saved state, so the check does not start
            // again; a relaunch of a live instance is handled by onNewIntent instead.
            JHPermission.getInstance(this).getAcpManager().checkRequestPermissionRationale(this);
            Log.e("kkkkkk", "权限申请onCreate");
        }
    }

    /**
     * Every orientation change, including the landscape one in onCreate, passes through here and
     * is dropped on Android 8.0 for translucent or floating activities.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // 8.0透明或浮动activity不能被setRequestedOrientation设置方向，否则在安卓8.0系统崩溃
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                && ActivityCore.isTranslucentOrFloating(this)) {
            Log.e("PermissionActivity", "avoid calling setRequestedOrientation when Oreo.");
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e("kkkkkk", "权限申请onNewIntent");
        JHPermission.getInstance(this).getAcpManager().checkRequestPermissionRationale(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every result goes to the manager whatever its request code; any matching against pending
        // requests happens there.
        JHPermission.getInstance(this).getAcpManager().onRequestPermissionsResult(requestCode,permissions,grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        JHPermission.getInstance(this).getAcpManager().onActivityResult(requestCode,resultCode,data);
        Log.e("onActivityResult", "权限回调");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
