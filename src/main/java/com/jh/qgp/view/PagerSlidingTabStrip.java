package com.jh.qgp.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.jh.util.DensityUtil;

/**
 * The goods screens' page titles: the shared tab strip, in the shop's red, that lays its tabs out
 * again whenever the pager's pages change.
 */
public class PagerSlidingTabStrip extends com.jh.ssquare.view.slideview.PagerSlidingTabStrip {

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setShouldExpand(true);
        setTextSize(DensityUtil.dip2px(context, 14));
        setSelectedTextColor(Color.parseColor("#D92222"));
        setIndicatorColor(Color.parseColor("#D92222"));
        setIndicatorHeight(DensityUtil.dip2px(context, 2));
    }

    @Override
    public void setViewPager(final ViewPager pager) {
        super.setViewPager(pager);
        pager.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                PagerSlidingTabStrip.super.setViewPager(pager);
            }
        });
    }
}
