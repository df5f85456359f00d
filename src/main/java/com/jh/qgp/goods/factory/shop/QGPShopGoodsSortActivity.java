/*
 * Works as a pass-through screen: on creation it looks up the goods-sort component through
 * ImplerControl, opens that component's page if it is found or shows a toast if not, and then
 * finishes.
 */
package com.jh.qgp.goods.factory.shop;

import android.app.Activity;
import android.os.Bundle;

import com.jh.app.util.BaseToast;
import com.jh.component.getImpl.ImplerControl;
import com.jh.goodsortcomponentinterface.Content;
import com.jh.goodsortcomponentinterface.callback.IOpenGoodSort;

/**
 * A shop's goods sort: opens the goods categories (GoodSort/IGoodSort) and closes.
 */
public class QGPShopGoodsSortActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IOpenGoodSort goodSort = (IOpenGoodSort) ImplerControl.getInstance().getImpl(Content.COMPONENT_NAME, Content.INTERFACE_NAME, null);
        if (goodSort != null) {
            goodSort.openGoodSortActivity(this, null);
        } else {
            BaseToast.getInstance(this, "暂不支持功能").show();
        }
        // Runs in both branches, so this activity never keeps a screen of its own.
        finish();
    }
}
