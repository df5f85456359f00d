/*
 * Declares the callbacks the presenter uses to drive the list screen: installing the goods
 * adapter, updating the filter UI from each page's filter data, and showing the filter panel or
 * its failure.
 */
package com.jh.nearbygoodscomponent.mvp.iview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.basic.IView;
import com.jh.nearbygoodscomponent.bean.GoodsSearchListBean;
import com.jh.nearbygoodscomponent.bean.StoreFilterInfosBean;

public interface INearbyGoodsListView extends IView {
    void handleNearbyGoodsUI(BaseQuickAdapter baseQuickAdapter);

    void handleShopListUI(GoodsSearchListBean.FilterBean filter);

    public void handleScreenUI(StoreFilterInfosBean storeFilterInfosBean);

    public void handleScreenFail();
}
