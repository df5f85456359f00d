/*
 * Handles taps on the notifications MessageLocationImmedIateHandler posts. It picks a context,
 * first launching an init activity when the application context is missing, and then opens the
 * notification's url in a web page under its title.
 */
package com.jh.immediatelocation.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jh.common.app.application.AppSystem;
import com.jh.immediatelocation.utils.PreciseStartViewUtil;

public class NotificationReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context receiverContext, Intent intent) {
		Context context = AppSystem.getInstance().getContext();
		if(context==null){
			// 应用未初始化时先启动初始化页面，取不到应用上下文则沿用广播的上下文
			context = receiverContext;
			try {
				Class classS = Class.forName("com.jh.startpage.activity.InitAcitivity$");
				Intent initIntent = new Intent(receiverContext, classS);
				initIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				receiverContext.startActivity(initIntent);
				// The application context is read again after the launch and used only if it has
				// been set by then. If the class lookup fails, the receiver's own context stays.
				if(AppSystem.getInstance().getContext()!=null){
					context = AppSystem.getInstance().getContext();
				}
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}

		}
		startActivity(context, intent);
	}

	/**
	 * 打开通知对应的网页
	 */
	public void startActivity(Context context, Intent intent) {
		String flag = intent.getStringExtra("flag");
		String storeid = intent.getStringExtra("storeid");
		String companyName = intent.getStringExtra("companyName");
		String title = intent.getStringExtra("title");
		String taskId = intent.getStringExtra("taskId");
		String content = intent.getStringExtra("content");
		String url = intent.getStringExtra("url");
		// Title and url come from the extras MessageLocationImmedIateHandler put on the intent; a
		// missing extra arrives as null.
		PreciseStartViewUtil.StartWebActivity(context,title,url);
	}
}
