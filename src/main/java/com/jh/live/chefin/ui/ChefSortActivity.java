/*
 * Reuses ChefListActivity's grid but fills it with a ranked list for an area instead of one
 * store's chefs. The launcher stores the area code and coordinates as extras. The parent's
 * onCreate calls the overridden load, which posts them with the running app's id and hands the
 * reply to the parent's loadChefListSuccess. The parent's adapter reads storeId, shopAppId and
 * appId extras, which this launcher does not set, so it gets null for them.
 */
package com.jh.live.chefin.ui;

import android.content.Context;
import android.content.Intent;

import com.jh.common.app.application.AppSystem;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.chefin.net.res.ResChefList;
import com.jh.live.utils.HttpUtils;

/**
 * The chefs of an area, ranked (HealthCertificate api/Archives/GetArchivesSortByCityCode), three a
 * row; a tap opens the chef's details.
 */
public class ChefSortActivity extends ChefListActivity {

    public static void StartChefSortActivity(Context context, String code, String latitude, String longitude) {
        Intent intent = new Intent(context, ChefSortActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        context.startActivity(intent);
    }

    /**
     * PageIndex is never assigned, so every request goes out with page 0.
     */
    static class SortReq {
        String AppId;
        String CityCode;
        String Latitude;
        String Longitude;
        int PageIndex;
    }

    @Override
    protected void load() {
        SortReq req = new SortReq();
        req.AppId = AppSystem.getInstance().getAppId();
        req.CityCode = getIntent().getStringExtra("code");
        req.Latitude = getIntent().getStringExtra("latitude");
        req.Longitude = getIntent().getStringExtra("longitude");
        HttpRequestUtils.postHttpData(req, HttpUtils.getChefSortList(), new ICallBack<ResChefList>() {
            @Override
            public void success(ResChefList res) {
                // A null or unsuccessful reply is routed through fail. Both error paths therefore
                // show a toast and then the empty label. A null reply gets the fixed message, and
                // otherwise the server's message is shown.
                if (res != null && res.isIsSuccess()) {
                    loadChefListSuccess(res.getData());
                } else {
                    fail(res == null ? "获取名厨列表失败" : res.getMessage(), false);
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNoNetwork) {
                showMessage(errorMsg);
                // Passing null makes the parent show its empty label.
                loadChefListSuccess(null);
            }
        }, ResChefList.class);
    }
}
