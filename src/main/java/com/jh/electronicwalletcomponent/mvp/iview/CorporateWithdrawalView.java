/*
 * View callbacks for corporate withdrawal. They receive the withdrawal settings, the result of
 * creating a withdrawal, and the success or failure message of sending a code.
 */
package com.jh.electronicwalletcomponent.mvp.iview;

import com.jh.basic.IView;
import com.jh.electronicwalletcomponent.bean.CorporateWithdrawalBean;
import com.jh.electronicwalletcomponent.bean.ResponseBean;

public interface CorporateWithdrawalView extends IView {
    void handleWithdrawalSetMet(CorporateWithdrawalBean data);

    void handleWithdrawalCreateMet(ResponseBean data);

    void handleCodeSuccess(ResponseBean data);

    void handleCodeFail(String msg);
}
