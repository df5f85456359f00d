/*
 * Provides one shared object that fronts a PermissionManager for requesting and checking Android
 * runtime permissions. getInstance creates it once from the application context. On each call from
 * a context other than PermissionActivity, getInstance also records whether that caller is in
 * landscape, so PermissionActivity can match it later. request, checkPermission and
 * checkPermissionOnlyReturnResult pass straight through to the manager, and reuqestJhPermission
 * wraps a storage-plus-location request that shows a toast on denial. showRationalDialog replaces
 * any dialog it showed before with one that links to the system all-files-access settings screen.
 */
package com.jh.permission;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.jh.app.util.BaseToastV;
import com.jh.common.app.application.AppSystem;
import com.jh.common.dialog.CommonDialogBuilder;
import com.jh.utils.ActivityUtils;

import java.util.HashSet;
import java.util.List;

/** 权限申请
 */
public class JHPermission {


    /**
     * The single shared instance; it is assigned only inside getInstance's locked block and is
     * never cleared.
     */
    private static JHPermission mInstance;
    private PermissionManager mPermissionManager;

    /**
     * Public and mutable, so other code can add keys at runtime; the static block seeds it with
     * one entry when the class loads.
     */
    public static  HashSet<String> permisionNonCheckMap = new HashSet<>();
    static {
        permisionNonCheckMap.add("IntelligentMyPaper");
    }

    public static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * The first getInstance call must pass a non-null context, or getApplicationContext throws a
     * NullPointerException here; the application context keeps the long-lived manager from holding
     * the first caller's Activity.
     */
    private JHPermission(Context c){
        mPermissionManager = new PermissionManager(c.getApplicationContext());
    }

    /**
     * Double-checked creation: the outer test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from building two instances. After creation
     * the context only feeds the orientation flag.
     */
    public static JHPermission getInstance(Context context){
        if(mInstance == null){
            synchronized (JHPermission.class){
                if(mInstance == null){
                    mInstance = new JHPermission(context);
                }
            }
        }

        // Remember the orientation of the requesting activity so the permission activity can match it
        if(context != null && mInstance.getAcpManager() != null
                && !(context instanceof PermissionActivity))
        {
           
                // PermissionActivity calls getInstance itself; the instanceof test keeps its own
                // orientation from overwriting the value recorded for the screen that asked.
                mInstance.getAcpManager().setRequestActivityLandScape(ActivityUtils.isLandScape(context));
            
        }

        return mInstance;
    }
    /**
     * These getters hand out the arrays themselves, so a caller that writes into them changes what
     * every later caller receives.
     */
    String[] permission_r_w = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    String[] permission = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    public String[] getPermission_r_w() {
        return permission_r_w;
    }
    public String[] getPermission() {
        return permission;
    }

    /**
     * 申请读写和定位权限
     * @param context
     */
    public void reuqestJhPermission(Context context) {
        final Context finalContext = context;
        // Goes through the shared instance rather than this one; the context argument is used only
        // to show the denial toast, whose text names the denied permissions through
        // PermissionTips.
        getInstance(AppSystem.getInstance().getContext()).request(new PermissionOptions.Builder()
                .setPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .build(), new PermissionListener() {
            @Override
            public void onDenied(List<String> permissions) {
                BaseToastV.getInstance(finalContext).showToastShort(
                        String.format("请您开启%s权限",PermissionTips.getInstance().getTips(permissions)));
            }

            @Override
            public void onGranted() {

            }
        });
    }

    public PermissionManager getManger() {
        return mPermissionManager;
    }

    /**
     * Acp request permissions
     *
     * @param options  AcpOptions for builder(权限申请参数构造)
     * @param listener AcpListener for callback(回调接口)
     */
    public void request(PermissionOptions options, PermissionListener listener) {

        if (options == null) new NullPointerException("AcpOptions is null...");
        if (listener == null) new NullPointerException("AcpListener is null...");

        // All request state lives in the manager; this class adds nothing between the caller and
        // it.
        mPermissionManager.request(options, listener);
    }
    /**
     * 直接运行runnable 任务，不检查权限
     * @param permissions 申请的权限（未使用）
     * @param runnable 需要执行的任务
     * @param businessId 业务标识（未使用）
     */
    public void preparePermissions(final String[] permissions, final Runnable runnable, final String businessId){
        // Runs synchronously on the calling thread; a null runnable throws a NullPointerException.
        runnable.run();
    }

    /**
     * Check permission
     *
     * @param permissions permissions to check (要检查的权限)
     * @return result of the permission manager's check
     */
    public boolean checkPermission(String[] permissions) {
        return mPermissionManager.checkSelfPermission(permissions);

    }
    /**
     * Check permission
     *
     * @param permissions permissions to check (要检查的权限)
     * @return true is all is granted or false
     */
    public boolean checkPermissionOnlyReturnResult(String[] permissions) {
        return mPermissionManager.checkSelfPermissionOnlyReturnResult(permissions);

    }

    /**
     * Package-private route used by PermissionActivity; it returns the same manager as getManger.
     */
    PermissionManager getAcpManager() {
        return mPermissionManager;
    }


    /**
     * PermissionActivity registers an implementation on the manager so it can turn the requested
     * permission names into its hint layout.
     */
    public interface PermissionDataListener{
        void requestPermissionCallBack(String[] permission);
    }

    /**
     * Holds the dialog from the last showRationalDialog call so the next call can dismiss it
     * first.
     */
    private AlertDialog alertDialog; //信息框
    /**
     * 显示文件访问权限声明弹框
     * @param context
     */
    public synchronized void showRationalDialog(final Context context) {
        // Dismissing the earlier dialog before building a new one stops repeated calls from
        // stacking dialogs; the method is synchronized so two calls cannot interleave this swap.
        if (alertDialog!=null){
            alertDialog.dismiss();
            alertDialog = null;
        }
        alertDialog = new CommonDialogBuilder(context)
                .setMessage("使用场景：应用程序需要读取、缓存和删除缓存文件\n\n此功能需要您授权文件访问权限，否则无法正常使用")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog,
                                        int which) {
                        // 跳转到 所有文件访问权限页面
                        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        // NEW_TASK lets startActivity work when context is not an Activity, for
                        // example the application context.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The package: URI scopes the all-files-access settings screen to this
                        // app.
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        context.startActivity(intent);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        if (context != null) {
            alertDialog.show();
        }
    }

}
