/*
 * Personal withdrawal model: settings for an owner, an amount check, creation with payee and
 * amount details, saving a WeChat code, and the real price for an amount, each replying through a
 * callback.
 */
package com.jh.electronicwalletcomponent.mvp.imodel;

import com.jh.basic.IModel;
import com.jh.jhtool.netwok.callbacks.ICallBack;

public interface WithdrawalModel extends IModel {

    void getWithdrawalSetMet(String ownerId, ICallBack mICallBack);

    void withdrawalVerifyMet(String walletAccountId, String amount, String payMode, ICallBack mICallBack);

    void withdrawalCreateMet(String walletAccountId, String payMode, String tpName, String tpAccount, String amount, String handleFree, String fax, String realAmount, ICallBack mICallBack);

    void saveWxCode(String code, ICallBack mICallBack);

    void getRealPrice(String amount, ICallBack mICallBack);
}
