/*
 * Opens the reporting management list for a logged-in user; anyone else is sent to the login
 * screen through LoginActivity, and nothing else opens on that path.
 */
package com.jh.live.DependencyManage;

import android.content.Context;

import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.live.groupdining.ui.ReportingManageListActivity;

//布控查询入口
public class ReportingManageInlet {

    public void viewActivity(Context context) {
        if(ILoginService.getIntance().isUserLogin()){
            ReportingManageListActivity.openReportingManageListActivity(context);
        }else{
            LoginActivity.startLogin(context);
        }
    }

}
