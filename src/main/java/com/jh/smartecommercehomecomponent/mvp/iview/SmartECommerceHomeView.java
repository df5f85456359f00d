/*
 * Declares the callbacks the home screen view receives. Ads, floor layout and cart count arrive
 * with success flags, and purchase permission arrives with an error message. The view also
 * receives dynamic message strings, location success or failure, and the user's name and avatar
 * path.
 */
package com.jh.smartecommercehomecomponent.mvp.iview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.basic.IView;
import com.jh.smartecommercehomecomponent.bean.ShowLayoutBean;

import java.util.List;

public interface SmartECommerceHomeView extends IView {
    /** 获取广告栏 **/
    void handleAdMet(BaseQuickAdapter adapter, boolean isSuccess);

    /** 布局 **/
    void handleShowLayout(ShowLayoutBean bean, boolean isSuccess);

    /** 获取购物车数量 **/
    void handleShopCartNum(int num , boolean isSuccess);

    /** 获取是否有权限购买 **/
    void handleUserAuth(boolean isAuth , String errorMsg);

    /**
     * Receives the dynamic message lines as plain strings. Unlike the other results, it has no
     * success flag.
     */
    void handleInteractiveMessage(List<String> list);

    /** 定位失败 **/
    void handleLocationFail(String errorMsg);

    /** 定位成功 **/
    void handleLocationSuccess(String location);

    /** 获取用户信息 **/
    void handleProfile(String userName, String headPath);

}
