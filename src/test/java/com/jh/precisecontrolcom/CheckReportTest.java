/*
 * Checks sharing from the patrol check report screen: its share link is fetched from the notice
 * server for the shown record and the signed-in employee, and is offered only when some app can
 * take a plain-text share. The first tap runs with no such app and ends in a toast; the test then
 * registers one with the package manager, and the second tap opens ShareDialog, whose other-apps
 * entry sends the link.
 */
package com.jh.precisecontrolcom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;

import com.jh.common.login.ILoginService;
import com.jh.commonlib.precisecontrolcom.R;
import com.jh.intelligentcommunicate.NoticeServer;
import com.jh.precisecontrolcom.patrol.activitys.PatrolCheckReportInfoActivity;
import com.jh.precisecontrolcom.patrol.view.ShareDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CheckReportTest {
    @Rule
    public final NoticeServer server = new NoticeServer("checkreport");

    @Test
    public void theShareLinkOfARecordIsFetchedAndSharedToTheAppThatTakesIt() throws Exception {
        // The inline login answer sets the employee id E1 that the share request must carry.
        ILoginService.getIntance().login(RuntimeEnvironment.getApplication(), "zhangsan",
                "{\"IsSuccess\":true,\"ContextDTO\":{\"LoginUserID\":\"u1\",\"EmployeeId\":\"E1\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatrolCheckReportInfoActivity.class)
                .putExtra("recordId", "R1").putExtra("businessType", "1");
        PatrolCheckReportInfoActivity screen = Robolectric.buildActivity(PatrolCheckReportInfoActivity.class, intent).setup().get();
        screen.findViewById(R.id.tv_report_share).performClick();
        // The toast comes after the server answers, so the test waits for any toast first.
        NoticeServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("您手机上没有安装支持分享的软件", ShadowToast.getTextOfLatestToast());
        // Passing the log as the message prints it when the check fails.
        assertTrue(server.log(), server.log().contains("\"RecordId\":\"R1\"") && server.log().contains("\"EmployeeId\":\"E1\""));

        ComponentName chat = new ComponentName("com.example.chat", "com.example.chat.Share");
        // Registers an activity taking ACTION_SEND of text/plain in the default category, so a
        // share intent now resolves to it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(chat);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("text/plain");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(chat, send);
        screen.findViewById(R.id.tv_report_share).performClick();
        NoticeServer.await(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());

        // 其他应用: the report's link goes to the app that takes a share.
        ShadowDialog.getLatestDialog().findViewById(com.pelmedor.commonlib.publicshare.R.id.share_others).performClick();
        Intent shared = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The sent intent carries the report link as its text and resolves to the activity
        // registered above.
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT), shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("/web/patrol.html?from=report&recordId=R1"));
        assertEquals(chat, shared.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
    }
}
