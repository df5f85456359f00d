/*
 * Logs in user u-1, opens StoreJoinApplyActivity against a StubServer serving the join-apply
 * directory, and taps the apply button. It then pumps the main looper until some activity is
 * started. The log must show getCooperBusReplyLists sent with the app id and the user id. The
 * started screen must be StoreEnterEntrancesActivity, the settle-in entrance screen.
 */
package com.jh.live.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.jh.common.login.ILoginService;
import com.jh.einfo.settledIn.activity.StoreEnterEntrancesActivity;
import com.jh.stubs.server.StubServer;
import com.pelmedor.commonlib.livecom.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

/**
 * The cooperation application: a user with no settle-in application is sent to the recruitment.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreJoinApplyTest {

    @Test
    public void aUserWithoutApplicationsIsSentToTheRecruitment() throws Exception {
        // The login reply names user u-1, the id the application request must carry.
        ILoginService.getIntance().login(RuntimeEnvironment.getApplication(), "zhangsan",
                "{\"IsSuccess\":true,\"ContextDTO\":{\"LoginUserID\":\"u-1\",\"LoginUserName\":\"zhangsan\",\"SessionId\":\"s-1\"}}");
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        StubServer server = new StubServer(new File("src/test/resources/live-screens/join-apply"), StubServer.appPort(), new PrintStream(log, true)).start();
        try {
            StoreJoinApplyActivity activity = Robolectric.buildActivity(StoreJoinApplyActivity.class).setup().get();
            activity.findViewById(R.id.store_apply_btn).performClick();
            Application app = RuntimeEnvironment.getApplication();
            Intent next = null;
            long end = System.currentTimeMillis() + 20000;
            while (next == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                // The next screen is started through the application, so its Intent is read from
                // the application's shadow. The loop keeps the first one found within 20 seconds;
                // if none arrives, next stays null.
                next = shadowOf(app).getNextStartedActivity();
                Thread.sleep(50);
            }
            // The log is passed as the assertion message, so a failure shows every request that
            // was sent.
            assertTrue(log.toString(), log.toString().contains("getCooperBusReplyLists {\"appId\""));
            assertTrue(log.toString().contains("\"userId\":\"u-1\""));
            assertEquals(StoreEnterEntrancesActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            server.stop();
        }
    }
}
