/*
 * Wallet model: three callback loads, for the wallet, the real-name certification state and
 * getLayButton.
 */
package com.jh.electronicwalletcomponent.mvp.imodel;

import com.jh.basic.IModel;
import com.jh.jhtool.netwok.callbacks.ICallBack;

public interface MyWalletModel extends IModel {

    void getMyWalletMet(ICallBack mICallBack);

    void isRealNameCertification(ICallBack callback);

    void getLayButton(ICallBack mICallBack);
}
