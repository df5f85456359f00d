/*
 * Checks rules of several shared widgets inside a bare Robolectric activity: the time picker's
 * range, the day selector's day count, and how two pull-to-refresh layouts react to drags. The
 * refresh tests attach the layout as the content view at 1000 by 1600 through show. They then feed
 * synthetic touch sequences through drag, which advances main-looper time after each gesture so
 * animations and callbacks finish before the counters are read.
 */
package com.jh.publicintelligentsupersion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.jh.publicintelligentsupersion.tkrefreshlayout.Footer.LoadNonDataView;
import com.jh.publicintelligentsupersion.tkrefreshlayout.RefreshListenerAdapter;
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
import com.jh.publicintelligentsupersion.utils.SelectDateUtil;
import com.jh.publicintelligentsupersion.views.PbDateSelectorDialog;
import com.jh.publicintelligentsupersion.views.pickview.builder.TimePickerBuilder;
import com.jh.qgp.view.smartrefreshlayout.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class WidgetRulesTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets a fresh activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void timePickerKeepsTheTimeWithinItsRange() {
        Calendar start = Calendar.getInstance();
        start.set(2023, Calendar.MAY, 11);
        Calendar before = Calendar.getInstance();
        before.set(2020, Calendar.FEBRUARY, 29);
        final Date[] picked = new Date[1];
        // The start bound is later than the initial date and the end bound is null, so returnData
        // is expected to report the start bound instead of the earlier date.
        new TimePickerBuilder(activity, (date, v) -> picked[0] = date)
                .setRangDate(start, null).setDate(before).build().returnData();
        assertEquals("2023-05-11", new SimpleDateFormat("yyyy-MM-dd").format(picked[0]));
    }

    @Test
    public void daySelectorOffersTheDaysOfTheMonthPicked() {
        // Holds year, month and day from onConfirmed; the array lets the anonymous listener write
        // results the test can read.
        final int[] picked = new int[3];
        PbDateSelectorDialog dialog = SelectDateUtil.showDateSelectorDialog(activity, "",
                new SelectDateUtil.OnSelectDateLisenter() {
                    @Override
                    public void onConfirmed(int year, int month, int day) {
                        picked[0] = year;
                        picked[1] = month;
                        picked[2] = day;
                    }

                    @Override
                    public void onCanceled() {
                    }
                });
        // Asks for day 31 of month 2 in a leap year, which has 29 days. The confirmed day is
        // expected to be clamped to 29 and the day wheel to hold 29 items.
        dialog.setDate(2024, 2, 31);
        dialog.tvConfirm.performClick();
        assertEquals("2024-2-29", picked[0] + "-" + picked[1] + "-" + picked[2]);
        assertEquals(29, dialog.mViewDay.getItemsCount());
    }

    @Test
    public void pullPastTheHeaderRefreshesAndShortPullDoesNot() {
        // Index 0 counts refresh callbacks and index 1 counts load-more callbacks.
        int[] calls = new int[2];
        TwinklingRefreshLayout layout = new TwinklingRefreshLayout(activity);
        layout.addView(new View(activity));
        show(layout);
        layout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                calls[0]++;
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                calls[1]++;
            }
        });
        // A downward pull of 80 pixels, from y 100 to 180, is too short to refresh; the 600-pixel
        // pull that follows triggers exactly one refresh.
        drag(layout, 100, 180);
        assertEquals(0, calls[0]);
        drag(layout, 100, 700);
        assertEquals(1, calls[0]);
        // The refresh is finished and given time to settle, so the layout is back at rest before
        // the next gesture.
        layout.finishRefreshing();
        settle();
        // With the no-data footer set, an upward drag of 600 pixels is expected not to load more.
        layout.setBottomView(new LoadNonDataView(activity));
        drag(layout, 700, 100);
        assertEquals(0, calls[1]);
    }

    @Test
    public void noMoreDataStopsLoadingMoreUntilReset() {
        int[] loads = new int[1];
        SmartRefreshLayout layout = new SmartRefreshLayout(activity);
        layout.addView(new View(activity));
        show(layout);
        layout.setOnLoadMoreListener(refreshLayout -> loads[0]++);
        layout.setEnableFooterFollowWhenNoMoreData(true);
        // The first upward drag of 600 pixels loads once.
        drag(layout, 700, 100);
        assertEquals(1, loads[0]);
        // After the no-more-data flag is set, the same drag must not load again until
        // resetNoMoreData clears the flag.
        layout.finishLoadMoreWithNoMoreData();
        settle();
        drag(layout, 700, 100);
        assertEquals(1, loads[0]);
        layout.resetNoMoreData();
        drag(layout, 700, 100);
        assertEquals(2, loads[0]);
    }

    private void show(View layout) {
        // The fixed 1000 by 1600 size leaves room for drags running between y 100 and 700.
        activity.setContentView(layout, new FrameLayout.LayoutParams(1000, 1600));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void drag(View view, float fromY, float toY) {
        // All events share down time t. The ten moves are spaced 10 ms apart and interpolate
        // linearly, so a drag from 100 to 700 moves 60 pixels per step. The up event comes at 200
        // ms, at the end point.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 500,
                    fromY + (toY - fromY) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 500, toY, 0));
        settle();
    }

    private static void settle() {
        // Advances the main looper's clock by one second, running delayed tasks such as
        // scroll-back animations.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }
}
