/*
 * Routes every goods-detail request to the product details screen of the smart e-commerce
 * component, creating a new opener on each call. Name, app id, source and crowdfunding flag are
 * accepted but not forwarded. Only the commodity id reaches the screen, plus the stock id in the
 * longest overload.
 */
package com.jh.qgpgoodscomponentnew.impl;

import android.content.Context;

import com.jh.qgp.goodsinterface.interfaces.IOpenQGPGoodsComponentNewInterface;
import com.jh.smartecommproductdetailscomponent.impl.IOpenSmartECommProductDetailsImpl;

/**
 * The goods detail page is the shop's product details screen: it opens for the product, on the given
 * stock (SKU) where there is one.
 */
public class OpenQGPGoodsComponentNewImpl implements IOpenQGPGoodsComponentNewInterface {

    @Override
    public void openQGPGoodsDetailNewActivity(Context context, String commodityId, String commodityName, String commodityAppId) {
        // No stock id is known in this form, so null goes in its place.
        new IOpenSmartECommProductDetailsImpl().openSmartECommProductDetailsActivity(context, commodityId, null);
    }

    @Override
    public void openQGPGoodsDetailNewActivity(Context context, String commodityId, String commodityName, String commodityAppId,
                                              boolean isActiveCrowdfunding) {
        // Delegates to the four-argument form, which drops the crowdfunding flag.
        openQGPGoodsDetailNewActivity(context, commodityId, commodityName, commodityAppId);
    }

    @Override
    public void openQGPGoodsDetailNewActivity(Context context, String commodityId, String commodityName, String commodityAppId,
                                              String comefrom, String commodityStocksId, boolean isActiveCrowdfunding) {
        new IOpenSmartECommProductDetailsImpl().openSmartECommProductDetailsActivity(context, commodityId, commodityStocksId);
    }
}
