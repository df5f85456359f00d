/*
 * Fetches page 1 of a shop's window goods and shows them in a two-column grid. onCreate builds the
 * request URL from the YJBTPAddress base, the storeAppId extra and this app's id. The response
 * callback either sets a LiveGoodsAdapter or toasts the error. The static getIntent only builds
 * the launch intent; the caller must start it.
 */
package com.jh.live.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.app.util.BaseToastV;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.app.application.AppSystem;
import com.jh.fragment.JHFragmentActivity;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.adapters.LiveGoodsAdapter;
import com.jh.live.tasks.dtos.results.LiveGoodsResponse;
import com.pelmedor.commonlib.livecom.R;

/** All of a shop's window goods (YJBTPAddress api/v1/Shops/{shop}/WindowCommodities), two a row. */
public class LiveStoreGoodsListActivity extends JHFragmentActivity {

    public static Intent getIntent(Context context, String storeAppId, String storeName) {
        return new Intent(context, LiveStoreGoodsListActivity.class).putExtra("storeAppId", storeAppId).putExtra("storeName", storeName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_store_goods_list);
        ((TextView) findViewById(R.id.tv_goods_title)).setText(getIntent().getStringExtra("storeName"));
        findViewById(R.id.tv_goods_back).setOnClickListener(v -> finish());
        final RecyclerView list = findViewById(R.id.rv_store_goods);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        // Example: base B and store S give B + api/v1/Shops/S/WindowCommodities?Page=1&appId= plus
        // this app's id. No slash is inserted after the base, so it must end with one.
        String url = AddressConfig.getInstance().getAddress("YJBTPAddress") + "api/v1/Shops/" + getIntent().getStringExtra("storeAppId")
                + "/WindowCommodities?Page=1&appId=" + AppSystem.getInstance().getAppId();
        HttpRequestUtils.getHttpData(url, new ICallBack<LiveGoodsResponse>() {
            @Override
            public void success(LiveGoodsResponse response) {
                // A null response or a null item list leaves the grid without an adapter, so it
                // stays empty and no message is shown.
                if (response != null && response.getItems() != null) {
                    // Half the screen width is passed as the cell width to match the two columns:
                    // a width of 1080 pixels gives 540 per item.
                    list.setAdapter(new LiveGoodsAdapter(LiveStoreGoodsListActivity.this, response.getItems(),
                            getResources().getDisplayMetrics().widthPixels / 2));
                }
            }

            @Override
            public void fail(String errorMessage, boolean isNoNetwork) {
                BaseToastV.getInstance(LiveStoreGoodsListActivity.this).showToastShort(errorMessage);
            }
        }, LiveGoodsResponse.class);
    }
}
