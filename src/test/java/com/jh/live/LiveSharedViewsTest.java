/*
 * Drives three shared live views under Robolectric. For LiveStoreAdView it moves the main looper's
 * clock one second at a time across pause and resume. For FlowLinearLayout it checks wrapping and
 * clearing; for PhoneDialog, whether a number opens the dialler.
 */
package com.jh.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jh.live.ad.LiveStoreAdView;
import com.jh.live.views.FlowLinearLayout;
import com.jh.live.views.PhoneDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LiveSharedViewsTest {

    /**
     * Advances the clock in single seconds instead of one long idleFor, so each once-a-second tick
     * runs in turn.
     */
    private static void seconds(int count) {
        for (int i = 0; i < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    @Test
    public void theAdvertCountsItsSecondsDownThenStartsTheVideo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> calls = new ArrayList<>();
        // An advert of three seconds.
        LiveStoreAdView adView = new LiveStoreAdView(activity, 3);
        adView.setmAdLoadListener(new LiveStoreAdView.OnAdLoadListener() {
            @Override
            public void onAdLoadFinish() {
                calls.add("finish");
            }

            @Override
            public void toPlayerVideo() {
                calls.add("play");
            }
        });
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        root.addView(adView);

        shadowOf(Looper.getMainLooper()).idle();
        seconds(1);
        // One second has run. From here on the paused view counts nothing, so ten more seconds
        // leave both calls unmade.
        adView.onViewStop();
        seconds(10);
        assertTrue("held while the page is away", calls.isEmpty());

        adView.onViewResume();
        // After resume two seconds in all have counted, one short of three.
        seconds(1);
        assertTrue("three seconds not yet up", calls.isEmpty());
        seconds(1);
        // At the third second the finish callback comes first, then the request to play.
        assertEquals(List.of("finish", "play"), calls);
    }

    @Test
    public void tagsWrapWhereTheWidthRunsOutAndClearingForgetsTheSelection() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FlowLinearLayout flow = new FlowLinearLayout(activity);
        for (int i = 0; i < 3; i++) {
            flow.addView(new View(activity), new ViewGroup.LayoutParams(100, 40));
        }
        // 8 dp turned into pixels for this display's density.
        int spacing = Math.round(8 * activity.getResources().getDisplayMetrics().density);
        // Each child is 100 px wide. If 200 plus one spacing fits in 250, two children fit on the
        // first row. The third wraps to left 0 and top 40 + spacing, and the height is two rows
        // plus one spacing.
        flow.measure(MeasureSpec.makeMeasureSpec(250, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        flow.layout(0, 0, 250, flow.getMeasuredHeight());
        assertEquals(2 * 40 + spacing, flow.getMeasuredHeight());
        assertEquals(0, flow.getChildAt(2).getLeft());
        assertEquals(40 + spacing, flow.getChildAt(2).getTop());

        // Measure spec 0 is UNSPECIFIED, so the width is unbounded and all three children fit on
        // one 40 px row.
        flow.measure(0, 0);
        assertEquals(40, flow.getMeasuredHeight());

        flow.setSelectId(2);
        flow.removeAllViews();
        // Clearing the children also forgets the selected id 2 set just before.
        assertEquals(View.NO_ID, flow.getCheckedRadioButtonId());
    }

    @Test
    public void aNumberOpensTheDiallerAndAnEmptyOneDoesNot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A number that is only blank starts nothing.
        PhoneDialog.callMethods(activity, " ");
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        PhoneDialog.callMethods(activity, "010-12345678");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // ACTION_DIAL only opens the dialler with the number filled in; it does not place the
        // call.
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        assertEquals("tel:010-12345678", intent.getDataString());
    }
}
