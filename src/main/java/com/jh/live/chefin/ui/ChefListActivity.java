/*
 * Shows one store's chefs in a three-column grid. startActivity puts the store, shop-app and app
 * ids into the intent, and onCreate reads them back to build the adapter, whose cell size comes
 * from the screen width. onCreate then calls load, which hands this activity to ChefListPresenter
 * as its ChefListView. Results come in through loadChefListSuccess and showMessage. Subclasses
 * override load to fetch from another source and keep the grid and the empty-label handling.
 */
package com.jh.live.chefin.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.app.util.BaseToastV;
import com.jh.fragment.JHFragmentActivity;
import com.jh.live.chefin.ChefListPresenter;
import com.jh.live.chefin.adapter.StoreInfoChefListAdapter;
import com.jh.live.chefin.interfaces.ChefListView;
import com.jh.live.chefin.net.res.ResChefList;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

/**
 * All of a store's chefs, three a row; a tap opens the chef's details.
 */
public class ChefListActivity extends JHFragmentActivity implements ChefListView {

    /**
     * The extras are read back by these exact keys in onCreate and load, so the keys must stay in
     * step.
     */
    public static void startActivity(Context context, String storeId, String shopAppId, String appId) {
        Intent intent = new Intent(context, ChefListActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("shopAppId", shopAppId);
        intent.putExtra("appId", appId);
        context.startActivity(intent);
    }

    private RecyclerView recyclerView;
    private StoreInfoChefListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_chef_list);
        findViewById(R.id.tv_chef_list_back).setOnClickListener(v -> finish());
        recyclerView = findViewById(R.id.rv_chef_list);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Each cell is a third of the screen width in pixels and keeps a 114:144 width-to-height
        // ratio. For example, a 1080-pixel-wide screen gives cells 360 wide and 360*144/114 = 454
        // high, with integer division dropping the fraction.
        int width = getResources().getDisplayMetrics().widthPixels / 3;
        String storeId = getIntent().getStringExtra("storeId");
        adapter = new StoreInfoChefListAdapter(this, storeId, getIntent().getStringExtra("shopAppId"),
                getIntent().getStringExtra("appId"), width, width * 144 / 114);
        recyclerView.setAdapter(adapter);
        load();
    }

    /**
     * Runs once, from onCreate, after the adapter is set, so a result always has an adapter to
     * fill.
     */
    protected void load() {
        new ChefListPresenter(this).loadChefList(getIntent().getStringExtra("storeId"), "0");
    }

    @Override
    public void showMessage(String text) {
        BaseToastV.getInstance(this).showToastShort(text);
    }

    @Override
    public void loadChefListSuccess(List<ResChefList.Chef> list) {
        // A null list and an empty list both show the empty label. In that case the adapter keeps
        // whatever rows it already had.
        boolean empty = list == null || list.isEmpty();
        findViewById(R.id.tv_chef_list_empty).setVisibility(empty ? View.VISIBLE : View.GONE);
        if (!empty) {
            adapter.setData(list);
        }
    }

    /**
     * No loading indicator is shown; this hook and hiddenLoading do nothing.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hiddenLoading() {
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
