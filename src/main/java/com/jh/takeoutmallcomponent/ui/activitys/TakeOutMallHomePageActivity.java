/*
 * Hosts the takeout home page: it reads a title from the launching intent, preferring the name of
 * a JHMenuItem extra over a plain "title" string, and passes it to TakeOutMallHomePageFragment
 * placed in fl_add_lay.
 */
package com.jh.takeoutmallcomponent.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.jh.fragment.JHFragmentActivity;
import com.jh.menu.JHMenuItem;
import com.jh.takeoutmallcomponent.R;
import com.jh.takeoutmallcomponent.ui.fragments.TakeOutMallHomePageFragment;

/**
 * 类描述：外卖首页的Activity
 */
public class TakeOutMallHomePageActivity extends JHFragmentActivity {

    private String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_out_mall_home_page);
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.getSerializableExtra("JHMenuItem") != null && intent.getSerializableExtra("JHMenuItem") instanceof JHMenuItem) {
                title = ((JHMenuItem) intent.getSerializableExtra("JHMenuItem")).getName();
            } else {
                title = intent.getStringExtra("title");
            }
        }
        // The fragment is added only on first creation, since after recreation the fragment
        // manager restores it and adding again would show two copies.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_add_lay, TakeOutMallHomePageFragment.newInstance(false, title)).commit();
        }
        Log.d("fhisfbhsuih", "ceshi ");
    }
}
