/*
 * Shows the goods-sort template fragment under a title bar whose back button finishes the
 * activity.
 */
package com.jh.qgp.goodssort.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jh.qgp.goodssort.util.GoodsSortShowUtil;
import com.pelmedor.commonlib.qgpgoodssortcomponent.R;

/**
 * 商品分类页面
 */
public class GoodsCategoryActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qgp_activity_goods_category);
        findViewById(R.id.qgp_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Runs only on a fresh start: after recreation, the fragment manager restores the fragment
        // it already holds, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.qgp_sort_content, GoodsSortShowUtil.getGoodsSortTemplateFragment()).commit();
        }
    }
}
