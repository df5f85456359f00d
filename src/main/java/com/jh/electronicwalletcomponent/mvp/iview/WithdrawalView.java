/*
 * View callbacks for each personal withdrawal step: the settings, verifying an amount, creating
 * the withdrawal, saving a Wx code, and the real amount for an entered amount. Only loading the
 * settings has its own failure callback here.
 */
package com.jh.electronicwalletcomponent.mvp.iview;

import com.jh.basic.IView;
import com.jh.electronicwalletcomponent.bean.ResponseBean;
import com.jh.electronicwalletcomponent.bean.SaveWxCodeBean;
import com.jh.electronicwalletcomponent.bean.WithdrawRealAmountBean;
import com.jh.electronicwalletcomponent.bean.WithdrawalSettingBean;
import com.jh.electronicwalletcomponent.bean.WithdrawalVerifyBean;

public interface WithdrawalView extends IView {

    /**
     * 获取信息
     */
    void handleWithdrawalSetMet(WithdrawalSettingBean data);
    void handleWithdrawalVerifyMet(WithdrawalVerifyBean data);

    void handleWithdrawalCreateMet(ResponseBean data);

    /**
     * 失败处理
     */
    void handleWithdrawalSetFailMet();

    void handleSaveWxCodeMet(SaveWxCodeBean data);
    void handleWithdrawRealAmount(WithdrawRealAmountBean data);

}
