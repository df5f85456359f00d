/*
 * Covers the work menu screen and the diary, report and customer picker screens it leads to, all
 * talking to a stub server that serves the work fixture folder. The server writes its request log
 * into a shared in-memory stream, which tests search to check which endpoints and parameters were
 * called. Before each test the fixture user is logged in and the server is started; most tests
 * open the menu through openWorkMenu, which waits until at least two diary text views have bound.
 * Editors are reached by clicking a menu view, taking the started intent and building the target
 * activity from it.
 */
package com.jh.wmenucompoent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.jh.common.login.ILoginService;
import com.jh.stubs.server.StubServer;
import com.jh.wmenucompoent.activities.CusWebViewActivity;
import com.jh.wmenucompoent.activities.DrawDiaryActivity;
import com.jh.wmenucompoent.activities.DrawReporyActivity;
import com.jh.wmenucompoent.activities.WorkMenuActivity;
import com.jh.wmenucompoent.util.CacheCodeTokenData;
import com.jh.wmenucompoent.util.SharedPWorkMenuUtils;
import com.pelmedor.commonlib.wmenucompoent.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class WorkMenuTest {
    private StubServer server;
    /**
     * Collects everything the stub server logs; assertions search it for request paths and pass
     * its whole content as the failure message.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @Before
    public void start() throws Exception {
        ILoginService.getIntance().login(RuntimeEnvironment.getApplication(), "zhangsan",
                new String(Files.readAllBytes(Paths.get("src/test/resources/wmenu/zhangsan.json")), StandardCharsets.UTF_8));
        server = new StubServer(new File("src/test/resources/wmenu/work"), StubServer.appPort(), new PrintStream(log, true)).start();
    }

    @After
    public void stop() {
        server.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Collects, depth first, every view under the root whose id matches, cast to TextView. Rows
     * repeat ids, so the result holds one entry per row in tree order, and a matching view that is
     * not a TextView throws ClassCastException.
     */
    private static List<TextView> texts(View view, int id) {
        List<TextView> found = new ArrayList<>();
        if (view.getId() == id) {
            found.add((TextView) view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(texts(group.getChildAt(i), id));
            }
        }
        return found;
    }

    private WorkMenuActivity openWorkMenu() throws InterruptedException {
        WorkMenuActivity activity = Robolectric.buildActivity(WorkMenuActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // Two diary views mean at least two rows have bound from the server data; tests index
        // get(0) and get(1) afterwards.
        await(() -> texts(root, R.id.tv_sign_diary).size() >= 2);
        return activity;
    }

    @Test
    public void theWorkMenuLogsInToTheWorkServiceAndShowsTheOwnRecords() throws Exception {
        WorkMenuActivity activity = openWorkMenu();
        View root = activity.getWindow().getDecorView();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fl_menu_group).getVisibility());
        assertEquals("张三", texts(root, R.id.tv_work_nick).get(0).getText().toString());
        assertEquals("08:52 上班签到", texts(root, R.id.tv_sign_time).get(0).getText().toString());
        // The second row's diary view joins the client, the contact and the text with a tab and a
        // newline.
        assertEquals("鑫源餐饮\t李经理\n沟通下季度供货计划", texts(root, R.id.tv_sign_diary).get(1).getText().toString());
        // The code login saved the work service's user, and the token went with the requests.
        assertEquals("u-1001", SharedPWorkMenuUtils.getInstance().get("USERID"));
        assertTrue(log.toString(), log.toString().contains("workList?access_token=tk-5e21"));
    }

    @Test
    public void theTokenFetchSendsThePasswordInTheBody() throws Exception {
        // An empty cached token is expected to make the menu fetch a new one, so the log shows a
        // password grant posted to oauth/token with the credentials in the body.
        CacheCodeTokenData.getInstance().saveTokenCache("");
        openWorkMenu();
        assertTrue(log.toString(), log.toString().contains("oauth/token grant_type=password&username="));
    }

    @Test
    public void aSavedDiaryShowsInTheList() throws Exception {
        WorkMenuActivity activity = openWorkMenu();
        View root = activity.getWindow().getDecorView();
        // Clicking the first row's diary opens the editor; its intent is replayed into a real
        // DrawDiaryActivity.
        texts(root, R.id.tv_sign_diary).get(0).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        DrawDiaryActivity diary = Robolectric.buildActivity(DrawDiaryActivity.class, edit).setup().get();
        EditText text = diary.findViewById(R.id.et_wm_diary);

        // Text made only of a space is rejected with the 请输入工作日志 toast before real text is tried.
        text.setText(" ");
        diary.findViewById(com.jh.common.jhstyle.R.id.iv_right).performClick();
        assertEquals("请输入工作日志", ShadowToast.getTextOfLatestToast());

        text.setText("午市客流正常");
        diary.findViewById(com.jh.common.jhstyle.R.id.iv_right).performClick();
        // The editor finishes after a successful save; then saveWork must appear in the log.
        await(diary::isFinishing);
        assertTrue(log.toString(), log.toString().contains("saveWork"));
        // The menu is not reopened, so the condition is polled until the first diary view shows
        // the new text.
        await(() -> texts(root, R.id.tv_sign_diary).get(0).getText().toString().equals("午市客流正常"));
    }

    @Test
    public void aRecordsButtonShowsAndOpensItsEditor() throws Exception {
        WorkMenuActivity activity = openWorkMenu();
        // Index 1 is the second row's record button, expected to be visible and labelled 写报告
        // before it opens the report editor.
        TextView record = texts(activity.getWindow().getDecorView(), R.id.tv_sign_record).get(1);
        assertTrue(record.isShown());
        assertEquals("写报告", record.getText().toString());
        record.performClick();
        assertEquals(DrawReporyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDiaryThatIsNotSavedSaysSo() throws Exception {
        WorkMenuActivity activity = openWorkMenu();
        texts(activity.getWindow().getDecorView(), R.id.tv_sign_diary).get(0).performClick();
        DrawDiaryActivity diary = Robolectric.buildActivity(DrawDiaryActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        ((EditText) diary.findViewById(R.id.et_wm_diary)).setText("午市客流正常");
        // Stopping the server before saving makes the request fail; the editor must then show the
        // 网络请求失败 toast and stay open.
        server.stop();
        diary.findViewById(com.jh.common.jhstyle.R.id.iv_right).performClick();
        await(() -> "网络请求失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(diary.isFinishing());
    }

    @Test
    public void aReportNeedsItsClientAndText() throws Exception {
        // Only detailId and an empty content are given, so saving is expected to stop at the
        // missing client with the 请选择客户 toast.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrawReporyActivity.class)
                .putExtra("detailId", "d-302").putExtra("content", "");
        DrawReporyActivity report = Robolectric.buildActivity(DrawReporyActivity.class, intent).setup().get();
        report.findViewById(com.jh.common.jhstyle.R.id.iv_right).performClick();
        assertEquals("请选择客户", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anotherClientPickedInTheWebPageClearsTheContact() throws Exception {
        // The report starts with both a client and a contact; picking a different client must
        // clear the contact.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrawReporyActivity.class)
                .putExtra("detailId", "d-302").putExtra("customerId", "c-77").putExtra("customerName", "鑫源餐饮")
                .putExtra("linkManId", "l-9").putExtra("linkManName", "李经理");
        DrawReporyActivity report = Robolectric.buildActivity(DrawReporyActivity.class, intent).setup().get();
        report.findViewById(R.id.fl_client).performClick();
        // Clicking fl_client starts the web picker for a result; the pending request holds the
        // intent used to build the picker.
        ShadowActivity.IntentForResult pick = shadowOf(report).getNextStartedActivityForResult();
        CusWebViewActivity web = Robolectric.buildActivity(CusWebViewActivity.class, pick.intent).setup().get();
        WebView page = web.findViewById(R.id.webview);
        // Calling the page's WebViewClient directly with a customerResult URL simulates the page
        // navigating after a choice, and the picker is expected to finish with the chosen
        // customer.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                "file:///www/customerResult.htm?customerId=c-88&customerName=%E5%8D%8E%E6%B6%A6%E9%A4%90%E9%A5%AE");
        assertTrue(web.isFinishing());
        // The two activities are built separately, so the picker's result code and intent are
        // delivered to the report by hand through receiveResult.
        shadowOf(report).receiveResult(pick.intent, shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
        assertEquals("华润餐饮", ((TextView) report.findViewById(R.id.tv_report_client)).getText().toString());
        assertEquals("", ((TextView) report.findViewById(R.id.tv_report_contacts)).getText().toString());
    }
}
