/*
 * Checks the network and then the login state, and hands a logged-in user to the patrol-inspect
 * component's examination record list, fetched by name from the component registry. An offline
 * device gets a toast, and a logged-out user is sent to login.
 */
package com.jh.live.DependencyManage;

import android.content.Context;
import android.widget.Toast;

import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.net.NetStatus;
import com.jh.precisecontrolinterface.constants.PreciseConstants;
import com.jh.precisecontrolinterface.interfaces.IPatrolInspectInterface;

/**
 * 门店违规管理G端入口
 *
 */
public class Start2GStoreViolationActivity {

	public void viewActivity(Context context){
		
		if(!NetStatus.hasNet(context)){
			Toast.makeText(context, "无网络连接，请检查网络！",Toast.LENGTH_SHORT).show();
			return;
		}
		boolean isUserLogin = ILoginService.getIntance().isUserLogin();
		if(isUserLogin){
			IPatrolInspectInterface patrolInspect = (IPatrolInspectInterface) ImplerControl
					.getInstance().getImpl(PreciseConstants.COMPONENTNAME,"IPatrolInspectInterface",
							null);
			// When no IPatrolInspectInterface implementation is registered, the method ends here
			// without any message to the user.
			if (patrolInspect!=null) {
				//违规检查记录列表
				patrolInspect.toIAExamineRecordListActivity(context);
			}
		}else{
			LoginManagerUtil.getInstance().startLogin(context);
		}
	}

}
