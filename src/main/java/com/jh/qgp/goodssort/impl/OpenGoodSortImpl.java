/*
 * Starts GoodsCategoryActivity, optionally carrying a menu item that names the category to show.
 */
package com.jh.qgp.goodssort.impl;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.jh.goodsortcomponentinterface.callback.IOpenGoodSort;
import com.jh.menu.JHMenuItem;
import com.jh.qgp.goodssort.activity.GoodsCategoryActivity;

/**
 * Description :打开分类页面
 */
public class OpenGoodSortImpl implements IOpenGoodSort {


    @Override
    public void openGoodSortActivity(Context context, String name) {
        Intent intentGoodsSort = new Intent(context, GoodsCategoryActivity.class);
        // TextUtils.isEmpty treats null and an empty name alike, and either one starts the
        // activity with no extra. Otherwise the item goes in under the key "JHMenuItem".
        if (!TextUtils.isEmpty(name)) {
            JHMenuItem jhMenuItem = new JHMenuItem();
            jhMenuItem.setBusiness("YJGoodsSort");
            jhMenuItem.setName(name);
            intentGoodsSort.putExtra("JHMenuItem", jhMenuItem);
        }
        context.startActivity(intentGoodsSort);
    }
}
