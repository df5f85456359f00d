/*
 * Shows the store list by placing a LiveStoreListFragment, built with the argument true, into the
 * frame_live_store_list container when the activity is created.
 */
package com.jh.live.activitys;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.jh.fragment.JHFragmentActivity;
import com.jh.live.fragments.LiveStoreListFragment;
import com.pelmedor.commonlib.livecom.R;

/**
 * 类描述：门店列表
 */

public class LiveStoreListActivity extends JHFragmentActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_store_list);
        initFragment();
    }

    private void initFragment(){
        LiveStoreListFragment liveStore = new LiveStoreListFragment(true);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in the container, so a recreated activity does not
        // stack a second list.
        ft.replace(R.id.frame_live_store_list, liveStore);
        ft.commitAllowingStateLoss();
    }
}
