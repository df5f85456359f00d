/*
 * Declares the calls that open the wallet screens, the points-or-coupon screen, the corporate
 * wallet and a points-to-wallet transfer, each from a given Context.
 */
package com.jh.electronicwalletcomponentinterface.callback;

import android.content.Context;

public interface IOpenMyWalletActivity {

    void openMyWalletActivity(Context context);

    void openMyPointOrCoupon(Context context, String electronicType);

    void openCorporateWalletActivity(Context context);

    /**
     * 积分转账到数字钱包
     */
    void openPointsToWalletTransfer(Context context);
}
