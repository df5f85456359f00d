/*
 * For a logged-in user, shows the ISelectStoreCallback store picker and opens
 * EmployeeFileListActivity for the chosen store; otherwise login starts. The model carries the
 * store's id, org id and name, a healthCerType of 1, and a whereFrome set from the operator id.
 * Errors from the picker go to getStoreListFail, and a missing implementation shows a toast.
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
 *
 * 健康证（线上）
 */
public class StartEmployeeFileActivityOnLine {
    public void viewActivity( final Context context) {

        if (ILoginService.getIntance().isUserLogin()) {
            // Resolved on each call; a null result takes the else branch and no picker appears.
            ISelectStoreCallback impl = (ISelectStoreCallback) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS,"ISelectStoreCallback",null);
            if(impl!=null) {
                // The picker's result arrives in the callback methods below; 7 and the two false
                // flags are passed as they are.
                impl.startNetStoreListActivity(context, "选择门店", false, false, 7, new IGetStoreList() {
                    @Override
                    public void getStoreListSuccess(StoreBaseInfo baseInfo) {
                        // Only a non-null store leads to the list screen; null gets the
                        // no-permission toast.
                        if (baseInfo != null) {
                            EmployeeStoreListModel model = new EmployeeStoreListModel();
                            model.setStoreId(baseInfo.getStoreId());
                            model.setOrgId(baseInfo.getOrgId());
                            model.setHealthCerType(1);
                            model.setStoreName(baseInfo.getStoreName());
                            // Operator ids are compared with the constant first, so null cannot
                            // throw. Matches map to 4, 5 and 6, and every other id, null included,
                            // maps to 3.
                            if ("f80df7da-6a4a-40dd-9c98-41d2c6796ab9".equals(baseInfo.getOperateId())) {
                                model.setWhereFrome(4);
                            } else if ("b1d907f1-9e7a-437f-bbed-9d3d8703f4ac".equals(baseInfo.getOperateId())) {
                                model.setWhereFrome(5);
                            } else if ("54babb89-27cd-4979-bdb2-bb70a70747af".equals(baseInfo.getOperateId())) {
                                model.setWhereFrome(6);
                            } else model.setWhereFrome(3);//健康证列表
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
