/*
 * Corporate wallet model: one load, whose result arrives through the given callback.
 */
package com.jh.electronicwalletcomponent.mvp.imodel;

import com.jh.basic.IModel;
import com.jh.jhtool.netwok.callbacks.ICallBack;

public interface CorporateWalletModel extends IModel {

    void getCorporateWalletMet(ICallBack mICallBack);
}
