package com.jh.live.chefin.interfaces;

import android.content.Context;

import com.jh.live.chefin.net.res.ResChefInfo;

/**
 * The chef detail page as its presenter sees it.
 */
public interface ChefInfoView {
    void showMessage(String message);

    void submitGiveLickSuccess();

    void loadChefInfoSuccess(ResChefInfo.ChefInfo chefData);

    Context getContext();
}
