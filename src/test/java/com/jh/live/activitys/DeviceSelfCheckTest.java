/*
 * Checks DeviceSelfCheckActivity started the way a live screen starts it: Companion.startActivity
 * from a plain Activity, then the recorded Intent builds the screen. The LiveServer rule serves
 * the self-check resource directory. A test can switch directories with serve before opening the
 * screen, and read the requests back through log(). startCheck waits for the first load's progress
 * dialog to close, taps start and confirms the dialog, then hands back the screen with the check
 * running.
 */
package com.jh.live.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.jh.live.LiveServer;
import com.pelmedor.commonlib.livecom.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * A camera's self-check, as its live screen opens it: the confirmed start, then after the minute's wait each part's
 * state; a device that answers no result is shown offline.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSelfCheckTest {
    @Rule
    public LiveServer server = new LiveServer("src/test/resources/live-screens/self-check");

    private static DeviceSelfCheckActivity startCheck() throws Exception {
        Activity live = Robolectric.buildActivity(Activity.class).setup().get();
        DeviceSelfCheckActivity.Companion.startActivity(live, "SN1001", "1");
        DeviceSelfCheckActivity activity = Robolectric.buildActivity(DeviceSelfCheckActivity.class,
                shadowOf(live).getNextStartedActivity()).setup().get();
        // The start tap is only made once the first load has hidden the progress dialog.
        LiveServer.await(() -> !activity.getMProgressDialog().isShowing());
        activity.findViewById(R.id.tv_start_check).performClick();
        // The confirmation is the latest dialog shown; its confirm button is what actually starts
        // the check.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        return activity;
    }

    @Test
    public void theStartedCheckShowsEachPartAfterTheWait() throws Exception {
        DeviceSelfCheckActivity activity = startCheck();
        LiveServer.await(() -> server.log().contains("CommandDeviceSelfCheck {\"sn\":\"SN1001\""));
        // The serial SN1001 is shown split as "SN10 01", so the expected text keeps the space.
        assertEquals("SN10 01", ((TextView) activity.findViewById(R.id.tv_sn_res)).getText().toString());
        // idleFor moves the main looper's clock 61 seconds, past the one-minute wait. That runs
        // the delayed result request without the test really waiting a minute.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        LiveServer.await(() -> "正常".equals(((TextView) activity.findViewById(R.id.tv_http_res)).getText().toString()));
        assertTrue(server.log().contains("GetSelfCheckResultNew {\"sn\":\"SN1001\",\"no\":\"1\"}"));
        assertEquals("异常", ((TextView) activity.findViewById(R.id.tv_p2p_res)).getText().toString());
        assertEquals("未知", ((TextView) activity.findViewById(R.id.tv_storage_res)).getText().toString());
        assertEquals("2026-12-15 10:30:00", ((TextView) activity.findViewById(R.id.tv_check_time)).getText().toString());
        assertEquals("开始自检", ((TextView) activity.findViewById(R.id.tv_start_check)).getText().toString());
    }

    @Test
    public void aCameraWithoutASerialTakesTheRefreshTap() throws Exception {
        Activity live = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty serial: the screen must toast at once. A tap on the refresh arrow must then not
        // show the progress dialog, since no request can be made.
        DeviceSelfCheckActivity.Companion.startActivity(live, "", "1");
        DeviceSelfCheckActivity activity = Robolectric.buildActivity(DeviceSelfCheckActivity.class,
                shadowOf(live).getNextStartedActivity()).setup().get();
        assertEquals("设备号获取异常", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.iv_circle_arrowhead).performClick();
        assertFalse(activity.getMProgressDialog().isShowing());
    }

    @Test
    public void aDeviceWithoutAResultIsShownOffline() throws Exception {
        // Switching to the offline directory before startCheck. The start must end in the offline
        // toast, with no CommandDeviceSelfCheck request in the log.
        server.serve("src/test/resources/live-screens/self-check-offline");
        startCheck();
        LiveServer.await(() -> "该设备已离线".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!server.log().contains("CommandDeviceSelfCheck"));
    }
}
