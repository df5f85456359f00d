/*
 * Exercises three screens against one StubServer serving the levels directory:
 * StoreRiskLevelActivity, StoreScaleLevelActivity and CommunityNotitiesActivity. A new server is
 * started before each test and stopped after it. Every test searches the shared log field for the
 * requests it expects. The await helper idles the main looper and fails with a named reason after
 * 20 seconds. The notice tests open the detail twice from the same Intent to check whether a
 * confirmation is kept.
 */
package com.jh.live.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.jhwebview.activity.JHWebViewActivity;
import com.jh.live.models.CommunityNotitiesRes;
import com.jh.stubs.server.StubServer;
import com.jh.webviewinterface.dto.JHWebViewData;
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
 * A store's risk level records, its scale rating form and a community notice's detail, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreLevelScreensTest {
    private StubServer server;
    /**
     * JUnit creates a fresh instance for each test, so each test starts with an empty log.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @Before
    public void start() throws Exception {
        server = new StubServer(new File("src/test/resources/live-screens/levels"), StubServer.appPort(), new PrintStream(log, true)).start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Checks the condition before each round. If the 20-second deadline has passed while it is
     * still false, the test fails with the given message instead of returning. Each round idles
     * the main looper and then sleeps 50 ms.
     */
    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue(what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void theRiskRecordsShowAndAFormRecordOpensItsReadOnlyForm() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreRiskLevelActivity.class).putExtra("storeId", "ls-store-1");
        StoreRiskLevelActivity activity = Robolectric.buildActivity(StoreRiskLevelActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcy_risk_level);
        // Requires exactly two records in the adapter and at least one laid-out row, because row 0
        // is read next.
        await("no records", () -> list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0);
        assertTrue(log.toString(), log.toString().contains("\"newStoreInfoId\":\"ls-store-1\""));
        assertEquals("B级风险", ((TextView) list.getChildAt(0).findViewById(R.id.tv_level_value)).getText().toString());
        list.getChildAt(0).performClick();
        Intent web = shadowOf(RuntimeEnvironment.<Application>getApplication()).getNextStartedActivity();
        assertEquals(JHWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The web screen's address comes from whichever extra holds a JHWebViewData.
        String url = webUrl(web.getExtras());
        // The form record's page must name business b1, form f1 and the store.
        assertTrue(url, url.contains("JForm/form.html?businessId=b1&formId=f1") && url.contains("storeId=ls-store-1"));
    }

    @Test
    public void theScaleFormWantsEveryShownChoiceAndSendsThePickedOnes() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreScaleLevelActivity.class)
                .putExtra("storeId", "ls-store-1").putExtra("levelId", "lv-1").putExtra("isOneLevel", 1)
                .putExtra("status", 0).putExtra("modelId", "m-1").putExtra("cooperlayOutId", "co-1").putExtra("type", 1);
        StoreScaleLevelActivity activity = Robolectric.buildActivity(StoreScaleLevelActivity.class, intent).setup().get();
        TextView rate = activity.findViewById(R.id.tv_scale_rate);
        // The scale level B is loaded before the choices; the second wait ensures the revenue row
        // is clickable.
        await("no rating", () -> "B级".equals(rate.getText().toString()));
        await("no choices", () -> activity.findViewById(R.id.ll_revenue).hasOnClickListeners());
        assertEquals("10-50人", ((TextView) activity.findViewById(R.id.tv_employee_number)).getText().toString());
        // Confirming before a revenue is chosen must be refused with a toast, even though the
        // employee number is already filled.
        activity.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请选择营业收入", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.ll_revenue).performClick();
        // The idle lets the selector dialog show before its confirm button is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming without scrolling takes the selector's preselected option.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.selector_confirm).performClick();
        assertEquals("100万以下", ((TextView) activity.findViewById(R.id.tv_revenue)).getText().toString());
        activity.findViewById(R.id.tv_confirm).performClick();
        await("not saved", activity::isFinishing);
        // The choices are sent as a JSON string nested inside the request JSON, so their quotes
        // appear escaped in the log.
        assertTrue(log.toString(), log.toString().contains("{\\\"check\\\":1,\\\"key\\\":\\\"b1\\\""));
    }

    @Test
    public void anEmployeeChoiceIsSentWithItsOwnOptions() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreScaleLevelActivity.class)
                .putExtra("storeId", "ls-store-1").putExtra("levelId", "lv-1").putExtra("isOneLevel", 1)
                .putExtra("status", 0).putExtra("modelId", "m-1").putExtra("cooperlayOutId", "co-1").putExtra("type", 1);
        StoreScaleLevelActivity activity = Robolectric.buildActivity(StoreScaleLevelActivity.class, intent).setup().get();
        await("no choices", () -> activity.findViewById(R.id.ll_revenue).hasOnClickListeners());
        // The employee row is confirmed before the revenue row. Each row opens its own selector
        // dialog, confirmed with its preselected option.
        for (int row : new int[]{R.id.ll_employee_number, R.id.ll_revenue}) {
            activity.findViewById(row).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.selector_confirm).performClick();
        }
        activity.findViewById(R.id.tv_confirm).performClick();
        await("not saved", activity::isFinishing);
        // The employee option's key must then be e2 with check 1, showing that the employee row
        // sends its own options.
        assertTrue(log.toString(), log.toString().contains("{\\\"check\\\":1,\\\"key\\\":\\\"e2\\\""));
    }

    @Test
    public void aConfirmedNoticeIsReportedReadAndStaysConfirmed() throws Exception {
        // The notice is built with isFeedback false, so the screen opens with the unconfirmed
        // label.
        CommunityNotitiesRes.DataDTO notice = com.jh.util.GsonUtil.fromJson(
                "{\"notifyId\":\"cn-9\",\"notifyTitle\":\"停水通知\",\"notifyContent\":\"周五停水\",\"subDate\":\"2026-12-10\",\"isFeedback\":false}",
                CommunityNotitiesRes.DataDTO.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityNotitiesActivity.class).putExtra("CommunityNotitiesRes", notice);
        CommunityNotitiesActivity activity = Robolectric.buildActivity(CommunityNotitiesActivity.class, intent).setup().get();
        TextView sure = activity.findViewById(R.id.btn_communicate_sure);
        assertEquals("确认", sure.getText().toString());
        sure.performClick();
        // Confirming must send the notice id in notifyIdList, and the button then changes to the
        // confirmed label.
        await("not reported", () -> log.toString().contains("\"notifyIdList\":[\"cn-9\"]"));
        assertEquals("已确认", sure.getText().toString());

        // The detail is reopened from the same Intent. It must show the confirmed label with the
        // button disabled.
        CommunityNotitiesActivity again = Robolectric.buildActivity(CommunityNotitiesActivity.class, intent).setup().get();
        TextView sureAgain = again.findViewById(R.id.btn_communicate_sure);
        assertEquals("已确认", sureAgain.getText().toString());
        assertTrue(!sureAgain.isEnabled());
    }

    @Test
    public void aNoticeLeftWithoutConfirmingStaysUnconfirmed() throws Exception {
        CommunityNotitiesRes.DataDTO notice = com.jh.util.GsonUtil.fromJson(
                "{\"notifyId\":\"cn-10\",\"notifyTitle\":\"停电通知\",\"notifyContent\":\"周六停电\",\"subDate\":\"2026-12-11\",\"isFeedback\":false}",
                CommunityNotitiesRes.DataDTO.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityNotitiesActivity.class).putExtra("CommunityNotitiesRes", notice);
        // The detail is opened and closed without tapping confirm.
        Robolectric.buildActivity(CommunityNotitiesActivity.class, intent).setup().pause().stop().destroy();

        CommunityNotitiesActivity again = Robolectric.buildActivity(CommunityNotitiesActivity.class, intent).setup().get();
        TextView sure = again.findViewById(R.id.btn_communicate_sure);
        // When reopened, it must still offer confirm and keep the button enabled.
        assertEquals("确认", sure.getText().toString());
        assertTrue(sure.isEnabled());
    }

    /**
     * Returns the URL of the first JHWebViewData found among the extras, or an empty string when
     * none is there. With an empty string, the caller's contains checks fail and print it as the
     * message.
     */
    private static String webUrl(Bundle extras) {
        for (String key : extras.keySet()) {
            if (extras.get(key) instanceof JHWebViewData) {
                return ((JHWebViewData) extras.get(key)).getUrl();
            }
        }
        return "";
    }
}
