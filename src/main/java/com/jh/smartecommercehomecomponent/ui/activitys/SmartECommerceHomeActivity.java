/*
 * Hosts the smart e-commerce home screen: the activity inflates its layout through view binding
 * and places a SmartECommerceHomeFragment, created with newInstance(false), into the fl_add_lay
 * container. Other screens open it through the static helper, which only needs a Context.
 */
package com.jh.smartecommercehomecomponent.ui.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jh.fragment.JHBaseFragmentActivity;
import com.jh.smartecommercehomecomponent.R;
import com.jh.smartecommercehomecomponent.databinding.ActivitySmartECommerceHomeBinding;
import com.jh.smartecommercehomecomponent.ui.fragments.SmartECommerceHomeFragment;

/**
 * @ClassName SmartECommerceHomeActivity
 * @Description 智慧电商-容器
 */
public class SmartECommerceHomeActivity extends JHBaseFragmentActivity {

    private ActivitySmartECommerceHomeBinding mBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivitySmartECommerceHomeBinding.inflate(getLayoutInflater());
        setContentView(mBind.getRoot());

        // Adds the fragment only on a fresh start; after recreation the fragment manager restores
        // the fragment it already holds, so adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_add_lay, SmartECommerceHomeFragment.newInstance(false)).commit();
        }

    }

    public static void openSmartECommerceHomeActivity(Context context) {
        Intent intent = new Intent(context, SmartECommerceHomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the binding reference once the activity is destroyed so the view tree is no longer
        // held.
        if (mBind != null) {
            mBind = null;
        }
    }
}
