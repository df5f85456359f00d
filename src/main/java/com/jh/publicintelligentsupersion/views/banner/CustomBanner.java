/*
 * Shows one page per item in a ViewPager, with a row of dots and a "page/pages" text stacked over
 * it in the same FrameLayout. setPages copies the items and installs an adapter that asks the
 * ViewCreator to make and fill each page, then rebuilds the indicator. Every page change redraws
 * the indicator through the page listener. startTurning posts a runnable on the main thread that
 * advances the pager and reposts itself. A touch pauses it until the finger lifts, and leaving the
 * window pauses it until the banner is attached again; the setters return the banner so calls can
 * be chained.
 */
package com.jh.publicintelligentsupersion.views.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages that a screen creates from its data, swiped by hand or turned on a timer (after the last
 * page the first comes again), with an indicator of dots or of "page/pages".
 */
public class CustomBanner<T> extends FrameLayout {
    /**
     * NONE shows no indicator, NUMBER shows the "page/pages" text and ORDINARY shows the dots,
     * which is the default.
     */
    public enum IndicatorStyle {
        NONE, NUMBER, ORDINARY
    }

    public enum IndicatorGravity {
        LEFT, RIGHT, CENTER
    }

    private final ViewPager pager;
    private final LinearLayout dots;
    private final TextView number;
    /**
     * The handler uses the main looper, so the turning runnable changes the pager on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The banner keeps its own copy of the items and setPages refills it, so later changes to the
     * caller's list do not reach the pager.
     */
    private final List<T> data = new ArrayList<>();
    private ViewCreator<T> creator;
    private IndicatorStyle indicatorStyle = IndicatorStyle.ORDINARY;
    private int indicatorSelectedRes;
    private int indicatorUnselectedRes;
    /**
     * The space between dots is kept in px and starts at 5dp.
     */
    private int indicatorInterval;
    /**
     * The turning interval is in ms; 0 means turning is off, which dispatchTouchEvent and
     * onAttachedToWindow check before they restart it.
     */
    private long turningTime;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // The modulo wraps to the first page: with 3 pages, page 2 turns to (2 + 1) % 3 = 0.
            // With one page or none, the runnable only waits.
            if (data.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % data.size(), true);
            }
            // The runnable reposts itself, so a single post keeps the banner turning until
            // removeCallbacks.
            handler.postDelayed(this, turningTime);
        }
    };

    public CustomBanner(Context context) {
        this(context, null);
    }

    public CustomBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager(context);
        // Gives the pager a unique id, since Android saves and restores a view's state only when
        // the view has an id.
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int margin = DensityUtils.dp2px(context, 8);
        dots = new LinearLayout(context);
        dots.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams dotsParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dotsParams.setMargins(margin, margin, margin, margin);
        addView(dots, dotsParams);
        number = new TextView(context);
        number.setTextColor(0xFFFFFFFF);
        number.setTextSize(12);
        number.setVisibility(GONE);
        // The number gets a copy of the dots' params, so both start at the bottom centre with the
        // same margins but can be changed apart later.
        addView(number, new LayoutParams(dotsParams));
        indicatorInterval = DensityUtils.dp2px(context, 5);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the dots and the number in step with swipes, timer turns and
                // setCurrentItem.
                updateIndicator();
            }
        });
    }

    /** Shows one page for each item: the creator makes its view and fills it. */
    public CustomBanner<T> setPages(ViewCreator<T> creator, List<T> data) {
        this.creator = creator;
        // The list is cleared before it is filled, so null data leaves no pages.
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return CustomBanner.this.data.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key, so identity is the
                // match.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A view that already has a parent is detached first, because a view can have only
                // one parent and addView would throw.
                View view = CustomBanner.this.creator.createView(getContext(), position);
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                // updateUI fills the view with the item at the same position.
                CustomBanner.this.creator.updateUI(getContext(), view, position, CustomBanner.this.data.get(position));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // The indicator is rebuilt after the adapter is set, so the dot count follows the new
        // data.
        buildIndicator();
        return this;
    }

    public CustomBanner<T> setIndicatorStyle(IndicatorStyle style) {
        indicatorStyle = style;
        buildIndicator();
        return this;
    }

    /** The drawables of the selected page's dot and of the others. */
    public CustomBanner<T> setIndicatorRes(int selectedRes, int unselectedRes) {
        indicatorSelectedRes = selectedRes;
        indicatorUnselectedRes = unselectedRes;
        buildIndicator();
        return this;
    }

    public CustomBanner<T> setIndicatorGravity(IndicatorGravity gravity) {
        // Any gravity other than LEFT or RIGHT centres the indicator, which always sits at the
        // bottom.
        int horizontal = gravity == IndicatorGravity.LEFT ? Gravity.LEFT
                : gravity == IndicatorGravity.RIGHT ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
        ((LayoutParams) dots.getLayoutParams()).gravity = Gravity.BOTTOM | horizontal;
        ((LayoutParams) number.getLayoutParams()).gravity = Gravity.BOTTOM | horizontal;
        // Changed layout params take effect only after a new layout pass.
        requestLayout();
        return this;
    }

    /** The space between dots, in dp. */
    public CustomBanner<T> setIndicatorInterval(int intervalDp) {
        // For example, 5dp at density 2 gives 10px between dots.
        indicatorInterval = DensityUtils.dp2px(getContext(), intervalDp);
        buildIndicator();
        return this;
    }

    /** The indicator's distance from the edges, in dp. */
    public CustomBanner<T> setIndicatorMargin(int marginDp) {
        int margin = DensityUtils.dp2px(getContext(), marginDp);
        ((LayoutParams) dots.getLayoutParams()).setMargins(margin, margin, margin, margin);
        ((LayoutParams) number.getLayoutParams()).setMargins(margin, margin, margin, margin);
        requestLayout();
        return this;
    }

    /** The pages' margins, in dp. */
    public CustomBanner<T> setViewPageMargin(int left, int top, int right, int bottom) {
        ((LayoutParams) pager.getLayoutParams()).setMargins(DensityUtils.dp2px(getContext(), left),
                DensityUtils.dp2px(getContext(), top), DensityUtils.dp2px(getContext(), right),
                DensityUtils.dp2px(getContext(), bottom));
        requestLayout();
        return this;
    }

    /** The space under the pages, in dp, where the indicator shows. */
    public CustomBanner<T> setViewPageMarginBottom(int bottom) {
        ((LayoutParams) pager.getLayoutParams()).bottomMargin = DensityUtils.dp2px(getContext(), bottom);
        requestLayout();
        return this;
    }

    /** Turns to the next page every so many milliseconds until stopTurning(). */
    public CustomBanner<T> startTurning(long turningTime) {
        // Clears any pending post first, so calling this twice does not queue two runnables that
        // would turn the page twice per interval.
        stopTurning();
        this.turningTime = turningTime;
        // The first turn comes one interval after the call, not at once.
        handler.postDelayed(turn, turningTime);
        return this;
    }

    public void stopTurning() {
        // Setting turningTime to zero tells the touch and attach handling not to restart the
        // timer.
        turningTime = 0;
        handler.removeCallbacks(turn);
    }

    public CustomBanner<T> setCurrentItem(int position) {
        // An index out of range is ignored, and the jump is not animated.
        if (position >= 0 && position < data.size()) {
            pager.setCurrentItem(position, false);
        }
        return this;
    }

    /** The page shown, -1 without pages. */
    public int getCurrentItem() {
        return data.isEmpty() ? -1 : pager.getCurrentItem();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (turningTime > 0) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                // Holding the banner stops the timer, so it cannot turn the page under the finger.
                handler.removeCallbacks(turn);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // startTurning receives the interval before its stopTurning sets the field to
                // zero, so the interval survives and the timer restarts with a full delay.
                startTurning(turningTime);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the posts while the banner is off-screen; turningTime is kept, so
        // onAttachedToWindow can resume.
        handler.removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (turningTime > 0) {
            startTurning(turningTime);
        }
    }

    private void buildIndicator() {
        dots.removeAllViews();
        // NONE hides both indicators. NUMBER hides the dots and leaves the row without children,
        // so updateIndicator only sets the text.
        dots.setVisibility(indicatorStyle == IndicatorStyle.ORDINARY ? VISIBLE : GONE);
        number.setVisibility(indicatorStyle == IndicatorStyle.NUMBER ? VISIBLE : GONE);
        if (indicatorStyle == IndicatorStyle.ORDINARY) {
            for (int i = 0; i < data.size(); i++) {
                ImageView dot = new ImageView(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // Only the second dot onward gets a left margin, so the gaps lie between dots: 3
                // dots give 2 gaps.
                params.leftMargin = i == 0 ? 0 : indicatorInterval;
                dots.addView(dot, params);
            }
        }
        updateIndicator();
    }

    private void updateIndicator() {
        int current = pager.getCurrentItem();
        for (int i = 0; i < dots.getChildCount(); i++) {
            int res = i == current ? indicatorSelectedRes : indicatorUnselectedRes;
            ImageView dot = (ImageView) dots.getChildAt(i);
            // A resource id of 0 means none was set, which is the default. In that case a 6dp
            // white circle is drawn instead: opaque for the current page and half transparent for
            // the others.
            if (res != 0) {
                dot.setImageResource(res);
            } else {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(i == current ? 0xFFFFFFFF : 0x80FFFFFF);
                int size = DensityUtils.dp2px(getContext(), 6);
                circle.setSize(size, size);
                dot.setImageDrawable(circle);
            }
        }
        // The position is 0-based, so the second of 4 pages shows "2/4"; with no pages the text is
        // empty.
        number.setText(data.isEmpty() ? "" : (current + 1) + "/" + data.size());
    }

    /** Makes and fills the pages of a CustomBanner. */
    public interface ViewCreator<T> {
        /**
         * Called each time the pager instantiates the page at that position, which can happen
         * again after that page was destroyed.
         */
        View createView(Context context, int position);

        /**
         * Fills a view from createView with the item at the given position.
         */
        void updateUI(Context context, View view, int position, T data);
    }
}
