/*
 * Adds a shopping cart button to each search result row. The button is visible only when the item
 * has stock and is tagged with the row position. A click takes the item at that position from the
 * model, builds a local cart entry from it and hands it to CommodityAttrController. Name, image
 * and row click binding come from SearchGoodsListTemplateImpl.
 */
package com.syvimex.search.activity;

import android.view.View;

import com.jh.goodslisttemplate.viewhodler.CommonListViewHodler;
import com.jh.qgp.qgppubliccomponentinterface.interfaces.ShoppingCartLocalDataDTO;
import com.jh.qgp.shoppingcart.controller.CommodityAttrController;
import com.jh.qgp.utils.FastClickUtil;
import com.syvimex.search.bean.QGPSearchResultDTO;
import com.syvimex.search.control.SearchMallFragmentController;
import com.syvimex.search.model.SearchMallModel;

public class SearchGoodsListByCarTemplateImpl extends SearchGoodsListTemplateImpl {
    private CommodityAttrController commodityAttrController = new CommodityAttrController();
    /**
     * One shared listener for every row; the row position comes from the clicked button's tag.
     */
    private View.OnClickListener catrtListener = new CartOnClickListener();
    public SearchGoodsListByCarTemplateImpl(SearchMallFragmentController mController, SearchMallModel model) {
        super(mController, model);
    }

    @Override
    public void getItemViewDataBind(Object dataObject, int position) {
        // A null list skips all binding, including the superclass part.
        if (model.getMallDatas() != null) {
            QGPSearchResultDTO.ItemsBean mGoods = (QGPSearchResultDTO.ItemsBean) model.getMallDatas().get(position);
            CommonListViewHodler unit = (CommonListViewHodler) dataObject;
            // The superclass binds name, image and the row click first, then the cart button state
            // is applied.
            super.getItemViewDataBind(dataObject, position);
            initData(mGoods, unit, position);
            // The listener is set only on the first bind; the rebind path in getItemViewDataBinded
            // keeps it.
            unit.shoppingCart.setOnClickListener(catrtListener);
        }
    }

    private void initData(QGPSearchResultDTO.ItemsBean mGoods, CommonListViewHodler unit, int position) {
        // CartOnClickListener reads this position back to find the item, so the tag must be reset
        // on each bind.
        unit.shoppingCart.setTag(position);
        if(mGoods.getStock() > 0) {
            unit.shoppingCart.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so rows with stock 0 keep the
            // same layout.
            unit.shoppingCart.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void getItemViewDataBinded(Object dataObject, int position) {
        if (model.getMallDatas() != null) {

            QGPSearchResultDTO.ItemsBean mGoods = (QGPSearchResultDTO.ItemsBean) model.getMallDatas().get(position);
            CommonListViewHodler unit = (CommonListViewHodler) dataObject;
            super.getItemViewDataBinded(dataObject, position);
            initData(mGoods, unit, position);
        }
    }

    private class CartOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Repeated taps within FastClickUtil's interval are dropped.
            if (FastClickUtil.isFastDoubleClick()) {
                return;
            }
            int position = (int) v.getTag();
            if (model.getMallDatas() != null) {
                QGPSearchResultDTO.ItemsBean mGoods = (QGPSearchResultDTO.ItemsBean) model.getMallDatas().get(position);
                // Items without a promotion id are ignored. The promotion id is used as the cart
                // commodity id.
                if (mGoods != null && mGoods.getPromotionId() != null) {
                    ShoppingCartLocalDataDTO itemData = new ShoppingCartLocalDataDTO();
                    itemData.setAppId(mGoods.getAppId());
                    itemData.setAppName("");
                    // The price is turned into text by string concatenation.
                    itemData.setPrice(mGoods.getPrice() + "");
                    itemData.setCommodityId(mGoods.getPromotionId());
                    itemData.setPic(mGoods.getPic());
                    itemData.setStock(mGoods.getStock());
                    itemData.setCommodityName(mGoods.getName());
                    commodityAttrController.setItemData(itemData);
                }
            }
        }
    }
}
