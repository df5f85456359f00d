/*
 * Opens the electronic fence screen for a logged-in user; anyone else is sent to the login screen
 * through LoginActivity, and nothing else opens on that path.
 */
package com.jh.live.DependencyManage;

import android.content.Context;

import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.live.groupdining.ui.ElectronicFenceActivity;

//电子围栏入口
public class ElectronicFenceInlet {

    public void viewActivity(Context context) {
        if(ILoginService.getIntance().isUserLogin()){
            ElectronicFenceActivity.openElectronicFenceActivity(context);
        }else{
            LoginActivity.startLogin(context);
        }
    }

}
