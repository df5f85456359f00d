package com.jh.qgp.goodsinterface.interfaces;

import android.content.Context;

/**
 * The goods detail page.
 */
public interface IOpenQGPGoodsComponentNewInterface {
    void openQGPGoodsDetailNewActivity(Context context, String commodityId, String commodityName, String commodityAppId);

    void openQGPGoodsDetailNewActivity(Context context, String commodityId, String commodityName, String commodityAppId,
                                       boolean isActiveCrowdfunding);

    /**
     * @param comefrom the page the user came from, such as "special_supply_list"
     * @param commodityStocksId the goods' stock (SKU) to show
     */
    void openQGPGoodsDetailNewActivity(Context context, String commodityId, String commodityName, String commodityAppId,
                                       String comefrom, String commodityStocksId, boolean isActiveCrowdfunding);
}
