/*
 * Keeps a message socket and a companion GuardService alive. On creation it applies a
 * version-specific foreground step, closes and reopens the socket through SocketApi, and starts a
 * background loop. Every 30 seconds that loop checks for the GuardService process and restarts it
 * through this service's own binder stub. It also registers a time-tick receiver and, under narrow
 * conditions, a wifi receiver obtained from a plugin lookup. onDestroy sends a broadcast, sets the
 * loop's cancel flag and unregisters both receivers, so those steps must mirror what onCreate set
 * up.
 */
package com.jh.common.messagecenter;

import android.Manifest;
import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.login.ILoginService;
import com.jh.common.messagecenter.protocal.SocketApi;
import com.jh.common.messagecenter.util.RunningUtil;
import com.jh.common.utils.NotificationUtils;
import com.jh.component.getImpl.ImplerControl;
import com.jh.livecomeinterface.WifiReceiverNewInterface;
import com.jh.permission.JHPermission;
import com.jh.utils.ServiceUtils;

/**
 * 消息接收服务，负责建立socket连接，并定时检查GuardService进程，进程不在时重新启动它
 *
 */
public class MessageReceiverService extends Service {
	/**
	 * Background loop that restarts GuardService; created and started in onCreate and stopped only
	 * through its cancel flag in onDestroy.
	 */
	private StartServiceThread thread;
	private String TAG = "wlj";
	/**
	 * Process name the loop looks for: the app package name followed by ":GuardService". It is
	 * built when the service object is constructed, so AppSystem must already know the package
	 * name by then.
	 */
	private String Process_Name=AppSystem.getInstance().getPackageName()+":GuardService";
	/**
	 * Registered for time ticks in onCreate and always unregistered in onDestroy, so the two calls
	 * must stay paired.
	 */
	private BroadcastReceiver broadcastReceiver=new ServiceBroadcastReceiver();
	/**
	 * Set only when the wifi receiver is actually registered; onDestroy unregisters it only when
	 * it is non-null.
	 */
	private BroadcastReceiver singleInstance;


