/*
 * Opens the reporting application list for a logged-in user; anyone else is sent to the login
 * screen through LoginActivity, and nothing else opens on that path.
 */
package com.jh.live.DependencyManage;

import android.content.Context;

import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.live.groupdining.ui.ReportingApplyListActivity;

//布控提报申请入口
public class ReportingApplyInlet {

    public void viewActivity(Context context) {
        if(ILoginService.getIntance().isUserLogin()){
            ReportingApplyListActivity.openReportingApplyListActivity(context);
        }else{
            LoginActivity.startLogin(context);
        }
    }

}
