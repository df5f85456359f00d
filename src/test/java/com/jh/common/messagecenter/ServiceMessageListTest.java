/*
 * Robolectric test that a service message arriving over the socket connection shows up in the
 * customer-service message list. After login from login.json the list has one row. The test then
 * opens the socket with a fixed id and the user id, and waits until the contacts store holds a row
 * with scene type service-store-1. It opens the list again and checks the second row's name and
 * content. The stub server answers from the service-messages folder, its log is discarded, and
 * teardown closes the socket before stopping the server.
 */
package com.jh.common.messagecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.jh.common.login.ILoginService;
import com.jh.common.messagecenter.protocal.SocketApi;
import com.jh.customerservice.activity.ServiceMessageActivity;
import com.jh.publiccontact.db.NewlyContactsHelperNew;
import com.jh.stubs.server.StubServer;
import com.pelmedor.commonlib.customerservicecomponent.R;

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
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ServiceMessageListTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @After
    public void stop() {
        // The test opens the socket itself, so it is closed here, before the server it talks to
        // stops.
        SocketApi.getInstance(app).closeSocket();
        server.stop();
    }

    /**
     * Polls done for up to 30 seconds, idling the main looper every 100 ms so main-thread work
     * caused by socket messages gets to run.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    @Test
    public void aServiceMessageOfTheConnectionShowsInTheList() throws Exception {
        server = new StubServer(new File("src/test/resources/shell/service-messages"), StubServer.appPort(),
                new PrintStream(new ByteArrayOutputStream(), true)).start();
        ILoginService.getIntance().login(app, "zhangsan", new String(Files.readAllBytes(
                Paths.get("src/test/resources/fw_core/login.json")), StandardCharsets.UTF_8));
        // Before the socket is opened the list has exactly one row.
        assertEquals(1, Robolectric.buildActivity(ServiceMessageActivity.class).setup().get()
                .<ListView>findViewById(R.id.lv_news).getCount());

        // Opens the connection directly with a fixed identifier and the logged-in user's id,
        // instead of through a service.
        SocketApi.getInstance(app).initSocket("ebe984af-9aee-4d5f-a8d9-8d2149d79128", ILoginService.getIntance().getLoginUserId());
        // Waits on the stored contact rather than on a screen, because the first activity was
        // built before the message arrived.
        await(() -> !NewlyContactsHelperNew.getInstance().query("scene_type=?", new String[] {"service-store-1"}).isEmpty());
        // A fresh activity reads the list again, which is then expected to hold two rows.
        ServiceMessageActivity again = Robolectric.buildActivity(ServiceMessageActivity.class).setup().get();
        await(() -> again.<ListView>findViewById(R.id.lv_news).getCount() == 2);
        ListView shown = again.findViewById(R.id.lv_news);
        // ListView creates child views only during layout, so it is measured and laid out at 1080
        // by 1920 before getChildAt(1) can return the second row.
        shown.measure(0, 0);
        shown.layout(0, 0, 1080, 1920);
        assertEquals("门店客服", ((TextView) shown.getChildAt(1).findViewById(R.id.cs_session_name)).getText().toString());
        assertEquals("您好，巡检报告已生成", ((TextView) shown.getChildAt(1).findViewById(R.id.cs_session_content)).getText().toString());
    }
}
