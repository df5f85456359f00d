/*
 * Fetches page 1 of a shop's hot products and shows them in a two-column grid, on the same layout
 * as the window goods list. The static getIntent itself starts the screen, passing the shop id,
 * current store id and store name. onCreate builds the query URL from these, and the response
 * callback either sets a RecommendGoodsAdapter or toasts the error.
 */
package com.jh.live.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.app.util.BaseToastV;
import com.jh.fragment.JHFragmentActivity;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.adapters.RecommendGoodsAdapter;
import com.jh.live.livegroup.model.RecommendGoodsBean;
import com.jh.live.utils.HttpUtils;
import com.pelmedor.commonlib.livecom.R;

/** All of a shop's hot products (api/Shops/HotProducts), two a row. */
public class NewLiveRecommendGoodsListActivity extends JHFragmentActivity {

    public static void getIntent(Context context, String shopId, String currentStoreId, String storeName) {
        context.startActivity(new Intent(context, NewLiveRecommendGoodsListActivity.class).putExtra("shopId", shopId)
                .putExtra("currentStoreId", currentStoreId).putExtra("storeName", storeName));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_store_goods_list);
        ((TextView) findViewById(R.id.tv_goods_title)).setText(getIntent().getStringExtra("storeName"));
        findViewById(R.id.tv_goods_back).setOnClickListener(v -> finish());
        final RecyclerView list = findViewById(R.id.rv_store_goods);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        // Example: shop H and store S give the recommend URL + ?page=1&shopId=H&currentStoreId=S;
        // the values are appended exactly as given.
        String url = HttpUtils.getRecommendProducts() + "?page=1&shopId=" + getIntent().getStringExtra("shopId")
                + "&currentStoreId=" + getIntent().getStringExtra("currentStoreId");
        HttpRequestUtils.getHttpData(url, new ICallBack<RecommendGoodsBean>() {
            @Override
            public void success(RecommendGoodsBean bean) {
                // The adapter is set only when the bean reports success and carries data;
                // otherwise the grid stays empty and no message is shown.
                if (bean != null && bean.isIsSuccess() && bean.getData() != null) {
                    list.setAdapter(new RecommendGoodsAdapter(NewLiveRecommendGoodsListActivity.this, bean.getData().getItems(),
                            R.layout.lay_recommend_goods_item));
                }
            }

            @Override
            public void fail(String errorMessage, boolean isNoNetwork) {
                // Only failures reported through fail reach the user; a response without success
                // is not shown.
                BaseToastV.getInstance(NewLiveRecommendGoodsListActivity.this).showToastShort(errorMessage);
            }
        }, RecommendGoodsBean.class);
    }
}
