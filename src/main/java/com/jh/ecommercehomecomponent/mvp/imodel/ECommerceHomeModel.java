package com.jh.ecommercehomecomponent.mvp.imodel;

import android.content.Context;

import com.jh.basic.IModel;
import com.jh.jhtool.netwok.callbacks.ICallBack;

/**
 * Home-page data sources, each reporting through the callback it is given. cancelRequest comes
 * from IModel. getPositiveEnergyAd alone needs a Context, which it uses to read the stored
 * location.
 */
public interface ECommerceHomeModel extends IModel {
    /**
     * 获取banner数据
     *
     * @param mICallBack 回调监听
     */
    void getHomeBannerMet(final ICallBack mICallBack);

    /**
     * 获取金刚区数据
     *
     * @param mICallBack 回调监听
     */
    void getVajraDistrictMet(final ICallBack mICallBack);

    /**
     * 获取新品推荐数据
     *
     * @param mICallBack 回调监听
     */
    void getNewsHeadLinesMet(final ICallBack mICallBack);

    /**
     * 获取广告信息
     * @param mICallBack 回调监听
     */
    void getAdMet(final ICallBack mICallBack);

    /**
     * 获取商品分类
     * @param mICallBack 回调监听
     */
    void getClassList(final ICallBack mICallBack);

    /**
     * 获取页面布局
     * @param mICallBack 回调监听
     */
    void getLayout(final ICallBack mICallBack);

    /**
     * 获取Positive Energy广告信息
     * @param context 上下文对象
     * @param mICallBack 回调监听
     */
    void getPositiveEnergyAd(Context context, final ICallBack mICallBack);
}
