/*
 * Opens the sent-notification list. With no network it shows a short toast and stops. A logged-in
 * user is sent to the property list or the general list, depending on the configured app id.
 * Anyone else gets the login screen.
 */
package com.jh.intelligentcommunicate.DependencyManage;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.intelligentcommunicate.activitys.PropertySenderNotifyListActivity;
import com.jh.intelligentcommunicate.activitys.SenderNotifyListActivity;
import com.jh.net.NetStatus;

public class StartNotifyListActivity {
	 
	public void viewActivity(Context context) {
		if (!NetStatus.hasNet(context)) {
			Toast.makeText(context, "无网络连接，请检查网络！", Toast.LENGTH_SHORT)
					.show();
			return;
		}
		if(ILoginService.getIntance().isUserLogin()){
		     // Either of two app ids picks the property variant. Any other id, including null,
		     // falls through to SenderNotifyListActivity.
		     if ("<property-app-id-1>".equals(AppSystem.getInstance().getAppConfigAppId()) || "<property-app-id-2>".equals(AppSystem.getInstance().getAppConfigAppId())) {//物业
			     PropertySenderNotifyListActivity.startActivity(context);
			 } else {
				 SenderNotifyListActivity.startActivity(context);
			}
		}else{
			Intent intent = new Intent(context,LoginActivity.class);
			context.startActivity(intent);
		}
		
		 
	}

}
