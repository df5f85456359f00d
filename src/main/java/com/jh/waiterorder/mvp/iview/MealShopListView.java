/*
 * View contract for the menu screen: it receives a catalog adapter and a dishes adapter together
 * on success, a message on failure, cart totals and the view to animate on add.
 */
package com.jh.waiterorder.mvp.iview;

import android.view.View;

import com.jh.basic.IView;
import com.jh.waiterorder.ui.adapter.MealShopListCataLogAdapter;
import com.jh.waiterorder.ui.adapter.MealShopListDishesAdapter;

public interface MealShopListView extends IView {
    void getMealShopListFail(String msg);
    void getMealShopList(MealShopListCataLogAdapter catalogAdapter,MealShopListDishesAdapter dishesAdapter);
    void showBottomStatus(int cartNum,double payAmount);
    void showAddCartAnim(View view);
}
