package com.jh.live.chefin.interfaces;

import android.content.Context;

import com.jh.live.chefin.net.res.ResChefList;

import java.util.List;

/**
 * What the chef list presenter tells the view that shows a store's chefs.
 */
public interface ChefListView {
    void showMessage(String text);

    void loadChefListSuccess(List<ResChefList.Chef> list);

    void showLoading();

    void hiddenLoading();

    Context getViewContext();
}
