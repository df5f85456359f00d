/*
 * View callbacks for the bill screen. They receive the wallet bill list, the available-limit bill
 * list (which uses the same MyWalletBillBean type), the available-limit balance, and one shared
 * failure signal.
 */
package com.jh.electronicwalletcomponent.mvp.iview;

import com.jh.basic.IView;
import com.jh.electronicwalletcomponent.bean.MyAvailableLimitBillBalanceBean;
import com.jh.electronicwalletcomponent.bean.MyWalletBillBean;

public interface MyBillView extends IView {

    /**
     * 获取信息
     */
    void handleMyBillMet(MyWalletBillBean data);

    /**
     * 获取额度账单信息
     */
    void handleMyAvailableLimitBillMet(MyWalletBillBean data);

    void handleMyAvailableLimitBillBalanceMet(MyAvailableLimitBillBalanceBean moneyBean);

    /**
     * 失败处理
     */
    void handleMyBillFailMet();
}
