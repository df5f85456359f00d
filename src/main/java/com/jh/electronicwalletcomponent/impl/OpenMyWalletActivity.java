/*
 * Routes the wallet navigation calls declared by IOpenMyWalletActivity to the matching screen.
 * Three of the four entry points first ask ILoginService whether a user is logged in, and start
 * LoginActivity instead when no user is. The point-or-coupon screen is opened without that check,
 * and marketingType is passed straight through to it.
 */
package com.jh.electronicwalletcomponent.impl;

import android.content.Context;
import android.content.Intent;

import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.electronicwalletcomponent.ui.CorporateWalletActivity;
import com.jh.electronicwalletcomponent.ui.MyAvailableLimitBillActivity;
import com.jh.electronicwalletcomponent.ui.MyWalletActivity;
import com.jh.electronicwalletcomponent.ui.PointsToWalletTransferActivity;
import com.jh.electronicwalletcomponentinterface.callback.IOpenMyWalletActivity;

public class OpenMyWalletActivity implements IOpenMyWalletActivity{

	@Override
	public void openMyWalletActivity(Context context) {
		if (ILoginService.getIntance().isUserLogin()) {
			MyWalletActivity.openMyWalletActivity(context);
		}else {
			// Only the login screen is started here; this code does not go on to open the
			// requested wallet screen after login.
			Intent intent = new Intent(context, LoginActivity.class);
			context.startActivity(intent);
		}
		
	}
	@Override
	public void openCorporateWalletActivity(Context context) {
		if (ILoginService.getIntance().isUserLogin()) {
			CorporateWalletActivity.openCorporateWalletActivity(context);
		}else {
			Intent intent = new Intent(context, LoginActivity.class);
			context.startActivity(intent);
		}
		
	}
	@Override
	public void openMyPointOrCoupon(Context context, String marketingType) {
		// marketingType is forwarded unchanged, so the target screen decides what a point or
		// coupon type means.
		MyAvailableLimitBillActivity.openMyAvailableLimitBillActivity(context,marketingType);
		
	}
	
	@Override
	public void openPointsToWalletTransfer(Context context) {
		if (ILoginService.getIntance().isUserLogin()) {
			PointsToWalletTransferActivity.openPointsToWalletTransferActivity(context);
		}else {
			Intent intent = new Intent(context, LoginActivity.class);
			context.startActivity(intent);
		}
	}
}
