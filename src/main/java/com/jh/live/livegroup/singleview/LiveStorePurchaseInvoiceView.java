/*
 * A service info section for purchase invoices: a null or empty title falls back to a fixed
 * default, and the purchase list URL is requested at construction.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;

import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.utils.HttpUtils;
import android.text.TextUtils;

/**
 * The store's purchase invoices.
 */
public class LiveStorePurchaseInvoiceView extends LiveStoreServiceInfoView {
    public LiveStorePurchaseInvoiceView(Context context, LiveStoreDetailModel model, int hight, int type, String title) {
        super(context, model, hight, type, TextUtils.isEmpty(title) ? "进货票据" : title, HttpUtils.GetPurList());
    }
}
