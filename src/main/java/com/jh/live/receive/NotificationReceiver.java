/*
 * Opens the device message screen from a broadcast when the intent asks for it. Without an
 * application context, it first starts a class loaded by name and then uses the application
 * context if that now exists.
 */
package com.jh.live.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.jh.common.app.application.AppSystem;
import com.jh.live.message.ui.NotityDeviceMessageActivity;

public class NotificationReceiver extends BroadcastReceiver{

	@Override
	public void onReceive(Context context, Intent intent) {
			Context appContext=AppSystem.getInstance().getContext();
			if(appContext==null){
				Class startPageClass;
				try {
					startPageClass = Class
							.forName("com.jh.startpage.activity.InitAcitivity$");
					Intent activityIntent = new Intent(context,
							startPageClass);
					// Starting an activity from a receiver context, which is not an Activity,
					// needs NEW_TASK.
					activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(activityIntent);
					if(AppSystem.getInstance().getContext()!= null)
						context = AppSystem.getInstance().getContext();
				} catch (ClassNotFoundException e) {
					// If the class is missing, the receiver context is kept and startActivity
					// still runs.
					e.printStackTrace();
				}
			}else{
				context=appContext;
			}
			startActivity(context, intent);
	}
	
	public void startActivity(Context context,Intent intent){
		final String flag = intent.getStringExtra("flag");
		intent.getStringExtra("storeid");
		intent.getStringExtra("companyName");
		intent.getStringExtra("title");
		intent.getStringExtra("taskId");
		intent.getStringExtra("Content");
		final int subType = intent.getIntExtra("subtype", -1);
		// subtype defaults to -1 when absent, so a missing subtype or an empty flag opens nothing.
		if (subType != -1 && !TextUtils.isEmpty(flag)) {
			if (flag
					.equalsIgnoreCase("IntelligentDeviceMessage")) {
				NotityDeviceMessageActivity.toStartAcitvity(context);
			} 
		}
	}
}
