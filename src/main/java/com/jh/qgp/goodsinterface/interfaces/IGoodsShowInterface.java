/*
 * Navigation contract of the goods component, which callers look up by registry name and cast;
 * GoodsShowInterfaceImpl implements it, and its old shop-list entry forwards to the first-page
 * one.
 */
package com.jh.qgp.goodsinterface.interfaces;

import android.content.Context;

import com.jh.qgp.goodsinterface.dto.GoodsTransInfo;
import com.jh.qgp.goodsinterface.dto.ShopGoodsListTransInfo;

/**
 * The goods component's pages.
 */
public interface IGoodsShowInterface {
    void gotoGoodsDetailActivity(Context context, GoodsTransInfo goodsTransInfo);

    void gotoShopGoodsListActivityOld(Context context, ShopGoodsListTransInfo info);

    void gotoShopGoodsFirstPagerListActivity(Context context, ShopGoodsListTransInfo info);
}
