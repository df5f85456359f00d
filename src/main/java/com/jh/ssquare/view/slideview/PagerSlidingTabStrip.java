/*
 * Builds one centred TextView per page of a ViewPager and listens to that pager. A tap on a title
 * asks the pager for that page, and the pager's onPageSelected then moves current, recolours the
 * titles and redraws. onDraw paints a full-width bottom line and a thicker indicator under the
 * child at index current. Style setters only store values: textSize and shouldExpand take effect
 * at the next setViewPager, and colours and heights at the next recolour or redraw.
 */
package com.jh.ssquare.view.slideview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * The titles of a pager's pages in a row: a tap shows the page, and a line under the title marks the
 * page shown.
 */
public class PagerSlidingTabStrip extends LinearLayout implements ViewPager.OnPageChangeListener {

    public interface PageSelectedListener {
        void onPagerSelected(int position);
    }

    public interface TabTitleOnClickListener {
        void onTabTitleClick(int position);
    }

    /**
     * Shared by both rectangles in onDraw; its colour is reset before each one is drawn.
     */
    private final Paint paint = new Paint();
    private ViewPager pager;
    private PageSelectedListener pageSelectedListener;
    private TabTitleOnClickListener titleOnClickListener;
    private boolean shouldExpand;
    private int dividerColor;
    private int underlineHeight;
    private int indicatorHeight;
    private int indicatorColor;
    private int selectedTextColor;
    /**
     * Colour of unselected titles; the other style fields stay 0 until set, which gives
     * transparent or zero-height bars and a 0px text size.
     */
    private int textColor = 0xFF666666;
    private int textSize;
    /**
     * Index of the child coloured and underlined as selected; kept in step with the pager by
     * onPageSelected.
     */
    private int current;

    public PagerSlidingTabStrip(Context context) {
        super(context);
        // A ViewGroup skips onDraw by default; this turns drawing back on so the lines get
        // painted.
        setWillNotDraw(false);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // Removing first keeps a second call with the same pager from registering this strip
        // twice.
        pager.removeOnPageChangeListener(this);
        pager.addOnPageChangeListener(this);
        // Rebuilds the titles from scratch, reading the adapter's count and titles once, so the
        // pager must already have its adapter.
        removeAllViews();
        int count = pager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
            tab.setPadding(padding, 0, padding, 0);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (titleOnClickListener != null) {
                        titleOnClickListener.onTabTitleClick(position);
                    }
                    // Only asks the pager to move; the colours change when the pager reports
                    // onPageSelected back.
                    setCurrentTab(position);
                }
            });
            addView(tab, shouldExpand ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // Clamps the pager's item into range; with zero pages it gives 0, getChildAt(0) is then
        // null, and onDraw skips the indicator.
        current = Math.min(pager.getCurrentItem(), Math.max(count - 1, 0));
        updateTabs();
    }

    public void setCurrentTab(int position) {
        if (pager != null) {
            pager.setCurrentItem(position);
        }
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == current ? selectedTextColor : textColor);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        paint.setColor(dividerColor);
        // The divider spans the whole width, underlineHeight pixels tall; the indicator is drawn
        // after it, so it lies on top.
        canvas.drawRect(0, height - underlineHeight, getWidth(), height, paint);
        View tab = getChildAt(current);
        if (tab != null) {
            paint.setColor(indicatorColor);
            canvas.drawRect(tab.getLeft(), height - indicatorHeight, tab.getRight(), height, paint);
        }
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        updateTabs();
        if (pageSelectedListener != null) {
            pageSelectedListener.onPagerSelected(position);
        }
    }

    /**
     * Scroll progress is ignored, so the indicator jumps on selection rather than sliding.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public void setOnPageSelectedListener(PageSelectedListener listener) {
        this.pageSelectedListener = listener;
    }

    public void setTitleOnClickListener(TabTitleOnClickListener listener) {
        this.titleOnClickListener = listener;
    }

    public void setShouldExpand(boolean shouldExpand) {
        this.shouldExpand = shouldExpand;
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
    }

    public void setUnderlineHeight(int underlineHeight) {
        this.underlineHeight = underlineHeight;
    }

    public void setIndicatorHeight(int indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }
}
