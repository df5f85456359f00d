/*
 * Opens the in-app web view screens for a JHWebViewData. The two start methods share a 200 ms
 * debounce through the last field, hold back an SVPN-gated login URL until the connection exists,
 * build the intent with getJHWebActIntent, set launch flags from isSingleTask and start it. The
 * _btop variant differs only by adding a bottom slide animation. getJHWebActIntent chooses the
 * activity class from the URL and the SDK level, and the window variant hands off to
 * JHWebViewWindowActivity.
 */
package com.jh.jhwebview.impl;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.jh.common.app.application.AddressConfig;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhwebview.activity.JHWebViewActivity;
import com.jh.jhwebview.activity.JHWebViewHorizontalActivity;
import com.jh.jhwebview.activity.JHWebViewTransparentActivity;
import com.jh.jhwebview.activity.JHWebViewWindowActivity;
import com.jh.jhwebview.activity.JHWebViewX5Activity;
import com.jh.jhwebview.initapp.JHWebviewInit;
import com.jh.svpncomponentinterface.interfaces.SVPNInterface;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.interfaces.IGetJHWebActIntent;
import com.jh.webviewinterface.interfaces.IStartJHWebViewActivity;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;
import com.pelmedor.commonlib.normalwebcomponent.R;

public class StartJHWeActivityImpl implements IStartJHWebViewActivity,
		IGetJHWebActIntent {
    /**
     * Time of the last start call that passed the debounce. It is shared by both start methods of
     * this instance, so a call to either one within 200 ms of the other is dropped.
     */
    private long last;
    /**
     * Debounce window in milliseconds.
     */
    private static final int dealy = 200;
	@Override
	public void startJHWebViewActivity(Context context, JHWebViewData data, boolean isSingleTask) {
	    // Example: a call at t=1000 passes and sets last; a call at t=1150 returns, since 150 <
	    // 200, and leaves last at 1000; a call at t=1250 passes. last is updated before the data
	    // check, so a call with null data still starts a new window.
	    if(System.currentTimeMillis()-last<dealy){
	        return;
        }
        last = System.currentTimeMillis();
		if (null != data && !TextUtils.isEmpty(data.getUrl())) {
			// When the URL contains this login page path and the SVPN component exists but is not
			// connected, its login dialog is shown and the page is not opened; if the component is
			// absent, the page opens normally.
			if (!TextUtils.isEmpty(data.getUrl()) && data.getUrl().contains("OAPlus/view/login/login.html?")){
				SVPNInterface svpnInterface = (SVPNInterface)ImplerControl.getInstance().getImpl("SVPNComponent", "SVPNInterface", null);
				if(svpnInterface != null && !svpnInterface.SVPNisConnect()){
					svpnInterface.SVPNLoginDialogShow(context);
					return;
				}
			}
			Intent intent = getJHWebActIntent(context, data, isSingleTask);
			// setFlags replaces any flags already on the intent. SINGLE_TOP with REORDER_TO_FRONT
			// brings an existing instance of the activity forward instead of stacking a new one,
			// and NEW_TASK lets the start work from a non-Activity context.
			if (!isSingleTask) {
				intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                        | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			} else {
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
			context.startActivity(intent);
		}
	}

	@Override
	public void startJHWebViewActivity_btop(Context context, JHWebViewData data,boolean isSingleTask) {
        if(System.currentTimeMillis()-last<dealy){
        return;
        }
        last = System.currentTimeMillis();
        if (null != data && !TextUtils.isEmpty(data.getUrl())) {
			if (!TextUtils.isEmpty(data.getUrl()) && data.getUrl().contains("OAPlus/view/login/login.html?")){
				SVPNInterface svpnInterface = (SVPNInterface)ImplerControl.getInstance().getImpl("SVPNComponent", "SVPNInterface", null);
				if(svpnInterface != null && !svpnInterface.SVPNisConnect()){
					svpnInterface.SVPNLoginDialogShow(context);
					return;
				}
			}
			Intent intent = getJHWebActIntent(context, data, isSingleTask);
			if (!isSingleTask) {
				intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                        | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			} else {
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
			// Same launch path as startJHWebViewActivity, plus a slide-in and slide-out animation
			// passed through the options bundle.
			ActivityOptions mActivityOptions = ActivityOptions
					.makeCustomAnimation(context,
							R.anim.nor_push_bottom_in,
							R.anim.nor_push_bottom_out);
			context.startActivity(intent, mActivityOptions.toBundle());
		}
	}

	@Override
	public void startJHJHWebViewWindowActivity(Activity activity, JHWebViewData data, int windowType) {
        JHWebViewWindowActivity.startActivity(activity, data, windowType);
	}

	@Override
	public Intent getJHWebActIntent(Context context, JHWebViewData data,
                                    boolean isSingleTask) {
		Intent intent = new Intent();
		// URLs beginning with either configured server address, or containing the listed host, get
		// a dedicated viewer; all other URLs fall to the default or transparent screen.
		if (data != null && data.getUrl() != null
				&& (data.getUrl().startsWith(AddressConfig.getInstance().getAddress("QJServerAddress"))
				|| data.getUrl().startsWith(AddressConfig.getInstance().getAddress("QJServerSAddress"))
				||data.getUrl().contains("720yun.com"))) {
			// VERSION.SDK is the API level as a string. Levels 11 to 25 use the horizontal screen;
			// level 26, for example, takes the else branch and depends on the X5 core check.
			if (Integer.parseInt(android.os.Build.VERSION.SDK) >= 11
                    && Integer.parseInt(android.os.Build.VERSION.SDK) < 26) { // 判断是否在android 3.0及以上、8.0以下版本
				intent.setClass(context, JHWebViewHorizontalActivity.class);
			} else {
				// 判断是否使用X5内核
				if (!JHWebviewInit.isLoadX5Core()) {
					Uri uri = Uri.parse(data.getUrl());
					// With no X5 core, an external ACTION_VIEW intent for the URL is returned
					// early, so it carries no PASSDATA extra; the start methods still apply their
					// flags to it.
					return new Intent(Intent.ACTION_VIEW, uri);
				} else {
					intent.setClass(context, JHWebViewX5Activity.class);
				}
			}
		} else {
			// A URL containing the map form path opens the transparent screen; everything else,
			// including null data, opens JHWebViewActivity.
			if (data != null && !TextUtils.isEmpty(data.getUrl()) && data.getUrl().contains("jc6/OAPlus/view/JForm/map.html")) {
				intent.setClass(context, JHWebViewTransparentActivity.class);
			} else {
				intent.setClass(context, JHWebViewActivity.class);
			}
		}
		// data is attached even when null, so the target screen must cope with a missing PASSDATA
		// value.
		intent.putExtra(JHWebviewConstants.PASSDATA, data);
		return intent;
	}
}
