/*
 * Runs the news content screen with two bound services. On creation it binds a login service and
 * an item DTO service, and publishes their AIDL proxies to the application object and to a static
 * field. On destruction it unbinds both. Binding happens before the parent's onCreate, and
 * unbinding happens before the parent's onDestroy.
 */
package com.jh.news.news.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import com.dtoservice.GetBindSideiItemDtoService;
import com.dtoservice.aidl.IGetBindSideiItemDto;
import com.jh.common.app.application.AppSystem;
import com.jh.common.application.PublicApplication;
import com.jh.common.login.aidl.ISharedLoginService;
import com.jh.common.login.aidl.SharedLoginService;

public class NewsContentActivity_forVideo extends NewsContentActivity {
	/**
	 * Counts live instances: it rises in each onCreate and falls in each onDestroy.
	 */
	private static int createNum = 0;
	/**
	 * Static, so every instance shares the proxy; it stays null until the DTO service connects and
	 * goes back to null when it disconnects.
	 */
	public static IGetBindSideiItemDto mIGetBindSideiItemDto = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so the parent's creation code already sees it.
		isExit0 = true;
		createNum++;
		bindService_();
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		unBindService_();
		createNum--;
		super.onDestroy();
	}

	@Override
	public void finish() {
		super.finish();
	}

	/**
	 * 绑定服务
	 */
	public void bindService_() {
		Intent lIntent = new Intent(AppSystem.getInstance().getContext(),
				SharedLoginService.class);
		bindService(lIntent, mConnection, Context.BIND_AUTO_CREATE);

		Intent iIntent = new Intent(AppSystem.getInstance().getContext(),
				GetBindSideiItemDtoService.class);
		bindService(iIntent, mDtoConnection, Context.BIND_AUTO_CREATE);
	}

	/**
	 * 解绑服务
	 */
	public void unBindService_() {
		unbindService(mConnection);
		unbindService(mDtoConnection);
	}

	private ServiceConnection mConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			((PublicApplication) getApplication()).lService = ISharedLoginService.Stub
					.asInterface(service);

		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			((PublicApplication) getApplication()).lService = null;
		}
	};
	private ServiceConnection mDtoConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			mIGetBindSideiItemDto = IGetBindSideiItemDto.Stub
					.asInterface(service);

		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			mIGetBindSideiItemDto = null;
		}
	};

}
