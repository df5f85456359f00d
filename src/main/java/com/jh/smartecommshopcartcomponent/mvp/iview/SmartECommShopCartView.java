/*
 * Screen-side callbacks for cart results: each handle method receives the outcome of one cart
 * operation, such as the loaded list, a changed count or SKU, deletions, refreshed products,
 * promotions or currency values, with positions naming the row to update.
 */
package com.jh.smartecommshopcartcomponent.mvp.iview;

import com.jh.basic.IView;
import com.jh.qgp.dto.SmartResponseBean;
import com.jh.smartecommshopcartcomponent.bean.CurrencyResponseBean;
import com.jh.smartecommshopcartcomponent.bean.ShopCartBean;
import com.jh.smartecommshopcartcomponent.bean.SmartShopCartPromotionBean;

import java.util.List;

/**
 * @brief 购物车 View 层接口
 */

public interface SmartECommShopCartView extends IView {
    void handleShopCartMet(ShopCartBean data, boolean requestMore);

    void handleGoodNum(int newCount, int position);

    void handleDeleteGoods(String goodsId, List<String> ids);

    void handleInvalidProductsGoods();

    void handleCheckPro(boolean requestMore, List<SmartResponseBean.DataBean> dataBeanList);

    /**
     * Carries both the old and new product and SKU ids plus title and count, so the row at
     * position can be swapped in place.
     */
    void handleGoodSku(String oldPid, String oldSkuId, String newUuid, String newSkuId, int position, String title, int newCount);

    void handlePromotion(SmartShopCartPromotionBean promotionBean, int position);

    void handleCurrencyMet(List<CurrencyResponseBean> bean, boolean requestMore);
}
