/*
 * Declares the home-screen model calls, each asynchronous and answered through an ICallBack. They
 * cover the banner, the icon grid, headlines, ads, categories, the configured floor layout, cart
 * count, purchase permission, dynamic messages for an app id, a custom advertisement that needs a
 * Context, and the user profile.
 */
package com.jh.smartecommercehomecomponent.mvp.imodel;

import android.content.Context;

import com.jh.basic.IModel;
import com.jh.jhtool.netwok.callbacks.ICallBack;

public interface SmartECommerceHomeModel extends IModel {
    /** 获取首页banner **/
    void getHomeBannerMet(ICallBack callBack);

    /** 获取首页金刚区 **/
    void getVajraDistrictMet(ICallBack callBack);

    /** 获取新闻头条 **/
    void getNewsHeadLinesMet(ICallBack callBack);

    /** 获取广告 **/
    void getAdMet(ICallBack callBack);

    /** 获取精选分类 **/
    void getClassList(ICallBack callBack);

    /** 获取首页配置的楼层 **/
    void getLayout(ICallBack callBack);

    /** 获取购物车数量 **/
    void getShopCartNum(ICallBack callBack);

    /** 获取是否有权限购买 **/
    void getUserAuth(ICallBack callBack);

    /** 获取智能电商首页-动态消息 **/
    void getInteractiveMessage(String appId, ICallBack callBack);

    /** 获取传递能量定制广告 **/
    void getPositiveEnergyAd(Context context, ICallBack callBack);

    /** 获取用户信息 **/
    void getProfile(ICallBack callBack);

}
