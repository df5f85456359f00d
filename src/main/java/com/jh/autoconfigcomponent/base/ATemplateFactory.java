/*
 * Abstract page-builder contract: subclasses receive section data lists, level, growth-level and
 * wallet results through abstract hooks and supply a WebView back step. Besides three int
 * constants, the base class itself holds only one shared UserInfoBean.
 */
package com.jh.autoconfigcomponent.base;

import com.jh.autoconfigcomponent.bean.UserInfoBean;
import com.jh.autoconfigcomponent.network.responsebody.ResLevelInfoData;
import com.jh.autoconfigcomponent.network.responsebody.ResponseSectionGet;
import com.jh.autoconfigcomponent.network.responsebody.WalletBalanceBean;
import com.jh.autoconfiginterface.interfaces.IViewLifeListener;

import java.util.List;

public abstract class ATemplateFactory implements IViewLifeListener {
    /**
     * Three distinct instance constants, 0, 1 and 2, so each factory object carries its own
     * copies.
     */
    public final int VIEWRESUME = 0;
    public final int VIEWPAUSE = 1;
    public final int VIEWDESTORY = 2;

    /**
     * Null until setmRoleType is called; getmRoleType returns this same reference, not a copy.
     */
    private UserInfoBean userInfoBean;

    public void setmRoleType(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }

    public UserInfoBean getmRoleType() {
        return userInfoBean;
    }

    /**
     * 根据模块数据生成页面
     */
    public abstract void toGeneratePage(List<ResponseSectionGet.DataBean> arrayList);


    /**
     * 生成页面数据
     */
    public abstract void toGeneratePageData(List<ResponseSectionGet.DataBean> arrayList);

    /**
     * WebView 回退
     */
    public abstract void webViewGoBack();

    /**
     * 等级信息
     */
    public abstract void toResLevelInfoData(ResLevelInfoData resLevelInfoData);

    /**
     * 获取成长等级
     */
    public abstract void toGrowthLevelData(String level);

    /**
     * 钱包余额
     */
    public abstract void toWalletBalanceData(WalletBalanceBean walletBalanceBean);

}
