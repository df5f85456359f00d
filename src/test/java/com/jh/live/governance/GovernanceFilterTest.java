/*
 * Robolectric tests that drive the area and category filters against a StubServer serving canned
 * replies from a resource folder. Every line the server prints is captured in memory, and the
 * tests search it to prove what the app asked for. Each test builds an activity, waits by pumping
 * the main looper until a view or log line appears, taps through the filter panel, then checks the
 * next request or a toast. A fresh server is started before each test and stopped after. The
 * static user identity is reset so one test's supervision role cannot reach the next.
 */
package com.jh.live.governance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.jh.common.login.ILoginService;
import com.jh.jhjsoncom.config.Constans;
import com.jh.live.activitys.MineDeviceActivity;
import com.jh.live.governance.activity.OnlineRecordReformActivity;
import com.jh.live.governance.activity.PatrolRecordListActivity;
import com.jh.stubs.server.StubServer;
import com.pelmedor.commonlib.livecom.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

/**
 * The area filters: a chosen city goes into the next list request (patrol records' FilterScreenFragment,
 * and MyDeviceFilterScreenFragment in my devices for a supervision user, identity "3"); the new reform to-do's
 * device counts for the user's first area.
 */
@RunWith(RobolectricTestRunner.class)
public class GovernanceFilterTest {
    /**
     * Replaced in the last test, so stop() always stops whichever server is current.
     */
    private StubServer server;
    /**
     * Grows for the whole test and is never cleared, so a request logged early can still satisfy a
     * later wait or match.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @Before
    public void start() throws Exception {
        // The autoflushing PrintStream makes each server line visible in the log at once, which
        // the polling waits depend on.
        server = new StubServer(new File("src/test/resources/live-governance/filter"), StubServer.appPort(), new PrintStream(log, true)).start();
    }

    @After
    public void stop() {
        server.stop();
        // Constans.userIdentity is static and outlives the activity, so it must be cleared here.
        Constans.userIdentity = "";
    }

    /**
     * Polls for up to 20 seconds and fails with the whole log as the message. Each pass idles the
     * main looper so callbacks posted by network replies run, then sleeps 50 ms so background
     * threads can progress.
     */
    private void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out " + log, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Needs exactly two cities. The row for position 1 is built fresh from the adapter rather than
     * read from the grid's children, so this does not depend on the grid having been laid out.
     */
    private void chooseSecondCity(View root) throws InterruptedException {
        await(() -> root.findViewById(R.id.gv_content1) != null
                && ((GridView) root.findViewById(R.id.gv_content1)).getAdapter().getCount() == 2);
        GridView cities = root.findViewById(R.id.gv_content1);
        cities.getAdapter().getView(1, null, cities).findViewById(R.id.text_reform_value).performClick();
        root.findViewById(R.id.tv_bottom_sure).performClick();
    }

    @Test
    public void thePatrolFilterAsksForTheChosenCity() throws Exception {
        PatrolRecordListActivity list = Robolectric.buildActivity(PatrolRecordListActivity.class).setup().get();
        // Makes sure the first list load, which carries "440100", has happened before the filter
        // is opened.
        await(() -> log.toString().contains("440100"));
        list.findViewById(R.id.iv_patrol_filter).performClick();
        chooseSecondCity(list.getWindow().getDecorView());
        // (?s) lets . cross newlines, while [^\n]* keeps "440300" on the same log line as
        // getsp_data, so the chosen city must be in that request itself.
        await(() -> log.toString().matches("(?s).*getsp_data [^\n]*\"440300\".*"));
    }

    @Test
    public void aSupervisionUsersDeviceFilterAsksForTheChosenCity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A successful login reply is fed in so that the device requests carry a logged-in user.
        ILoginService.getIntance().login(app, "zhangsan", "{\"IsSuccess\":true,\"ContextDTO\":{\"LoginUserID\":\"u-1\","
                + "\"LoginUserName\":\"zhangsan\",\"SessionId\":\"s-1\"}}");
        // Selects the supervision path. stop() clears it afterwards.
        Constans.userIdentity = "3";
        MineDeviceActivity activity = Robolectric.buildActivity(MineDeviceActivity.class).setup().get();
        // For this identity the second filter row is hidden as soon as the activity is set up.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_filter_b).getVisibility());
        await(() -> log.toString().contains("\"businessId\":\"1050\""));
        activity.findViewById(R.id.iv_device_screen).performClick();
        chooseSecondCity(activity.findViewById(R.id.fl_device_screen));
        // Confirming hides the filter panel synchronously, before any reply arrives.
        assertEquals(View.GONE, activity.findViewById(R.id.fl_device_screen).getVisibility());
        await(() -> log.toString().matches("(?s).*GetAreaPowerStoreDeviceList [^\n]*\"440300\".*"));
    }

    @Test
    public void theNewReformToDoShowsTheFirstAreasDeviceCounts() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnlineRecordReformActivity.class).putExtra("isNewPage", true);
        OnlineRecordReformActivity activity = Robolectric.buildActivity(OnlineRecordReformActivity.class, intent).setup().get();
        TextView total = activity.findViewById(R.id.ic_equipment_store_count).findViewById(R.id.tv_num);
        // Waits for the stub's total device count to be bound.
        await(() -> "5".equals(total.getText().toString()));
        assertTrue(log.toString(), log.toString().matches("(?s).*GetEquiptInspection [^\\n]*\"440100\".*"));
    }

    @Test
    public void aDeviceCategoryWithoutSubTypesIsConfirmedWithANotice() throws Exception {
        // The default server is stopped first so the port is free. The replacement lists the
        // no-sub-types folder ahead of the shared folder.
        server.stop();
        server = new StubServer(new File[] {new File("src/test/resources/live-governance/filter-no-sub"),
                new File("src/test/resources/live-governance/filter")}, StubServer.appPort(), new PrintStream(log, true)).start();
        ILoginService.getIntance().login(RuntimeEnvironment.getApplication(), "zhangsan", "{\"IsSuccess\":true,\"ContextDTO\":{\"LoginUserID\":\"u-1\","
                + "\"LoginUserName\":\"zhangsan\",\"SessionId\":\"s-1\"}}");
        Constans.userIdentity = "3";
        MineDeviceActivity activity = Robolectric.buildActivity(MineDeviceActivity.class).setup().get();
        await(() -> log.toString().contains("\"businessId\":\"1050\""));
        activity.findViewById(R.id.iv_device_screen).performClick();
        View filter = activity.findViewById(R.id.fl_device_screen);
        // Requires both the category header and the GetOperateListTree request.
        await(() -> filter.findViewById(R.id.rl_yetai1) != null && log.toString().contains("GetOperateListTree"));
        GridView categories = filter.findViewById(R.id.gv_yetai1);
        // The categories show once their list has come: each tap on the header shows or hides them.
        await(() -> {
            filter.findViewById(R.id.rl_yetai1).performClick();
            return categories.getAdapter().getCount() == 1;
        });
        categories.getAdapter().getView(0, null, categories).findViewById(R.id.text_reform_value).performClick();
        filter.findViewById(R.id.tv_bottom_sure).performClick();
        // When the chosen category has no sub-types, confirming shows this notice instead of
        // applying the filter.
        assertEquals("未获取到数据", ShadowToast.getTextOfLatestToast());
    }
}
