/*
 * Holds a process-wide singleton that records the caller's callback, permission array and
 * application context, then starts PermissionTransActivity in a new task to run the system
 * request. directRequest starts that activity at once. request first asks JHPermission whether
 * every permission is already held; if so it calls onPermissionGranted directly, and if not it
 * shows a description dialog whose confirm action starts the activity. The activity reads the
 * callback back through getPermissionCallBack, so a second request made before the first finishes
 * replaces the callback the first one will report to.
 */
package com.jh.qgp.permission;

import android.Manifest;
import android.content.Context;
import android.content.Intent;

import com.jh.permission.JHPermission;
import com.jh.qgp.view.SmartBottomPermissionDesDialog;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PermissionHelper {

    /**
     * Set by each request call and read once by PermissionTransActivity in onCreate.
     */
    private IPermissionCallBack mPermissionCallBack;
    private Context mContext;
    private String[] mPermission;

    private static class SingletonHolder {
        private static final PermissionHelper INSTANCE = new PermissionHelper();
    }

    private PermissionHelper() {

    }

    public static PermissionHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public IPermissionCallBack getPermissionCallBack() {
        return mPermissionCallBack;
    }

    public void directRequest(Context context, String[] permission, IPermissionCallBack callBack) {
        if (permission == null || permission.length == 0) {
            throw new RuntimeException("未设置要申请的权限");
        }
        this.mPermissionCallBack = callBack;
        this.mPermission = permission;
        // The application context is kept so the singleton does not hold an Activity; because of
        // that, FLAG_ACTIVITY_NEW_TASK is required when starting an activity from it.
        this.mContext = context.getApplicationContext();

        Intent intent = new Intent(mContext, PermissionTransActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The key "permission" must match the getStringArrayExtra call in PermissionTransActivity.
        intent.putExtra("permission", permission);
        mContext.startActivity(intent);
    }

    public void request(Context context, String[] permission, IPermissionCallBack callBack) {
        if (permission == null || permission.length == 0) {
            throw new RuntimeException("未设置要申请的权限");
        }
        this.mPermissionCallBack = callBack;
        this.mPermission = permission;
        this.mContext = context.getApplicationContext();

        StringBuilder builder = new StringBuilder();
        List<String> permissions = Arrays.asList(permission);
        // Location text is added only when the array holds at least one of the three location
        // permissions; otherwise the dialog message is an empty string.
        if (permissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION) || permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION) || permissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            builder.append("使用运动轨迹、地图相关功能，需授权[设备位置信息]");
        }

        if (JHPermission.getInstance(context).checkPermission(permission)) {
            //已经有权限了不需要申请
            if (callBack != null) {
                callBack.onPermissionGranted();
            }
        } else {
            //没有权限，弹出弹框提示
            SmartBottomPermissionDesDialog dialog = new SmartBottomPermissionDesDialog(context, "开启定位权限", builder.toString(), new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    Intent intent = new Intent(mContext, PermissionTransActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("permission", mPermission);
                    mContext.startActivity(intent);
                    // From Java, a Kotlin Function0<Unit> is satisfied by returning null.
                    return null;
                }
            });
            dialog.show();
        }
    }
}
