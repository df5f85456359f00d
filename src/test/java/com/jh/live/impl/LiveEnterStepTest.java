/*
 * Logs in, starts a stub server and opens the settle-in steps activity with the store's extras. It
 * waits up to 30 seconds for the 设备进驻 row to appear. It then taps three rows in turn, reading each
 * started intent from the same ShadowActivity. The last row is started for a result, so its
 * request code is checked too.
 */
package com.jh.live.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jh.common.login.ILoginService;
import com.jh.einfo.settledIn.activity.StoreEnterStepActivity;
import com.jh.live.activitys.MineDeviceActivity;
import com.jh.live.activitys.StoreRiskLevelActivity;
import com.jh.live.deviceBind.activity.PlayBackListActivity;
import com.jh.stubs.server.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;

/**
 * A store's settle-in steps reach the live component's steps through the registry: 风险项 opens the store's
 * risk records, 直播回看 (through LiveCom/IStartLiveInterface) the user's devices and their playback, 设备进驻 the
 * store's device list, whose return reloads the steps (request 920).
 */
@RunWith(RobolectricTestRunner.class)
public class LiveEnterStepTest {
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theLiveStepsOpenTheStoresRiskRecordsAndDevices() throws Exception {
        // Login comes before the server and the activity, so the requests the steps make can carry
        // the session.
        ILoginService.getIntance().login(RuntimeEnvironment.getApplication(), "zhangsan",
                "{\"IsSuccess\":true,\"ContextDTO\":{\"LoginUserID\":\"u-1\",\"LoginUserName\":\"zhangsan\",\"SessionId\":\"s-1\"}}");
        // The server's log is thrown away, since this test asserts only on started intents.
        server = new StubServer(new File("src/test/resources/live-core/enterstep"), StubServer.appPort(),
                new PrintStream(OutputStream.nullOutputStream())).start();
        Intent steps = new Intent(RuntimeEnvironment.getApplication(), StoreEnterStepActivity.class)
                .putExtra("storeId", "store-1").putExtra("levelId", "lv-1").putExtra("name", "幸福小厨").putExtra("storeType", 1);
        Activity list = Robolectric.buildActivity(StoreEnterStepActivity.class, steps).setup().get();
        View root = list.getWindow().getDecorView();
        // Hitting the time limit does not fail here. find then returns null, and tapRow's
        // assertNotNull reports it.
        long end = System.currentTimeMillis() + 30000;
        while (find(root, "设备进驻") == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        ShadowActivity shadow = shadowOf(list);

        tapRow(find(root, "风险项"));
        // Each tap is followed by reading the next recorded start, so the intents are matched to
        // taps in order.
        Intent risk = shadow.getNextStartedActivity();
        assertEquals(StoreRiskLevelActivity.class.getName(), risk.getComponent().getClassName());
        assertEquals("store-1", risk.getStringExtra("storeId"));

        tapRow(find(root, "直播回看"));
        assertEquals(PlayBackListActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        tapRow(find(root, "设备进驻"));
        ShadowActivity.IntentForResult devices = shadow.getNextStartedActivityForResult();
        assertEquals(MineDeviceActivity.class.getName(), devices.intent.getComponent().getClassName());
        assertEquals("store-1", devices.intent.getStringExtra("storeId"));
        // Request code 920 ties the device list's return back to this screen.
        assertEquals(920, devices.requestCode);
    }

    /**
     * Text rows are usually not clickable themselves, so this climbs to the first clickable
     * ancestor before clicking.
     */
    private static void tapRow(View view) {
        assertNotNull(view);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * Requires an exact text match, so a label that merely contains the step name is skipped.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
