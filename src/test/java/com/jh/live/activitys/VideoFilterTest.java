/*
 * Opens a store's video list, applies a place filter from the filter panel, then resets it,
 * checking which cameras show after each step. Replies come from the storelives resources, and
 * each wait re-lays out the window so newly bound rows become visible to LiveServer.shows.
 */
package com.jh.live.activitys;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jh.component.getImpl.ImplerControl;
import com.jh.live.LiveServer;
import com.jh.liveinterface.interfaces.IGetLivePlayerView;
import com.pelmedor.commonlib.livecom.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The filter of a store's videos (FilterVideoFragment): a chosen place keeps its cameras, 重置 with 确定 brings all back.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoFilterTest {
    @Rule
    public LiveServer server = new LiveServer("src/test/resources/live-core/storelives");

    /**
     * Depth-first search for the first TextView whose text equals text exactly; returns null when
     * none matches, which the wait below relies on while the panel is still loading.
     */
    private static View text(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Measures and lays out root at 540 by 1600 and always returns true, so it can sit first in an
     * await condition and force a fresh layout on each poll.
     */
    private static boolean laidOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 540, 1600);
        return true;
    }

    @Test
    public void aChosenPlaceKeepsItsCameras() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ((IGetLivePlayerView) ImplerControl.getInstance().getImpl("LiveCom", "IGetLivePlayerView", null))
                .goToVideoListAct(home, "阳光小厨", "store-1", "", "", 0);
        Activity list = Robolectric.buildActivity(LiveStoreVideoListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View root = list.getWindow().getDecorView();
        LiveServer.await(() -> LiveServer.shows(root, "前厅摄像头"));
        list.findViewById(R.id.iv_filter).performClick();
        View panel = list.findViewById(R.id.frame_fragment);
        LiveServer.await(() -> text(panel, "后厨") != null);
        // Picking 后厨 and confirming should leave only that place's camera, so the wait ends once
        // the front-hall camera is gone.
        text(panel, "后厨").performClick();
        list.findViewById(R.id.choice_bottom_sure).performClick();
        LiveServer.await(() -> laidOut(root) && !LiveServer.shows(root, "前厅摄像头"));
        assertTrue(LiveServer.shows(root, "后厨摄像头"));

        list.findViewById(R.id.iv_filter).performClick();
        // 重置 clears the choice; after 确定 every camera returns and the dimmed background frame is
        // hidden again.
        list.findViewById(R.id.choice_bottom_reset).performClick();
        list.findViewById(R.id.choice_bottom_sure).performClick();
        LiveServer.await(() -> laidOut(root) && LiveServer.shows(root, "前厅摄像头"));
        assertFalse(list.findViewById(R.id.frame_bg).isShown());
    }
}
