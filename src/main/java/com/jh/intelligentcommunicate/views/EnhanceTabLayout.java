/*
 * Wraps a Material TabLayout in a FrameLayout. Each added tab gets a custom view that is inflated
 * from notice_tab_item and shows a title and a count. Inflated views are kept in mCustomViewList
 * in tab order, and clearTab empties that list together with the tabs so the two stay aligned.
 * Pager linking and extra selection listeners are passed straight to the inner TabLayout.
 */
package com.jh.intelligentcommunicate.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jh.intelligentcommunicate.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A tab strip whose tabs show a title over a count (tab_item_text_info).
 */
public class EnhanceTabLayout extends FrameLayout {
    private final TabLayout mTabLayout;
    private final List<View> mCustomViewList = new ArrayList<>();

    public EnhanceTabLayout(Context context) {
        this(context, null);
    }

    public EnhanceTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTabLayout = new TabLayout(context);
        // MODE_FIXED spreads the tabs across the full width instead of letting them scroll.
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        addView(mTabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public TabLayout getTabLayout() {
        return mTabLayout;
    }

    /**
     * Clears both collections, so index i in the list still matches tab i after new tabs are
     * added.
     */
    public void clearTab() {
        mTabLayout.removeAllTabs();
        mCustomViewList.clear();
    }

    public void addTab(String title, String count) {
        // Inflating with a null parent drops the layout parameters of the item's root view, and
        // the TabLayout then sizes the custom view itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.notice_tab_item, null);
        ((TextView) view.findViewById(R.id.tab_item_text)).setText(title);
        ((TextView) view.findViewById(R.id.tab_item_text_info)).setText(count);
        mCustomViewList.add(view);
        mTabLayout.addTab(mTabLayout.newTab().setCustomView(view));
    }

    /**
     * Follows the pager's pages; the tabs keep their own views, the pager's titles are not shown.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        // Only a tab-selected listener is added: selecting tab i moves the pager to page i. No
        // listener is registered on the pager itself.
        mTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }

    public void addOnTabSelectedListener(TabLayout.OnTabSelectedListener listener) {
        mTabLayout.addOnTabSelectedListener(listener);
    }
}
