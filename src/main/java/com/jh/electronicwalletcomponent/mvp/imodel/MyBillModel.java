/*
 * Bill model: it loads bills and available-limit bills for an enterprise id and account type, one
 * account's limit balance, and tip info, all through callbacks.
 */
package com.jh.electronicwalletcomponent.mvp.imodel;

import com.jh.basic.IModel;
import com.jh.jhtool.netwok.callbacks.ICallBack;

public interface MyBillModel extends IModel {

    void getMyBillMet(String enId, int walletType, int accountType, ICallBack mICallBack);

    void getMyAvailableLimitBillMet(String enId, String limitArgs, int accountType, ICallBack mICallBack);

    void getAvailableLimitBalanceMet(String accountId, ICallBack mICallBack);

    void handleTipInfo(String appId, ICallBack callback);
}
