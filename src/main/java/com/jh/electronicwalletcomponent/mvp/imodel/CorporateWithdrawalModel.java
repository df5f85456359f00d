/*
 * Corporate withdrawal model: it loads settings, checks an amount, creates a withdrawal with a
 * verify code, sends a code to a mobile number and saves a WeChat code, each through a callback.
 */
package com.jh.electronicwalletcomponent.mvp.imodel;

import com.jh.basic.IModel;
import com.jh.jhtool.netwok.callbacks.ICallBack;

public interface CorporateWithdrawalModel extends IModel {

    void getWithdrawalSetMet(ICallBack mICallBack);

    void withdrawalVerifyMet(String walletAccountId, String amount, String payMode, ICallBack mICallBack);

    void withdrawalCreateMet(String walletAccountId, int paymentMode, String ownerId, String verifyCode, String amount, ICallBack mICallBack);

    void getCode(String mobile, ICallBack mICallBack);

    void saveWxCode(String code, ICallBack back);
}
