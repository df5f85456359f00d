/*
 * Sets a title, from the title extra or a default, over a pager of UserLetterListFragment pages
 * under a tab strip. Without a storeId extra the pages list the user's own complaints; with one,
 * that store's. Subclasses only choose the extras before starting it.
 */
package com.jh.supervisecom.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jh.fragment.JHFragmentActivity;
import com.jh.supervisecom.databinding.ActivityMyLetterListBinding;
import com.jh.supervisecom.fragment.UserLetterListFragment;
import com.jh.themecomponent.uitls.UniversalImageUtils;

/**
 * The user's letters (or, with a storeId extra, a store's), in tabs by reply state.
 */
public class MyLetterListActivity extends JHFragmentActivity {
    /**
     * Tab titles for all, awaiting reply and replied; their count also fixes the pager's page
     * count.
     */
    private static final String[] TITLES = {"全部", "待回复", "已回复"};

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MyLetterListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMyLetterListBinding binding = ActivityMyLetterListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        final String storeId = getIntent().getStringExtra("storeId");
        final String appId = getIntent().getStringExtra("appId");
        String title = getIntent().getStringExtra("title");
        binding.bossTitle.tvTitle.setText(title == null ? "我的来信" : title);
        binding.bossTitle.ivReturn.setImageResource(UniversalImageUtils.getInstance().getIconBackDark());
        binding.bossTitle.ivReturn.setOnClickListener(v -> finish());
        // Only the visible page is resumed; the other pages are held back at a lower lifecycle
        // state.
        binding.v4MainViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Page position becomes the status filter by subtracting one, paired with the tab
                // titles: page 0 gives -1 (all), page 1 gives 0 (awaiting reply) and page 2 gives
                // 1 (replied).
                return UserLetterListFragment.newInstance(storeId == null ? "GetMyComplaintList" : "GetStoreComplaintList",
                        storeId, appId, position - 1);
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }
        });
        binding.tabLayout.setViewPager(binding.v4MainViewpager, TITLES);
    }
}
