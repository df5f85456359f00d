/*
 * Covers violation appeals, the last stop card with its study hours, and the stop history, each
 * checked through views and the request log. The appeal test chains two activities by hand. The
 * list's started intent builds the appeal page, and the page's result intent is fed back to the
 * list. The other two tests log in first and only wait for asynchronous loads before reading
 * views.
 */
package com.jh.hardware;

import static com.jh.hardware.HardwareTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.hardware.bluetooth.R;
import com.jh.hardware.bluetooth.activity.BleAgainstRulesActivity;
import com.jh.hardware.bluetooth.activity.BleAppealPageActivity;
import com.jh.hardware.bluetooth.activity.BleStopCertificationManagerActivity;
import com.jh.hardware.bluetooth.activity.BleStopCertificationRecordActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BleRulesTest {
    private final HardwareTestSupport support = new HardwareTestSupport();

    @After
    public void stop() {
        support.stop();
    }

    @Test
    public void aViolationIsAppealedWithItsReasonAndItsRowShowsTheAppeal() throws Exception {
        support.serve();
        BleAgainstRulesActivity list = Robolectric.buildActivity(BleAgainstRulesActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_against_rule_record);
        // Rows load asynchronously; both must be bound before row 0 is read.
        await(() -> rows.getChildCount() == 2);
        TextView appeal = rows.getChildAt(0).findViewById(R.id.tv_btn_appeal);
        assertEquals("申诉", appeal.getText().toString());
        appeal.performClick();
        // The click starts the appeal page for a result; the test keeps that intent to build the
        // page and later to answer the same request.
        Intent started = shadowOf(list).getNextStartedActivityForResult().intent;

        BleAppealPageActivity page = Robolectric.buildActivity(BleAppealPageActivity.class, started).setup().get();
        page.findViewById(R.id.tv_appeal_page_submit).performClick();
        // Draining the main looper lets any posted toast show before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("申诉理由不能为空"));
        // An empty reason must stop the submit before any ComplaintCarWarning request is sent.
        assertFalse(support.log.toString().contains("ComplaintCarWarning"));
        ((EditText) page.findViewById(R.id.tv_appeal_page_content)).setText("当时在装卸区内倒车");
        page.findViewById(R.id.tv_appeal_page_submit).performClick();
        await(page::isFinishing);
        // The body pairs row 0's id w-001 with the typed reason, so the page received the id
        // through the started intent.
        assertTrue(support.log.toString().contains("{\"Id\":\"w-001\",\"Message\":\"当时在装卸区内倒车\"}"));

        // The finished page's result intent is handed back as RESULT_OK; once the looper drains,
        // row 0's button must read 申诉进行中 (appeal in progress).
        shadowOf(list).receiveResult(started, Activity.RESULT_OK, shadowOf(page).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("申诉进行中", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_btn_appeal)).getText().toString());
    }

    @Test
    public void theLastStopIsShownWithTheHoursStudiedAfterTheExamIsReported() throws Exception {
        support.serve();
        support.login();
        BleStopCertificationManagerActivity page = Robolectric.buildActivity(BleStopCertificationManagerActivity.class).setup().get();
        await(() -> support.log.toString().contains("UpdatelearningStatus"));
        // split returns one more piece than there are matches when text follows the last one, so
        // length > 2 means at least two GetLastStopCardDetails requests.
        await(() -> support.log.toString().split("GetLastStopCardDetails").length > 2);
        TextView studied = page.findViewById(R.id.tv_stop_cer_manager_already_study_hour);
        // The studied hours are read only after that second load and must show "1".
        await(() -> "1".equals(studied.getText().toString()));
        assertEquals("2024-06-07 10:00:00", ((TextView) page.findViewById(R.id.tv_stop_cer_manager_info_1)).getText().toString());
        // The duration is shown with one decimal and the 天 (day) unit, here 3.0天.
        assertEquals("3.0天", ((TextView) page.findViewById(R.id.tv_stop_cer_manager_info_2)).getText().toString());
        // The exam report must carry PassExam 1 in its body.
        assertTrue(support.log.toString().contains("\"PassExam\":1"));
    }

    @Test
    public void theHistoryListsTheDriversStops() throws Exception {
        support.serve();
        support.login();
        BleStopCertificationRecordActivity page = Robolectric.buildActivity(BleStopCertificationRecordActivity.class).setup().get();
        RecyclerView rows = page.findViewById(R.id.rv_stop_cer_record);
        // Both stops must be bound before the first row's time and person are read.
        await(() -> rows.getChildCount() == 2);
        assertEquals("2024-06-07 10:00:00", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_item_stop_certification_time)).getText().toString());
        assertEquals("张三", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_item_stop_certification_person)).getText().toString());
    }
}
