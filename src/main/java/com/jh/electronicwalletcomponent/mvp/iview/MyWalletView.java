/*
 * View callbacks for the wallet home screen. They receive the wallet data, the list of layout
 * buttons with their icons and text, the real-name certification result as a boolean, and one
 * failure signal.
 */
package com.jh.electronicwalletcomponent.mvp.iview;

import com.jh.basic.IView;
import com.jh.electronicwalletcomponent.bean.LayoutButtonBean;
import com.jh.electronicwalletcomponent.bean.MyWalletBean;

import java.util.List;

public interface MyWalletView extends IView {

    /**
     * 获取信息
     */
    void handleMyWalletMet(MyWalletBean data);

    /**
     * 得到布局文件按钮的图标及内容
     */
    void handleLayButtonInfo(List<LayoutButtonBean> list);

    /**
     * 获取实名认证信息
     */
    void handleRealNameGertification(boolean isReal);

    /**
     * 失败处理
     */
    void handleMyWalletFailMet();
}
