/*
 * Shows a list of shops as one inflated row per shop, under a title that holds their count. The
 * constructor stores placement values on the base view and fills the rows through setShops, which
 * can be called again with a new list. The lifecycle hooks are empty.
 */
package com.jh.live.demon.layout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.liveinterface.dto.ChangeMapCommonData;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

/**
 * The shops of a demo street (or of a commercial complex) under a title with their count.
 */
public class LiveDemonShopListWithTitleView extends ALiveStoreView {
    private LinearLayout mShops;
    private TextView mTitle;
    /**
     * Picks the title's prefix: the commercial-complex wording when true, the street wording
     * otherwise.
     */
    private boolean isZhongHeti;

    public LiveDemonShopListWithTitleView(Context context, int hight, int type,
                                          List<ChangeMapCommonData.MapAnnotationListBean> shops,
                                          String lat, String lng, int position, String storeId, boolean isZhongHeti) {
        super(context);
        this.hight = hight;
        this.type = type;
        this.position = position;
        this.isZhongHeti = isZhongHeti;
        LayoutInflater.from(context).inflate(R.layout.live_demon_shop_list_view, this, true);
        mTitle = findViewById(R.id.tv_demon_shop_title);
        mShops = findViewById(R.id.ll_demon_shops);
        setShops(shops);
    }

    /**
     * Replaces every row, because the views are cleared first, so calling it twice shows only the
     * latest list; three shops give a title ending in （3）.
     */
    public void setShops(List<ChangeMapCommonData.MapAnnotationListBean> shops) {
        mTitle.setText((isZhongHeti ? "综合体商户" : "街区商户") + "（" + shops.size() + "）");
        mShops.removeAllViews();
        for (ChangeMapCommonData.MapAnnotationListBean shop : shops) {
            // The row is inflated without attaching, so it takes its layout params from the
            // container, and it is then added exactly once below.
            View row = LayoutInflater.from(getContext()).inflate(R.layout.live_demon_shop_item, mShops, false);
            ((TextView) row.findViewById(R.id.tv_shop_name)).setText(shop.getEmName());
            ((TextView) row.findViewById(R.id.tv_shop_address)).setText(shop.getAddress());
            ((TextView) row.findViewById(R.id.tv_shop_distance)).setText(shop.getDistance());
            mShops.addView(row);
        }
    }

    @Override
    public void onViewCreate() {
    }

    @Override
    public void onViewResume() {
    }

    @Override
    public void onViewStop() {
    }

    @Override
    public void onViewDestory() {
    }
}
