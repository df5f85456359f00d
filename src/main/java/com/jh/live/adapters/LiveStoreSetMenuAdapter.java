/*
 * Adds click handling to the dish list through the onBindDish hook. Each dish row opens a web page
 * listing the store's catering goods, once setData has supplied the app id. Before that, taps do
 * nothing.
 */
package com.jh.live.adapters;

import android.content.Context;
import android.widget.LinearLayout;

import com.jh.common.app.application.AddressConfig;
import com.jh.live.models.GreensMenuModel;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.webviewinterface.dto.JHWebViewData;

import java.util.List;

/**
 * A store's dishes; once the store's catering app is known, a tap on a dish opens its order list.
 */
public class LiveStoreSetMenuAdapter extends LiveStoreGreenMenuAdapter {
    private String appId;

    public LiveStoreSetMenuAdapter(Context context, List<GreensMenuModel> list) {
        super(context, list);
    }

    /**
     * Rows already bound pick up the new value too, because their click listener reads appId at
     * tap time.
     */
    public void setData(String appId) {
        this.appId = appId;
    }

    @Override
    protected void onBindDish(LinearLayout item, GreensMenuModel dish) {
        item.setOnClickListener(v -> {
            if (appId != null) {
                JHWebViewData web = new JHWebViewData();
                // The URL is the configured BTPAddress followed by the catering commodity list
                // path, with the app id as its query parameter.
                web.setUrl(AddressConfig.getInstance().getAddress("BTPAddress") + "Mobile/CateringCommodityList?appId=" + appId);
                JHWebReflection.startJHWebview(context, web);
            }
        });
    }
}
