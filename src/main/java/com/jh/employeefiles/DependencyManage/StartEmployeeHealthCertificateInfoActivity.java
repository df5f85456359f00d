/*
 * For a logged-in user, shows the store picker from the ISelectStoreCallback implementation and
 * opens EmployeeFileListActivity for the chosen store with whereFrome 2; users who are not logged
 * in go to login. Besides whereFrome, the model carries only the store's id, org id and name.
 * There is no up-front network check; failures come back through getStoreListFail.
 */
package com.jh.employeefiles.DependencyManage;

import android.content.Context;
import android.widget.Toast;

import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.employeefiles.activitys.EmployeeFileListActivity;
import com.jh.employeefiles.model.EmployeeStoreListModel;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.StoreBaseInfo;
import com.jh.liveinterface.interfaces.IGetStoreList;
import com.jh.liveinterface.interfaces.ISelectStoreCallback;

/**
 * 健康证/营业执照
 *
 */
public class StartEmployeeHealthCertificateInfoActivity {
    public void viewActivity( final Context context) {

        if (ILoginService.getIntance().isUserLogin()) {
            // A null result takes the else branch, which shows a toast and opens nothing.
            ISelectStoreCallback impl = (ISelectStoreCallback) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS,"ISelectStoreCallback",null);
            if(impl!=null) {
                // 32 is passed where the other store-picker launchers here pass 7; the picker's
                // answer arrives through the IGetStoreList methods.
                impl.startNetStoreListActivity(context, "选择门店", false, false, 32, new IGetStoreList() {
                    @Override
                    public void getStoreListSuccess(StoreBaseInfo baseInfo) {
                        // A null store gets the no-permission toast and opens nothing.
                        if (baseInfo != null) {
                            EmployeeStoreListModel model = new EmployeeStoreListModel();
                            model.setStoreId(baseInfo.getStoreId());
                            model.setOrgId(baseInfo.getOrgId());
                            model.setStoreName(baseInfo.getStoreName());
                            model.setWhereFrome(2);//健康证信息列表
                            EmployeeFileListActivity.startActivity(context, model);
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
