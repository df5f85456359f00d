/*
 * Opens the escalation management list for a logged-in user; anyone else is sent to the login
 * screen through LoginActivity, and nothing else opens on that path.
 */
package com.jh.live.DependencyManage;

import android.content.Context;

import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.live.groupdining.ui.EscalationManageListActivity;

//资质到期/新增管理列表入口
public class EscalationManageInlet {

    public void viewActivity(Context context) {
        if(ILoginService.getIntance().isUserLogin()){
            EscalationManageListActivity.openEscalationManageListActivity(context);
        }else{
            LoginActivity.startLogin(context);
        }
    }

}
