/*
 * Combines a ViewPager and a PagerSlidingTabStrip, inflated from one layout, into a tabbed pager.
 * setData filters page entries into a list shared with the adapter, refreshes the adapter and
 * binds the strip to the pager. setTabsValue styles the strip and converts dp and sp sizes using
 * the screen's display metrics. Page selections reported by the strip are passed on to an optional
 * listener set by the host.
 */
package com.jh.ssquare.view.slideview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.jh.ssquare.common.ThemeUtil;
import com.pelmedor.commonlib.ssquarecomponent.R;

import java.util.ArrayList;
import java.util.List;

public class PagerSlideView extends RelativeLayout implements PagerSlidingTabStrip.PageSelectedListener{
    private ViewPager pager;
    private PagerSlidingTabStrip tab;
    private PagerSlideAdapter adapter;
    private List<PagerSlideData> mDatas;
    private PagerSlidingTabStrip.PageSelectedListener pageSelectedListener;
    private DisplayMetrics dm;;

    public PagerSlideView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public PagerSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PagerSlideView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * setTabsValue reads dm, so dm has to be assigned before the default styling call below.
     */
    private void initView(Context context) {
        dm = getResources().getDisplayMetrics();
        View view = View.inflate(context, R.layout.ssquarepagerslidelayout, null);
        pager = (ViewPager) view.findViewById(R.id.pager);
        tab = (PagerSlidingTabStrip) view.findViewById(R.id.tabs);
        // Default style: divider colour 0, and the theme's "tab_button_nor" colour for both the
        // indicator and the selected text.
        setTabsValue(0,getResources().getColor(ThemeUtil.getInstance().getColorResId(context, "tab_button_nor")),
                getResources().getColor(ThemeUtil.getInstance().getColorResId(context, "tab_button_nor")));
        tab.setOnPageSelectedListener(this);
        mDatas = new ArrayList<PagerSlideData>();
        addView(view);
    }

    public void setOnPageSelectedListener(PagerSlidingTabStrip.PageSelectedListener pageSelectedListener) {
        this.pageSelectedListener = pageSelectedListener;
    }
    public void setOnTitleOnClickListener(PagerSlidingTabStrip.TabTitleOnClickListener tabTitleOnClickListener) {
        tab.setTitleOnClickListener(tabTitleOnClickListener);
    }

    public void setCurrentPager(int currentPager){
        tab.setCurrentTab(currentPager);
    }
    /**
     * Fills in the remaining defaults: tabs expand, background colour 0, underline 1 dp high and
     * indicator 2 dp high.
     */
    public void setTabsValue(int DividerColor,int indColor, int SelectedTextColor) {
        setTabsValue(true, DividerColor, indColor, SelectedTextColor,
                0, 1, 2);
    }
    /**
     * Heights are given in dp and the text size is fixed at 16 sp. Each is converted to pixels and
     * truncated by the int cast: at density 1.5, IndicatorHeight 2 gives 3 px and UnderLineHeight
     * 1 gives 1 px. The UnderlineColor argument is applied as the strip's background colour.
     */
    public void setTabsValue(boolean shouldExpand, int DividerColor,
                             int indColor, int SelectedTextColor,int UnderlineColor,int UnderLineHeight,int IndicatorHeight) {
        // 设置Tab是自动填充满屏幕的
        tab.setShouldExpand(shouldExpand);
        // 设置Tab的分割线的颜色
        tab.setDividerColor(DividerColor);
        // 设置Tab下划线的高度,传入的是dp
        tab.setUnderlineHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,UnderLineHeight, dm));
        // 设置Tab指示器的高度,传入的是dp
        tab.setIndicatorHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,IndicatorHeight, dm));
        // 设置Tab标题文字的大小,传入的是sp
        tab.setTextSize((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 16, dm));
        // 设置Tab Indicator的颜色
        tab.setIndicatorColor(indColor);
        // 设置选中Tab文字的颜色
        tab.setSelectedTextColor(SelectedTextColor);
        // 设置Tab的背景色
        tab.setBackgroundColor(UnderlineColor);
    }
    public ViewPager getPager() {
        return pager;
    }
    public PagerSlidingTabStrip getTabs(){
        return tab;
    }
    /**
     * The adapter is built only on the first call and holds mDatas itself, so the fm passed on
     * later calls is not used. Each call clears and refills that same list, keeping only entries
     * with a non-empty title and a non-null fragment. It then notifies the adapter and rebinds the
     * strip to the pager.
     */
    public void setData(List<PagerSlideData> datas, FragmentManager fm) {
        if(adapter==null){
            adapter = new PagerSlideAdapter(fm, mDatas);
            pager.setAdapter(adapter);
        }
        mDatas.clear();
        for (PagerSlideData data : datas) {
            if (!TextUtils.isEmpty(data.getPagerTitle()) && data.getPager() != null) {
                mDatas.add(data);
            }
        }
        adapter.notifyDataSetChanged();
        tab.setViewPager(pager);
    }

    /**
     * Passes the strip's page selection on to the host listener, if one is set.
     */
    @Override
    public void onPagerSelected(int position) {
        if(pageSelectedListener!=null){
            pageSelectedListener.onPagerSelected(position);
        }
    }
}
