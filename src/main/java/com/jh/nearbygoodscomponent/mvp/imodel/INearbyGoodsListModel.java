/*
 * Declares the data operations for the nearby-goods list screen: fetching filter options for an
 * area and fetching one page of goods. Both report through an ICallBack instead of returning
 * values, and cancelling comes from IModel.
 */
package com.jh.nearbygoodscomponent.mvp.imodel;

import com.jh.basic.IModel;
import com.jh.jhtool.netwok.callbacks.ICallBack;

import java.util.List;

public interface INearbyGoodsListModel extends IModel {

    /**
     * 获取筛选Filter数据
     */
    void getScreenData(String areaCode, ICallBack callBack);

    /**
     * pageIndex selects the page, and the presenter treats 1 as the first page. The result arrives
     * through callBack as a GoodsSearchListBean.
     */
    void getNearbyGoodsList(String userId,
                            String shopCategoryId,
                            String  brandId,
                            boolean  coupon,String searchKey,
                            String orderBy,
                            String orderType,
                            String coordinate,
                            String areaCode,
                            int pageIndex,
                            String token,
                            List<String> types, ICallBack callBack);

}
