/*
 * For a logged-in user, shows the store picker of the ISelectStoreCallback implementation and
 * opens HealthCertManageActivity for the chosen store. The store's id, org id and name go into an
 * EmployeeStoreListModel with whereFrome 1, and 0 is passed as the last argument. Users who are
 * not logged in go to login, and a missing implementation gets a toast.
 */
package com.jh.employeefiles.DependencyManage;

import android.content.Context;
import android.widget.Toast;

import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.employeefiles.activitys.HealthCertManageActivity;
import com.jh.employeefiles.model.EmployeeStoreListModel;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.StoreBaseInfo;
import com.jh.liveinterface.interfaces.IGetStoreList;
import com.jh.liveinterface.interfaces.ISelectStoreCallback;

/**
 * 跳转到统一资质
 *
 */
public class StartEmployeeFileActivity {
    public void viewActivity(final Context context) {
     
        if (ILoginService.getIntance().isUserLogin()) {
            // Looked up on every call; null leads to the toast in the else branch instead of a
            // picker.
            ISelectStoreCallback impl = (ISelectStoreCallback) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS,"ISelectStoreCallback",null);
            if(impl!=null) {
                // The picker reports back through the IGetStoreList methods; 7 and both false
                // flags are passed unchanged.
                impl.startNetStoreListActivity(context, "选择门店", false, false, 7, new IGetStoreList() {
                    @Override
                    public void getStoreListSuccess(StoreBaseInfo baseInfo) {
                        // Only a non-null store opens the next screen; null gets the no-permission
                        // toast.
                        if (baseInfo != null) {
                            EmployeeStoreListModel model = new EmployeeStoreListModel();
                            model.setStoreId(baseInfo.getStoreId());
                            model.setOrgId(baseInfo.getOrgId());
                            model.setStoreName(baseInfo.getStoreName());
                            model.setWhereFrome(1);
                            HealthCertManageActivity.startActivity(context, model,0);
                        } else {
                            Toast.makeText(context, "没有权限进入", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void getStoreListFail(String errorMessage, boolean b) {
                        // A network failure shows the no-network toast, any other failure shows
                        // errorMessage.
                        Toast.makeText(context, b ? "无网络连接，请检查网络！" : errorMessage, Toast.LENGTH_SHORT).show();
                    }
                });
            }else{
                Toast.makeText(context, "未开通此业务", Toast.LENGTH_SHORT).show();
            }
		} else {
			LoginManagerUtil.getInstance().startLogin(context);
		}
    }

}
