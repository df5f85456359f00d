/*
 * Hosts the organization-management screens in one container view. Callers launch it through the
 * static startActivity overloads, which pack org id, store name, store id, and optionally place id
 * and admin flag into extras; onCreate reads them back and puts an OrgManageMainFragment into
 * main_container. The other start methods open no activity: each builds a fragment for adding or
 * editing an employee or department, or for batch deletion, and adds it on top of the main
 * fragment in the same container, and removeCurrentFragment takes one off again. storeId is static
 * and is read when opening the employee editor, and onDestroy clears Constants.managing.
 */
package com.jh.orgManage.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jh.fragment.JHFragmentActivity;
import com.jh.orgManage.serviceProcessing.model.EmployeeInfo;
import com.jh.orgManage.ui.fragment.BatchDeletingEmployeeFragment;
import com.jh.orgManage.ui.fragment.EditDepartmentFragment;
import com.jh.orgManage.ui.fragment.EditEmployeeInfoFragment;
import com.jh.orgManage.ui.fragment.OrgManageMainFragment;
import com.jh.orgManage.utils.Constants;
import com.jh.orgManage.utils.EventHandler;
import com.pelmedor.commonlib.orgmanagecomponent.R;

import java.util.ArrayList;

public class OrgManageMainActivity extends JHFragmentActivity {
    /**
     * Comes from the launch extras and is passed both to the main fragment and, as an extra
     * argument, to the employee editor.
     */
    private String placeId;
    private boolean isAdmin;//是否是管理员
    /**
     * Static, so the value is shared by all instances and outlives this one; each onCreate
     * overwrites it with the current extras, and startEditEmployeeActivity reads it.
     */
    public static String storeId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to run before setContentView, because Android rejects feature
        // requests once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFormat(PixelFormat.TRANSLUCENT);
        setContentView(R.layout.org_manage_main_activity);
        // The intent must carry extras, since the bundle is dereferenced directly. A key the
        // launcher did not set yields null, or false for isAdmin: the four-argument static
        // startActivity leaves placeId null and isAdmin false.
        Bundle bundle = getIntent().getExtras();
        String orgId = bundle.getString("orgId");
        String storeName = bundle.getString("storeName");
        this.storeId = bundle.getString("storeId");
        this.placeId = bundle.getString("placeId");
        this.isAdmin = bundle.getBoolean("isAdmin");
        startActivity(orgId, storeName, storeId, placeId);

    }

    /**
     * 加载fragment
     *
     * @param storeName
     * @param storeId
     * @param placeId
     */
    private void initView(String orgId, String storeName, String storeId, String placeId) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        OrgManageMainFragment localUserInfoFragment = new OrgManageMainFragment();
        /**************这里设置是否是管理员******************/
        localUserInfoFragment.setIsAdmin(isAdmin);
        localUserInfoFragment.setOrgManageInterface(orgId, storeName, storeId, placeId);
        // Uses replace rather than add, so if onCreate runs again the main fragment is swapped
        // instead of stacked on an earlier one.
        transaction.replace(R.id.main_container, localUserInfoFragment);
        transaction.commit();
    }

    /**
     * Despite the name, this overload opens no activity; it only installs the main fragment
     * through initView.
     */
    public void startActivity(String orgId, String storeName, String storeId, String placeId) {
        initView(orgId, storeName, storeId, placeId);

    }

    public static void startActivity(Context context, String orgId, String storeName, String storeId) {
        Intent intent = new Intent();
        intent.setClass(context, OrgManageMainActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("orgId", orgId);
        mBundle.putString("storeName", storeName);
        mBundle.putString("storeId", storeId);
        intent.putExtras(mBundle);
        context.startActivity(intent);
    }

    /**
     * The full launcher, and the only overload that passes placeId and isAdmin.
     */
    public static void startActivity(Context context, String orgId, String storeName, String storeId, String placeId, boolean isAdmin) {
        Intent intent = new Intent();
        intent.setClass(context, OrgManageMainActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("orgId", orgId);
        mBundle.putString("storeName", storeName);
        mBundle.putString("storeId", storeId);
        mBundle.putString("placeId", placeId);
        mBundle.putBoolean("isAdmin", isAdmin);
        intent.putExtras(mBundle);
        context.startActivity(intent);
    }

    /**
     * 跳转到添加员工
     *
     * @param orgId
     * @param parentPlaceId
     * @param placeDto
     * @param placeId
     */
    public void startAddEmployeeActivity(String orgId, String parentPlaceId, String placeDto, String placeId, String comeFrom) {
        // Uses add, not replace, so the main fragment stays in the container underneath. None of
        // these transactions calls addToBackStack, so the back key does not undo them.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        EditEmployeeInfoFragment addEmployeeFragment = new EditEmployeeInfoFragment(orgId, parentPlaceId, placeDto, placeId, comeFrom);
        transaction.add(R.id.main_container, addEmployeeFragment);
        transaction.commit();
    }
    /**
     * Same as the overload above, with a placeName forwarded to the fragment.
     */
    public void startAddEmployeeActivity(String orgId, String parentPlaceId, String placeDto, String placeId,String placeName, String comeFrom) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        EditEmployeeInfoFragment addEmployeeFragment = new EditEmployeeInfoFragment(orgId, parentPlaceId, placeDto, placeId, placeName, comeFrom);
        transaction.add(R.id.main_container, addEmployeeFragment);
        transaction.commit();
    }

    /**
     * 跳转到编辑员工界面
     *
     * @param orgId
     * @param parentPlaceId
     * @param placeDto
     * @param placeId
     */
    public void startEditEmployeeActivity(String orgId, String parentPlaceId, String placeDto, String placeId, String employeeId) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Besides the caller's placeId, this passes the static storeId and this activity's own
        // placeId field.
        EditEmployeeInfoFragment editEmployeeFragment = new EditEmployeeInfoFragment(orgId, parentPlaceId, placeDto, placeId, storeId, this.placeId, employeeId, true);
        transaction.add(R.id.main_container, editEmployeeFragment);
        transaction.commit();
    }

    //添加部门
    public void startAddDepartmentActivity(String orgId, String parentPlaceId, String placeDto) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        EditDepartmentFragment addDepartmentFragment = new EditDepartmentFragment(orgId, parentPlaceId, placeDto);
        transaction.add(R.id.main_container, addDepartmentFragment);
        transaction.commit();
    }

    //设置部门
    public void startSettingDepartmentActivity(String orgId, String parentPlaceId, String placeDto, String placeId, String deptId) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        EditDepartmentFragment settingDepartmentFragment = new EditDepartmentFragment(orgId, parentPlaceId, placeDto, placeId, deptId);
        transaction.add(R.id.main_container, settingDepartmentFragment);
        transaction.commit();
    }


    //批量删除员工
    public void startDatch_deletingActivity(String orgId, String parentPlaceId, String placeDto, ArrayList<EmployeeInfo> mData) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Hands over the list as given, so the fragment works on the same ArrayList object the
        // caller holds.
        BatchDeletingEmployeeFragment debletingFragment = new BatchDeletingEmployeeFragment(orgId, parentPlaceId, placeDto, mData);
        transaction.add(R.id.main_container, debletingFragment);
        transaction.commit();
    }

    //移除当前fragment
    public void removeCurrentFragment(Fragment currentSelectFragment) {
        // Removes only the given fragment; the main fragment beneath it stays.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.remove(currentSelectFragment);
        transaction.commit();
    }

    protected void onResume() {
        super.onResume();
    }

    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this new intent instead of the one the
        // activity was launched with.
        this.setIntent(intent);
        Bundle bundle = intent.getExtras();
        String orgId = bundle.getString("orgId");
        // The value under the storeName key is passed on as the event's second argument, alongside
        // orgId.
        String parentPlaceId = bundle.getString("storeName");
        EventHandler.notifyEvent(EventHandler.Event.newOrganizationStructureChanged, orgId, parentPlaceId);

    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared Constants.managing flag whenever this activity is destroyed, including
        // when it is destroyed for a configuration change.
        Constants.managing = false;
    }

    @Override
    public void finish() {
        super.finish();
    }
}