	public void onCreate() {
		super.onCreate();
		try {
			// Exceptions from these foreground calls are swallowed, so a failure here does not
			// stop the socket and watchdog setup below.
			if (Build.VERSION.SDK_INT < 18) {
				//API小于18，将 Service 设置为前台
				startForeground(101, new Notification());
			} else if (Build.VERSION.SDK_INT < 26) {
				//API大于等于18,小于26，启动InnerService，由它自行销毁
				ServiceUtils.startService(this, new Intent(this, InnerService.class));
			} else {
				//API大于等于26，设为前台后立即stopForeground
				startForeground(101, NotificationUtils.getNotification(MessageReceiverService.this));
				// On API 26+, a real notification is needed for startForeground;
				// stopForeground(true) then removes it straight away.
				stopForeground(true);
			}
		} catch (Exception ignored) {
		}
		Log.i("wli","\u542f\u52a8\u670d\u52a1\u4e86\u54df");
		// Both the app id and the current user id must be non-empty before any socket is opened;
		// if either is missing the service stops itself.
		String appId = AppSystem.getInstance().getAppId();
		String currentUserId = ContextDTO.getInstance().getCurrentUserId();
		boolean canGoChat = true;
		if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(currentUserId)) {
			canGoChat = false;
		}
		if (canGoChat) {
			Log.i("wli","\u6709\u76f8\u5e94\u7684\u6570\u636e");
			// Closes the existing socket first, so the connection is reopened from scratch each
			// time the service is created.
			SocketApi.getInstance(this.getApplicationContext()).closeSocket();
			// A logged-in user connects with the login user id, and a failure is only logged. The
			// other branch uses the stored ids and has no try around it.
			if (ILoginService.getIntance().isUserLogin()) {
				try {
					SocketApi.getInstance(AppSystem.getInstance().getContext())
							.initSocket(
									AppSystem.getInstance().getAppId(),
									ILoginService.getIntance()
											.getLoginUserId());
				} catch (Exception e) {
					Log.e(TAG, "socket\u94fe\u63a5\u5931\u8d25:" + e.toString());
				}
			} else {
				SocketApi.getInstance(this.getApplicationContext())
						.initSocket(
								appId,
								currentUserId);
			}
		} else {
			Log.i("wli","\u6ca1\u6709\u6570\u636e\u542f\u52a8\u5931\u8d25");
			this.stopSelf();
		}

		
		// Each pass checks the process first, then the cancel flag, then sleeps 30 s. Cancelling
		// can therefore take up to 30 s to end the thread. An interrupt only prints a stack trace
		// and the loop goes on.
		thread = new StartServiceThread() {
			public void run() {
				while (true) {
					// The process is restarted only while the app id and user id are both set.
					// With an empty user id, for example, the loop keeps running but never
					// restarts GuardService.
					if (!RunningUtil.isProessRunning(MessageReceiverService.this, Process_Name)) {
						try {
							//如果进程关闭了，且当前AppSystem有数据,则表示用户正常登录了，需要启动第二个进程
							String appId = AppSystem.getInstance().getAppId();
							String currentUserId = ContextDTO.getInstance().getCurrentUserId();
							Log.e("wlj",""+currentUserId);
							if (!TextUtils.isEmpty(appId)&&!TextUtils.isEmpty(currentUserId)){
								Log.i(TAG, "\u91cd\u65b0\u542f\u52a8GuardService\u670d\u52a1: " + GuardService.class.getName());	
								// Calls the in-process binder stub directly, which starts
								// GuardService through ServiceUtils.
								messageReceiverService_.startService();
							}
						} catch (RemoteException e) {
							e.printStackTrace();
						}
					}
					// The flag is read once per pass, after the process check and before the
					// sleep.
					if (isCancelFlag()) {
						break;
					}
					try {
						Thread.sleep(30000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		};		
		thread.start();
		//增加时间广播
		IntentFilter filter = new IntentFilter();
		// ACTION_TIME_TICK is sent once a minute and reaches only receivers registered at runtime,
		// as this one is.
		filter.addAction(Intent.ACTION_TIME_TICK);
		registerReceiver(broadcastReceiver, filter);

		JHPermission impl = JHPermission.getInstance(AppSystem.getInstance().getContext());
		String[] permissions = new String[]{Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION};
		boolean checkPermission = impl.checkPermission(permissions);
		// The wifi receiver is registered only when all three permissions are granted, a user is
		// logged in, and the configured app id equals this fixed id.
		if(checkPermission&&ILoginService.getIntance().isUserLogin()&&"66107b4a-c832-4949-9a4b-f15a8af36f38".equals(AppSystem.getInstance().getAppConfigAppId())){
			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
			intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
			// The implementation is looked up by name at runtime and can be null, in which case no
			// wifi receiver is registered.
			WifiReceiverNewInterface wifiReceiverImpl = (WifiReceiverNewInterface) ImplerControl.getInstance().getImpl("LiveComForWifi", "WifiReceiverNewInterface", null);
			if (wifiReceiverImpl!=null) {
				singleInstance = wifiReceiverImpl.getSingleInstance();
				registerReceiver(singleInstance, intentFilter);
			}

		}
	}
	@Override
	public void onStart(Intent intent, int startId) {
		Log.i("wlj","onStart");
		super.onStart(intent, startId);
	}


	/**
	 * Binder interface returned from onBind. Both of its methods act on GuardService using this
	 * service as the context.
	 */
	private MessageReceiverService_ messageReceiverService_=new MessageReceiverService_.Stub() {
		@Override
		public void stopService() throws RemoteException {
				Intent intent=new Intent(MessageReceiverService.this,GuardService.class);
				MessageReceiverService.this.stopService(intent);
		}

		@Override
		public void startService() throws RemoteException {
			// Any exception while starting GuardService is printed and swallowed, so the watchdog
			// loop keeps running.
			try {
				final Intent intent=new Intent(MessageReceiverService.this,GuardService.class);
				ServiceUtils.startService(MessageReceiverService.this, intent);
			}catch (Exception e){
				e.printStackTrace();
			}
		}
	} ;

	public IBinder onBind(Intent intent) {
		Log.i("wlj","onBind");
		// The stub is returned as the binder for clients that bind to this service.
		return (IBinder) messageReceiverService_;
	}

	public int onStartCommand(Intent intent, int flags, int startId) {
		Log.i("wlj","onStartCommand");
		// START_STICKY asks the system to recreate the service after it is killed. onCreate then
		// runs again and re-establishes the socket.
		return Service.START_STICKY;
	};

	/*
	 * Service被销毁时调用 (non-Javadoc)
	 *
	 * @see android.app.Service#onDestroy()
	 */
	@Override
	public void onDestroy() {
		// 在Service结束时关掉我们的线程
		Intent localIntent = new Intent();
		// Sends a broadcast with a fixed action before teardown, so any receiver listening for it
		// is told this service is going away.
		localIntent.setAction("com.jh.mvp.com.201407151620");
		getApplicationContext().sendBroadcast(localIntent);
		Log.i("wlj","\u670d\u52a1\u88ab\u6740\u6b7b\u4e86\u5417");
		// Stops the loop before unregistering receivers. Every receiver registered in onCreate
		// must be unregistered here, or Android reports a leaked receiver.
		thread.setCancelFlag(true);
		unregisterReceiver(broadcastReceiver);
		if (singleInstance!=null){
			unregisterReceiver(singleInstance);
		}
		super.onDestroy();
	}

	/**
	 * The outer service starts this only on API 18–25. There the version check below is false, so
	 * the service just stops itself right after creation.
	 */
	public static class InnerService extends Service {
		@Override
		public void onCreate() {
			super.onCreate();
			if (Build.VERSION.SDK_INT >= 26) {
				startForeground(101, NotificationUtils.getNotification(this));
				stopForeground(true);
			}

			//启动后立即销毁本Service
			this.stopSelf();
		}
		@Override
		public void onDestroy() {
			// Clears any foreground state left by the API 26+ branch before the service ends.
			stopForeground(true);
			super.onDestroy();
		}

		@Override
		public IBinder onBind(Intent intent) {
			return null;
		}
	}

}
