/*
 * Tests the settle-in audit screens. Setup records how many executor tasks are running, serves the
 * audit data, opens the pending list and waits for its first store. It also checks that the first
 * query asked for status 1 with an empty store name. The tests pass or reject from the list, pass
 * or save from the detail screen, search by name per tab and filter by operator. Each outcome is
 * checked against the request JSON in the server log. Teardown waits for the executor to return to
 * its starting count before it stops the server.
 */
package com.jh.einfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.jh.app.taskcontrol.JHTaskExecutor;
import com.jh.einfo.audit.activity.SettleAuditDetailActivity;
import com.jh.einfo.audit.activity.SettleAuditSearchListActivity;
import com.jh.einfo.audit.activity.SettleAuditListActivity;
import com.jh.stubs.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SettleAuditTest {
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private StubServer server;
    private Activity list;
    private View root;
    /**
     * Running task count before this test started, so teardown waits only for this test's tasks.
     */
    private int pending;

    @Before
    public void openThePendingList() throws Exception {
        // Taken before the server starts, so any tasks this test starts are counted above it.
        pending = JHTaskExecutor.getInstance().getRunningCount();
        server = Screens.serve("audit", log);
        Screens.login();
        list = Robolectric.buildActivity(SettleAuditListActivity.class).setup().get();
        root = list.getWindow().getDecorView();
        Screens.await(() -> Screens.text(root, "东城小厨餐饮有限公司") != null);
        // The first load asks for the pending status and no name filter.
        assertTrue(log.toString(), log.toString().contains("\"Status\":1,\"StoreName\":\"\""));
    }

    @After
    public void stop() throws Exception {
        try {
            // the last answers land in this case, not in the next case's looper
            Screens.await(() -> JHTaskExecutor.getInstance().getRunningCount() <= pending);
        } finally {
            // Runs even when the wait times out, so the port is freed for the next test.
            server.stop();
        }
    }

    @Test
    public void aRejectSendsTheStoreAndTheTypedReason() throws Exception {
        // Choosing reject reveals the reason field and the submit button.
        Screens.tap(root, "不通过");
        Screens.tap(root, "提交");
        assertEquals("请输入审核不通过原因", ShadowToast.getTextOfLatestToast());
        // An empty reason is refused before any audit request is sent.
        assertFalse(log.toString(), log.toString().contains("autoAudit"));

        Screens.type(root, R.id.lsdc_reply_et, "证照不清晰");
        Screens.tap(root, "提交");
        Screens.await(() -> log.toString().contains("autoAudit {"));
        // The whole body is matched, including the order of its keys and the store of the first
        // row.
        assertTrue(log.toString(), log.toString().contains(
                "{\"auditStatus\":false,\"notPassReason\":\"证照不清晰\",\"storeId\":\"store-101\",\"userId\":\"6f1c2a44-0b7e-4f4e-9d8a-2f5e3c1b7a10\"}"));
    }

    @Test
    public void aPassSendsTheStoreWithNoReason() throws Exception {
        Screens.tap(root, "通过");
        Screens.await(() -> log.toString().contains("autoAudit {"));
        // A pass sends an empty reason rather than leaving the key out.
        assertTrue(log.toString(), log.toString().contains("{\"auditStatus\":true,\"notPassReason\":\"\",\"storeId\":\"store-101\""));
    }

    @Test
    public void aStoreOpensItsSettleInDataAndIsPassedThere() throws Exception {
        // Tapping the store row opens its detail screen.
        Screens.tap(root, "东城小厨餐饮有限公司");
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(SettleAuditDetailActivity.class.getName(), opened.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(SettleAuditDetailActivity.class, opened).setup().get();
        View shown = detail.getWindow().getDecorView();
        // The detail data loads from the server, and this shown value marks it as loaded.
        Screens.await(() -> Screens.text(shown, "小型餐馆") != null);
        Screens.tap(shown, "审核通过");
        // After the pass, the detail closes itself.
        Screens.await(detail::isFinishing);
        // A refreshType of 1 is handed back to the list; 0 would mean the extra was missing.
        assertEquals(1, shadowOf(detail).getResultIntent().getIntExtra("refreshType", 0));
        assertTrue(log.toString(), log.toString().contains("{\"auditStatus\":true,\"notPassReason\":\"\",\"storeId\":\"store-101\""));
    }

    @Test
    public void anEditedStoreIsSavedWithItsContactPhone() throws Exception {
        // fromType 1 opens the detail in editing mode, where the button saves the store instead of
        // auditing it.
        Intent edit = new Intent(list, SettleAuditDetailActivity.class).putExtra("fromType", 1)
                .putExtra("storeId", "store-101").putExtra("placeAppId", "");
        Activity detail = Robolectric.buildActivity(SettleAuditDetailActivity.class, edit).setup().get();
        View shown = detail.getWindow().getDecorView();
        Screens.await(() -> Screens.text(shown, "小型餐馆") != null);
        Screens.tap(shown, "通过");
        Screens.await(() -> log.toString().contains("updateNotAuditStoreInfo {"));
        // The contact phone is sent inside a JSON array.
        assertTrue(log.toString(), log.toString().contains("[\"13800000001\"]"));
    }

    @Test
    public void anEditedStoreWithoutItsShortNameIsNotSaved() throws Exception {
        Intent edit = new Intent(list, SettleAuditDetailActivity.class).putExtra("fromType", 1)
                .putExtra("storeId", "store-101").putExtra("placeAppId", "");
        Activity detail = Robolectric.buildActivity(SettleAuditDetailActivity.class, edit).setup().get();
        View shown = detail.getWindow().getDecorView();
        Screens.await(() -> Screens.text(shown, "小型餐馆") != null);
        // Clearing the short name should block the save.
        Screens.type(shown, R.id.name_view, "");
        Screens.tap(shown, "通过");
        assertEquals("请填写单位简称", ShadowToast.getTextOfLatestToast());
        // The screen stays open after the refusal.
        assertFalse(detail.isFinishing());
    }

    @Test
    public void theSearchSendsTheTypedNameForThePendingTabAndTheNotPassedTabItOpens() throws Exception {
        list.findViewById(R.id.iv_settle_search).performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        Activity search = Robolectric.buildActivity(SettleAuditSearchListActivity.class, opened).setup().get();
        View shown = search.getWindow().getDecorView();
        EditText field = search.findViewById(R.id.et_settle_search);
        // Searching with an empty field only shows a toast.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入门店名称", ShadowToast.getTextOfLatestToast());

        field.setText("东城");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search first queries the pending tab, which is status 1.
        Screens.await(() -> log.toString().contains("\"Status\":1,\"StoreName\":\"东城\""));
        Screens.tap(shown, "未通过");
        // Switching to the other tab repeats the same name with status 3.
        Screens.await(() -> log.toString().contains("\"Status\":3,\"StoreName\":\"东城\""));
    }

    @Test
    public void aFirstLevelOperatorPickedInTheFilterSendsItAndItsChildren() throws Exception {
        // Opens the filter panel, whose operator list loads from the server.
        list.findViewById(R.id.iv_settle_screen).performClick();
        View panel = list.findViewById(R.id.fl_settle_audit_screen);
        Screens.await(() -> Screens.text(panel, "餐饮服务") != null);
        Screens.tap(panel, "餐饮服务");
        Screens.tap(panel, "确定");
        // Picking the first-level operator sends its own id followed by its child's id.
        Screens.await(() -> log.toString().contains("\"OperateIds\":[\"op-1\",\"op-11\"]"));
    }
}
