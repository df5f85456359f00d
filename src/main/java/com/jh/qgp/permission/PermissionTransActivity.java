/*
 * Runs the runtime permission request on behalf of PermissionHelper and reports to its stored
 * callback. onCreate takes the callback from the helper and the array from the "permission" extra,
 * and makes the window ignore touches. On the first onResume it requests the denied subset.
 * onRequestPermissionsResult then reports a grant and finishes, or shows a dialog that offers the
 * settings page. The flags isNeedCheck and isGoToSet steer later resumes: after a denial no new
 * request is made, and after a visit to settings the grants are checked again, ending either with
 * onPermissionGranted or with the dialog again.
 */
package com.jh.qgp.permission;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.jh.qgp.view.SmartTipDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionTransActivity extends FragmentActivity {

    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult; results with any
     * other code are ignored.
     */
    private static final int PERMISSON_REQUESTCODE = 0;

    private IPermissionCallBack mPermissionCallBack;
    /**
     * Stays true until a request result contains a denial; while true, each onResume starts
     * checkPermissions.
     */
    private boolean isNeedCheck = true;
    /**
     * Becomes true once the settings page is opened, so later resumes re-check grants instead of
     * requesting again.
     */
    private boolean isGoToSet = false;
    private String[] mPermission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPermissionCallBack = PermissionHelper.getInstance().getPermissionCallBack();
        mPermission = getIntent().getStringArrayExtra("permission");
        // With FLAG_NOT_TOUCHABLE the window takes no touch events itself.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // Dereferences the extra, so the activity expects to be started with the "permission"
        // array.
        Log.e("PermissionTransparentActivity", mPermission.length + "///");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
            if (isNeedCheck) {
                checkPermissions(mPermission);
            } else if (isGoToSet) {
                // Grants are re-read because the user may have changed them on the settings page.
                List<String> deniedPermissions = findDeniedPermissions(mPermission);
                if (deniedPermissions != null && deniedPermissions.size() > 0) {
                    showMissingPermissionDialog();
                } else {
                    if (mPermissionCallBack != null) {
                        mPermissionCallBack.onPermissionGranted();
                    }
                    finish();
                }
            }
        }
    }

    /**
     * Only the denied subset is requested; for example, with {FINE, COARSE} where FINE is granted
     * and no rationale is due, only COARSE goes to the system. Any Throwable reports the current
     * denied list and finishes.
     */
    private void checkPermissions(String... permissions) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
                List<String> needRequestPermissonList = findDeniedPermissions(permissions);
                if (needRequestPermissonList != null && needRequestPermissonList.size() > 0) {
                    ActivityCompat.requestPermissions(this, needRequestPermissonList.toArray(new String[needRequestPermissonList.size()]), PERMISSON_REQUESTCODE);
                } else {
                    mPermissionCallBack.onPermissionGranted();
                    PermissionTransActivity.this.finish();
                }
            }
        } catch (Throwable e) {
            Log.e("PermissionTransparentActivity", "permission check failed", e);
            if (mPermissionCallBack != null) {
                mPermissionCallBack.onPermissionDenied(findDeniedPermissions(mPermission));
            }
            PermissionTransActivity.this.finish();
        }
    }

    /**
     * 获取权限集中需要申请权限的列表
     */
    private List<String> findDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissonList = new ArrayList<>();
        // On API levels below 23, or with a target below 23, the list stays empty, and the callers
        // treat an empty list as all granted.
        if (Build.VERSION.SDK_INT >= 23 && getApplicationInfo().targetSdkVersion >= 23) {
            try {
                for (String perm : permissions) {
                    // A permission is listed when it is not granted or when the system says a
                    // rationale should be shown, so a granted permission with a pending rationale
                    // is listed too.
                    if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED
                            || ActivityCompat.shouldShowRequestPermissionRationale(PermissionTransActivity.this, perm)) {
                        needRequestPermissonList.add(perm);
                    }
                }
            } catch (Throwable e) {
            }
        }
        return needRequestPermissonList;
    }

    /**
     * 检测是否所有的权限都已经授权
     */
    private boolean verifyPermissions(int[] grantResults) {
        // For {GRANTED, DENIED} the second entry returns false; an empty grantResults array
        // returns true.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSON_REQUESTCODE) {
            // 判断是否是拒绝授权
            if (!verifyPermissions(grantResults)) {
                // 没有授权就弹框提示，点击取消则回调拒绝并重新弹框，点击设置则进入应用权限设置页面
                showMissingPermissionDialog();
                isNeedCheck = false; //调用系统弹框后将此置为false，在onResume中判断是否执行逻辑
            } else {
                if (mPermissionCallBack != null) {
                    mPermissionCallBack.onPermissionGranted();
                }
                PermissionTransActivity.this.finish();
            }
        }
    }

    /**
     * 显示提示未授权的弹框
     */
    private void showMissingPermissionDialog() {
        StringBuilder builder = new StringBuilder();
        List<String> permissions = Arrays.asList(mPermission);
        // Message choice: if FINE or COARSE is missing, the location text is used; otherwise, if
        // BACKGROUND is missing, the background text is used; otherwise the message is empty.
        if (permissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION) || permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION) || permissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                builder.append("当前应用缺少定位权限。请点击[设置]-[权限]-打开所需权限。");
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                builder.append("该功能需要后台定位功能，请选择“始终允许定位”");  //缺少后台定位权限时的提示文案
            }
        }

        // 构建一个提示的dialog
        SmartTipDialog dialog = new SmartTipDialog(this, "取消", "设置", "提示", builder.toString()) {
            @Override
            public void onRightClick() {
                startAppSettings();
            }

            @Override
            public void onLeftClick() {
                // Cancel reports the still-denied list and immediately builds and shows the dialog
                // again.
                mPermissionCallBack.onPermissionDenied(findDeniedPermissions(mPermission));
                showMissingPermissionDialog();
            }
        };
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back presses are swallowed, so the activity stays until one of the result paths calls
        // finish.
        return;
    }

    /**
     * 启动当前应用设置页面
     */
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI points the settings screen at this app's own details page.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
        // Set after the launch so the onResume that follows the return from settings takes the
        // re-check branch.
        isGoToSet = true;
    }
}
