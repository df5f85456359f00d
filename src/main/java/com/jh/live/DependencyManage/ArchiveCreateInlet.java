/*
 * Opens the archive-creation list for a logged-in user; anyone else is sent to the login screen
 * through LoginActivity, and nothing else opens on that path.
 */
package com.jh.live.DependencyManage;

import android.content.Context;

import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.live.groupdining.ui.ArchiveCreateListActivity;

//档案生成入口
public class ArchiveCreateInlet {

    public void viewActivity(Context context) {
        if(ILoginService.getIntance().isUserLogin()){
            ArchiveCreateListActivity.openArchiveCreateListActivity(context);
        }else{
            LoginActivity.startLogin(context);
        }
    }

}
