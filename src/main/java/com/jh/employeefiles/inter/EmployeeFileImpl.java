/*
 * Implements the employee-file entry interface by sending each request to an activity of this
 * module. The two startFileListActivity overloads, startFileDetailActivity and
 * startEmployeeGoverListActivity open their screens directly. The last five entry points first ask
 * ILoginService whether a user is logged in, and otherwise start login and do nothing else. The
 * store-list entry resolves a store picker and an org-management component at run time through
 * ImplerControl, then opens org management for the store the user picks. If either component is
 * absent, it shows a toast instead.
 */
package com.jh.employeefiles.inter;

import android.content.Context;
import android.widget.Toast;

import com.jh.app.util.BaseToastV;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.employeefiles.DependencyManage.StartEmployeeFileActivity;
import com.jh.employeefiles.activitys.BusinessCertCardCheckActivity;
import com.jh.employeefiles.activitys.CertCardCheckActivity;
import com.jh.employeefiles.activitys.EmployeeFileDetailActivity;
import com.jh.employeefiles.activitys.EmployeeFileListActivity;
import com.jh.employeefiles.activitys.EmployeeFileListGoverActivity;
import com.jh.employeefiles.activitys.HealthCertCheckActivity;
import com.jh.employeefiles.activitys.HealthCertificationSelfListActivity;
import com.jh.employeefiles.model.EmployeeStoreListModel;
import com.jh.employeefilesinterface.interfaces.IEmployeeFileInterface;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.StoreBaseInfo;
import com.jh.liveinterface.interfaces.IGetStoreList;
import com.jh.liveinterface.interfaces.ISelectStoreCallback;
import com.jh.orgManageInterface.interfaces.IOpen;

public class EmployeeFileImpl implements IEmployeeFileInterface {
    public EmployeeFileImpl(){

    }

    @Override
    public void startFileListActivity(Context mContext) {
        // Needs only the context; StartEmployeeFileActivity decides what to open.
        StartEmployeeFileActivity employee=new StartEmployeeFileActivity();
        employee.viewActivity(mContext);
    }

    @Override
    public void startFileListActivity(Context mContext, String storeId, String orgId, String storeName, int whereFrome) {
        // The four arguments are packed into one EmployeeStoreListModel because
        // EmployeeFileListActivity.startActivity takes that single object; whereFrome passes
        // through unchanged.
        EmployeeStoreListModel model=new EmployeeStoreListModel();
        model.setStoreId(storeId);
        model.setOrgId(orgId);
        model.setStoreName(storeName);
        model.setWhereFrome(whereFrome);
        EmployeeFileListActivity.startActivity(mContext,model);
    }

    @Override
    public void startFileDetailActivity(Context mContext,int whereFrome,  String idyNum, String storeId, String orgId, String storeName, int userState) {
        // All arguments are forwarded in the same order, with whereFrome second, matching this
        // method's signature.
        EmployeeFileDetailActivity.startActivityForResult(mContext,whereFrome,idyNum,storeId,orgId,storeName,userState);
    }

    @Override
    public void startEmployeeGoverListActivity(Context mContext) {
        EmployeeFileListGoverActivity.startActivity(mContext);
    }

    @Override
    public void startEmployeeStoreListActivity(final Context mContext) {
        if(ILoginService.getIntance().isUserLogin()){
            // The picker is looked up by component key and interface name on every call and can be
            // null when that component is not registered.
            ISelectStoreCallback iSelectStoreCallback = (ISelectStoreCallback) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "ISelectStoreCallback", null);
            if(iSelectStoreCallback != null){
                // mContext is final so this anonymous callback can still use it when the picker
                // reports a result later.
                iSelectStoreCallback.startNetStoreListActivity(mContext, "选择门店", false,false, 1, new IGetStoreList() {

                    @Override
                    public void getStoreListSuccess(StoreBaseInfo storeBaseInfo) {
                        // A null store result is dropped with no message.
                        if(storeBaseInfo != null){
                            // Resolved the same way under the "OrgManager" key, it receives the
                            // picked store's org ID, name and store ID in that order.
                            IOpen orgManage = (IOpen) ImplerControl.getInstance().getImpl("OrgManager", "IOpen", null);
                            if(orgManage != null){
                                orgManage.startOrgManage(mContext, storeBaseInfo.getOrgId(), storeBaseInfo.getStoreName(), storeBaseInfo.getStoreId());
                            }else{
                                BaseToastV.getInstance(mContext).showToastShort("请联系示例客服");
                            }

                        }
                    }

                    @Override
                    public void getStoreListFail(String s, boolean b) {
                        // A network failure shows the no-network toast, any other failure shows
                        // its message.
                        Toast.makeText(mContext,b ? "无网络连接，请检查网络！" : s,Toast.LENGTH_SHORT).show();
                    }
                });
            }else{
                // When no picker implementation is registered, the user sees the same no-network
                // toast as for a network failure.
                Toast.makeText(mContext,"无网络连接，请检查网络！",Toast.LENGTH_SHORT).show();
            }

        }else{
            LoginManagerUtil.getInstance().startLogin(mContext);
        }
    }

    @Override
    public void toHealthManagerActivity(Context mContext) {
        if(ILoginService.getIntance().isUserLogin()){
            // Opens the self list with 0 as its second argument.
            HealthCertificationSelfListActivity.startActivity(mContext,0);
        }else{
            LoginManagerUtil.getInstance().startLogin(mContext);
        }
    }

    @Override
    public void toBusinessCertCardCheckActivity(Context mContext) {
        if(ILoginService.getIntance().isUserLogin()){
            BusinessCertCardCheckActivity.startActivity(mContext);
        }else{
            LoginManagerUtil.getInstance().startLogin(mContext);
        }
    }

    @Override
    public void toCertCardCheckActivity(Context mContext) {
        if(ILoginService.getIntance().isUserLogin()){
            CertCardCheckActivity.startActivity(mContext);
        }else{
            LoginManagerUtil.getInstance().startLogin(mContext);
        }
    }

    @Override
    public void toHealthCertCheckActivity(Context mContext) {
        if(ILoginService.getIntance().isUserLogin()){
            HealthCertCheckActivity.startActivity(mContext);
        }else{
            LoginManagerUtil.getInstance().startLogin(mContext);
        }
    }
}
