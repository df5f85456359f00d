/*
 * Drives periodic heartbeats for the message socket. startGet starts a Timer that, 4 s after
 * starting and every 4 s after that, hands SocketApi's heartBeatTask to a one-thread executor
 * through executeTaskIfNotExist. It also takes a partial wake lock; stopGet cancels the timer and
 * releases the lock. The startAlarm flag records whether periodic work is active and is shared by
 * the timer path and an AlarmManager path that repeats every 60 s. startGet and stopGet use only
 * the timer path.
 */
package com.jh.common.messagecenter.protocal;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Log;

import com.jh.app.util.ConcurrenceExcutor;
import com.jh.common.app.application.AppSystem;
import com.jh.util.LogUtil;

import java.util.Timer;
import java.util.TimerTask;

public class DefaultGetMsgTask implements GetMsgTask {

	private Context context;

	/**
	 * Lazily created singleton; the context given to the first getInstance call is kept, and later
	 * contexts are ignored.
	 */
	public static DefaultGetMsgTask instance;

	/**
	 * True while either the timer or the repeating alarm is active; the start methods check it so
	 * a second call does not schedule twice.
	 */
	private boolean startAlarm = false;

	private Timer timer;

	private ConcurrenceExcutor executor = new ConcurrenceExcutor(1);

	/**
	 * Handles the alarm broadcast by submitting the same heartbeat task the timer uses, through
	 * the same executor.
	 */
	private BroadcastReceiver mMsgReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			Log.e("wlj","onReceive:-================================================= ");
			LogUtil.println("mMsgReceiver=================================================");
			executor.executeTaskIfNotExist(SocketApi.getInstance(DefaultGetMsgTask.this.context).heartBeatTask);
		}
	};
	private TimerTask task = null;

	private DefaultGetMsgTask(Context context) {
		this.context = context;
	}

	public static DefaultGetMsgTask getInstance(Context context) {
		if (instance == null) {
			instance = new DefaultGetMsgTask(context);
		}
		return instance;
	}

	@Override
	public synchronized void startGet() {
		// The guard stops a second timer from starting and keeps the wake lock from being
		// requested again while one is already running.
		if(!startAlarm){
			timerTaskStart();
			acquireWakeLock();
		}
	}

	@Override
	public synchronized void stopGet() {
		// Only tears down when startAlarm is set, so calling stopGet twice is harmless.
		if(startAlarm){
			timerTaskstop();
			releaseWakeLock();

		}
	}

	/**
	 * Sets a wake-up alarm on elapsed time that first fires immediately and then every 60 * 1000
	 * ms. The broadcast is sent to this app's package only.
	 */
	private synchronized void startAlarmMsg(){
		if (!startAlarm) {
			if (!startAlarm) {
				AlarmManager am = (AlarmManager) context
						.getSystemService(Context.ALARM_SERVICE);
				Intent intent = new Intent("receiver.action.msg");
				intent.setPackage(context.getPackageName());

				// FLAG_IMMUTABLE is required for PendingIntents on recent Android versions.
				// FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with the same request
				// code 0.
				PendingIntent pi = PendingIntent.getBroadcast(context, 0, intent,
						PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
				am.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
						SystemClock.elapsedRealtime(), 60 * 1000, pi);
			}
			startAlarm = true;
		}
	}

	/**
	 * Rebuilds an intent with the same action and package, so the alarm manager matches and
	 * cancels the alarm set in startAlarmMsg.
	 */
	private synchronized void stopAlarmMsg(){
		AlarmManager am = (AlarmManager)context
				.getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent("receiver.action.msg");
		intent.setPackage(context.getPackageName());


		PendingIntent pi= PendingIntent.getBroadcast(context, 0, intent,
				PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		am.cancel(pi);
		startAlarm=false;
	}

	private void timerTaskStart() {
		if (!startAlarm) {
			timer = new Timer();
			task = new TimerTask() {
				@Override
				public void run() {
					Log.e("wlj","mMsgReceiver:================================================= ");
					LogUtil.println("mMsgReceiver=================================================");
					executor.executeTaskIfNotExist(SocketApi.getInstance(DefaultGetMsgTask.this.context).heartBeatTask);
				}
			};
			// First run after 4 s, then every 4 s. Each run only queues a heartbeat, so runs that
			// fire while one is still pending rely on executeTaskIfNotExist.
			timer.schedule(task, 4 * 1000, 4 * 1000);
			startAlarm = true;
		}
	}

	/**
	 * Expects timer to be non-null; it is reached only from stopGet after startAlarm was set.
	 */
	private void timerTaskstop() {
		timer.cancel();
		timer = null;
		task = null;
		startAlarm = false;
	}
	PowerManager.WakeLock wakeLock = null;
	/**
	 * Holds a partial wake lock from startGet until stopGet, so the CPU keeps running heartbeats
	 * while the screen is off.
	 */
	private void acquireWakeLock() {
		if (wakeLock == null) {
			PowerManager mgr = (PowerManager) AppSystem.getInstance().getContext().getSystemService(Context.POWER_SERVICE);
			// The lock is tagged with this class's canonical name, so it can be identified in
			// system wake-lock reports.
			wakeLock = mgr.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
					getClass().getCanonicalName());
			wakeLock.acquire();
		}
	}

	private void releaseWakeLock() {
		if (wakeLock != null && wakeLock.isHeld()) {
			wakeLock.release();
			wakeLock = null;
		}
	}
}
