/*
 * Hosts the e-commerce home screen by inflating the activity layout and, on first creation, adding
 * an ECommerceHomeFragment built with false into the fl_add_lay container.
 */
package com.jh.ecommercehomecomponent.ui.activitys;

import android.os.Bundle;

import com.jh.ecommercehomecomponent.R;
import com.jh.ecommercehomecomponent.ui.fragments.ECommerceHomeFragment;
import com.jh.fragment.JHBaseFragmentActivity;

public class ECommerceHomeActivity extends JHBaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e_commerce_home);
        // Skipped on restore, because the fragment manager re-attaches the earlier fragment and
        // adding again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_add_lay,ECommerceHomeFragment.newInstance(false)).commit();
        }
    }
}
