/*
 * Hosts the nearby goods list: on creation it inflates a layout that has a container and puts a
 * new NearbyGoodsListFragment into it. The static opener lets other screens launch it with only a
 * Context.
 */
package com.jh.nearbygoodscomponent.ui.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jh.fragment.JHBaseFragmentActivity;
import com.jh.nearbygoodscomponent.R;
import com.jh.nearbygoodscomponent.ui.fragments.NearbyGoodsListFragment;

/**
 * 附近商品
 *
 */

public class NearbyGoodsListActivity extends JHBaseFragmentActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby_goods_list);
        NearbyGoodsListFragment fragment = NearbyGoodsListFragment.newInstance();
        // replace rather than add removes whatever fragment already sits in the fl_add container
        // before this one goes in.
        getSupportFragmentManager().beginTransaction().
                replace(R.id.fl_add,fragment).commit();
    }

    /**
     * 外部跳转List
     */
    public static void openNearbyGoodsListActivity(Context context) {
        Intent intent = new Intent(context, NearbyGoodsListActivity.class);
        context.startActivity(intent);
    }

}
