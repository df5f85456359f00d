/*
 * Logs in a user from a JSON fixture and serves attendance fixtures from a stub server. It then
 * opens the attendance map screen and polls until the user's name is shown. Last, it checks the
 * card count and that a request carried the logged-in user's id.
 */
package com.jh.amapcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.jh.amapcomponent.attendance.activity.AttendanceMapCommonActivity;
import com.jh.common.login.ILoginService;
import com.jh.stubs.server.StubServer;
import com.pelmedor.commonlib.amapcomponent.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class AttendanceMapTest {
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theUsersAttendanceOfTheDayShowsWithItsException() throws Exception {
        // Login happens before the server and activity start, so the screen's requests carry the
        // id that ContextDTO later reports.
        ILoginService.getIntance().login(RuntimeEnvironment.getApplication(), "zhangsan",
                new String(Files.readAllBytes(Paths.get("src/test/resources/wmenu/zhangsan.json")), StandardCharsets.UTF_8));
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        server = new StubServer(new File("src/test/resources/wmenu/attendance"), StubServer.appPort(),
                new PrintStream(log, true)).start();
        AttendanceMapCommonActivity activity = Robolectric.buildActivity(AttendanceMapCommonActivity.class).setup().get();
        TextView name = activity.findViewById(R.id.tv_name_1);
        // The deadline is 30 s. Each round idles the main looper and sleeps 50 ms, and the test
        // fails with "timed out" once the deadline passes.
        long end = System.currentTimeMillis() + 30000;
        while (!"张三".equals(name.getText().toString())) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_card_count)).getText().toString());
        // The expected id is read from ContextDTO rather than the fixture, so it matches whatever
        // the login stored.
        assertTrue(log.toString(), log.toString().contains("\"UserId\":\"" + com.jh.common.bean.ContextDTO.getCurrentUserId() + "\""));
    }
}
