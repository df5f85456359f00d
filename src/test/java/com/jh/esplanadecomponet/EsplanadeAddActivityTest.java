package com.jh.esplanadecomponet;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.bjygcy_01.R;
import com.jh.common.login.ILoginService;
import com.jh.esplanadecomponet.activity.EsplanadeAddActivity;
import com.jh.stubs.server.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class EsplanadeAddActivityTest {
    private StubServer server;
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private EsplanadeAddActivity open() throws Exception {
        server = new StubServer(new File("src/test/resources/ecommerce/esplanade"), StubServer.appPort(),
                new PrintStream(log, true)).start();
        Application app = RuntimeEnvironment.getApplication();
        ILoginService.getIntance().login(app, "zhangsan",
                new String(Files.readAllBytes(Paths.get("src/test/resources/ecommerce/zhangsan.json")), StandardCharsets.UTF_8));
        EsplanadeAddActivity activity = Robolectric.buildActivity(EsplanadeAddActivity.class).setup().get();
        RecyclerView topics = activity.findViewById(R.id.rc_talk);
        await(() -> topics.getAdapter() != null && topics.getAdapter().getItemCount() == 2 && topics.getChildCount() > 0);
        ((EditText) activity.findViewById(R.id.ed_add)).setText("今天门店上新了时令水果");
        topics.getChildAt(0).findViewById(R.id.tv_name).performClick();
        return activity;
    }

    @Test
    public void topicsLoadAndAPostWithoutLocationAsksForIt() throws Exception {
        EsplanadeAddActivity activity = open();
        activity.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("请选择位置"));
        assertTrue(!log.toString().contains("AddMNewsData"));
    }
}
