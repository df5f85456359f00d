/*
 * Implements the goods component's navigation contract by building explicit intents. One opens the
 * product details screen with the product and SKU ids; the other opens the shop goods list by
 * class name with the shop's id and name. Both add FLAG_ACTIVITY_NEW_TASK. The static readers at
 * the end take the same extra keys back out of the opened activity's intent, so the keys written
 * and the keys read must stay in step.
 */
package com.jh.qgp.goods.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jh.qgp.goodsinterface.dto.GoodsTransInfo;
import com.jh.qgp.goodsinterface.dto.ShopGoodsListTransInfo;
import com.jh.qgp.goodsinterface.interfaces.IGoodsShowInterface;
import com.jh.smartecommproductdetailscomponent.ui.activitys.SmartECommProductDetailsActivity;

/**
 * The goods component's pages (registry qgpgoodscomponent/IGoodsShowInterface): a goods' details
 * (the product details screen) and a shop's goods list (ShopGoodsListActivity, extras shopAppId, shopName).
 */
public class GoodsShowInterfaceImpl implements IGoodsShowInterface {
    /**
     * A single instance is created eagerly and shared by all callers; the class holds no state.
     */
    private static final GoodsShowInterfaceImpl INSTANCE = new GoodsShowInterfaceImpl();

    public static GoodsShowInterfaceImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public void gotoGoodsDetailActivity(Context context, GoodsTransInfo info) {
        // Callers pass the application context: the page opens in a new task.
        Intent intent = new Intent(context, SmartECommProductDetailsActivity.class);
        intent.putExtra("productId", info.getCommodityId());
        intent.putExtra("skuId", info.getCommodityStocksId());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void gotoShopGoodsListActivityOld(Context context, ShopGoodsListTransInfo info) {
        // The old entry point only forwards, so both methods open the same list page.
        gotoShopGoodsFirstPagerListActivity(context, info);
    }

    @Override
    public void gotoShopGoodsFirstPagerListActivity(Context context, ShopGoodsListTransInfo info) {
        // Resolved from a class-name string, so a renamed or moved activity is not caught at
        // compile time.
        Intent intent = new Intent().setClassName(context, "com.jh.qgp.goods.activity.ShopGoodsListActivity");
        intent.putExtra("shopAppId", info.getShopAppId());
        intent.putExtra("shopName", info.getShopName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Reads the extra written under shopName; getStringExtra returns null when the extra is
     * absent.
     */
    public static String getShopName(Activity activity) {
        return activity.getIntent().getStringExtra("shopName");
    }

    /**
     * Reads the extra written under shopAppId; it is null when the intent lacks it.
     */
    public static String getShopAddId(Activity activity) {
        return activity.getIntent().getStringExtra("shopAppId");
    }
}
