/*
 * Builds a three-column RecyclerView grid in code and posts the storeId extra to the store's
 * dish-menu endpoint. On success it appends the returned dishes to the list the adapter shares and
 * refreshes the grid. On an empty or unsuccessful answer, or a failed request, it shows a toast.
 * The type extra is not read here.
 */
package com.jh.live.menuManager;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.app.util.BaseToastV;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.adapters.LiveStoreGreenMenuAdapter;
import com.jh.live.models.GreensMenuModel;
import com.jh.live.tasks.dtos.requests.ReqGetGreenMenuDto;
import com.jh.live.tasks.dtos.results.ResGetGreenMenuDto;
import com.jh.live.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A store's dishes (extra storeId), three a row.
 */
public class MenuManagerActivity extends Activity {
    /**
     * The same list the adapter shows. Items are only appended, so notifyDataSetChanged is needed
     * after each change.
     */
    private final List<GreensMenuModel> dishes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("菜品管理");
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        final LiveStoreGreenMenuAdapter adapter = new LiveStoreGreenMenuAdapter(this, dishes);
        list.setAdapter(adapter);
        setContentView(list);
        // A missing storeId extra is sent as null.
        HttpRequestUtils.postHttpData(new ReqGetGreenMenuDto(getIntent().getStringExtra("storeId")), HttpUtils.getLiveStoreDetailGreenMenu(),
                new ICallBack<ResGetGreenMenuDto>() {
                    @Override
                    public void success(ResGetGreenMenuDto result) {
                        // A false success flag, a null list and an empty list all lead to the same
                        // no-dishes toast.
                        if (result.getIsSuccess() && result.getSpecialDishes() != null && !result.getSpecialDishes().isEmpty()) {
                            dishes.addAll(result.getSpecialDishes());
                            adapter.notifyDataSetChanged();
                        } else {
                            BaseToastV.getInstance(MenuManagerActivity.this).showToastShort("暂无菜品");
                        }
                    }

                    @Override
                    public void fail(String error, boolean isNetError) {
                        // The failure text is shown as given, for network and server errors alike.
                        BaseToastV.getInstance(MenuManagerActivity.this).showToastShort(error);
                    }
                }, ResGetGreenMenuDto.class);
    }
}
