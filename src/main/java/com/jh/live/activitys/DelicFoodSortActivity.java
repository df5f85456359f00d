/*
 * Lists food stores as plain text rows in the BaseRowsActivity frame. onCreate asks
 * FoodSortListPersent for page 1, with up to 20 stores, near the passed coordinates. The presenter
 * answers through setViewDataSuccess or setViewDataError.
 */
package com.jh.live.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jh.live.bases.BaseRowsActivity;
import com.jh.live.interfaces.IFoodSort;
import com.jh.live.presenter.FoodSortListPersent;
import com.jh.liveinterface.dto.ChangeMapCommonData;

import java.util.ArrayList;
import java.util.List;

/**
 * The fine food stores of an area near the user's position (FoodSortListPersent): name, distance
 * and address.
 */
public class DelicFoodSortActivity extends BaseRowsActivity implements IFoodSort.IFoodSortView {

    public static void StartFoodSortActivity(Context context, String code, String latitude, String longitude) {
        Intent intent = new Intent(context, DelicFoodSortActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        context.startActivity(intent);
    }

    @Override
    protected String title() {
        return "美食精选";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new FoodSortListPersent(this, this).getNetData(getIntent().getStringExtra("code"), 1, 20,
                getIntent().getStringExtra("latitude"), getIntent().getStringExtra("longitude"));
    }

    @Override
    public void setViewDataSuccess(int count, List<ChangeMapCommonData.MapAnnotationListBean> list) {
        // The server's count, not the size of the list, goes in the title: a count of 12 gives
        // 美食精选(12).
        setTitleText(title() + "(" + count + ")");
        List<String> names = new ArrayList<>();
        if (list != null) {
            for (ChangeMapCommonData.MapAnnotationListBean store : list) {
                // Each row joins name, distance and address with two spaces; a null list yields an
                // empty set of rows.
                names.add(store.getEmName() + "  " + store.getDistance() + "  " + store.getAddress());
            }
        }
        showRows(names);
    }

    @Override
    public void setViewDataError(String message, boolean isNoNetwork) {
        // A null or empty message falls back to a generic failure text, and the rows are cleared
        // so no earlier results remain on screen.
        showMessage(message == null || message.isEmpty() ? "获取数据失败" : message);
        showRows(new ArrayList<String>());
    }
}
