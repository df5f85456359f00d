/*
 * View contract for the search screen: loading state, a failure message, results as adapter rows,
 * cart count and amount for the bottom bar, the add-to-cart animation, recent keywords and a
 * refresh.
 */
package com.jh.waiterorder.mvp.iview;

import android.view.View;

import com.jh.basic.IView;
import com.jh.waiterorder.bean.adapterdata.MealShopListDishesAdapterBean;

import java.util.List;

public interface MealShopListSearchView extends IView {

    void showLoad(boolean isShow);
    void getMealShopListSearchFail(String msg);
    void getMealShopListSearch(List<MealShopListDishesAdapterBean> searchBeanAdapterData);
    void showBottomStatus(int cartNum,double payAmount);
    void showAddCartAnim(View view);
    void handleLatelyKeyWord(List<String> list);
    void handleRefreshUI();
}
