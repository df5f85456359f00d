/*
 * View callbacks for the corporate wallet screen. One callback receives the loaded
 * CorporateWalletBean and the other signals that the load failed.
 */
package com.jh.electronicwalletcomponent.mvp.iview;

import com.jh.basic.IView;
import com.jh.electronicwalletcomponent.bean.CorporateWalletBean;

public interface CorporateWalletView extends IView {

    /**
     * 获取信息
     */
    void handleCorporateWalletMet(CorporateWalletBean data);

    /**
     * 失败处理
     */
    void handleCorporateWalletFailMet();
}
