/*
 * Standalone screen that hosts the shopping-cart fragment in its layout container, opened through
 * a static helper that starts it from any Context.
 */
package com.jh.smartecommshopcartcomponent.ui.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jh.fragment.JHBaseFragmentActivity;
import com.jh.smartecommshopcartcomponent.R;
import com.jh.smartecommshopcartcomponent.ui.fragments.SmartECommShopCartFragment;

/**
 * 购物车独立入口
 */
public class SmartECommShopCartActivity extends JHBaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_e_comm_shop_cart);
        // On recreation the fragment manager restores the existing fragment, so adding only on a
        // fresh start keeps a single cart fragment in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_add_lay, SmartECommShopCartFragment.newInstance()).commit();
        }
    }

    public static void openSmartECommShopCartActivity(Context context) {
        Intent intent = new Intent(context, SmartECommShopCartActivity.class);
        context.startActivity(intent);
    }
}
