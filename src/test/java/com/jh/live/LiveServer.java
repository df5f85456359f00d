package com.jh.live;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jh.common.login.ILoginService;
import com.jh.stubs.server.StubServer;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

/** The live tests' start-up: zhangsan logged in and the server stand-in on a data folder. */
public class LiveServer extends ExternalResource {
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private final String dir;
    private StubServer server;

    public LiveServer(String dir) {
        this.dir = dir;
    }

    @Override
    protected void before() throws Throwable {
        ILoginService.getIntance().login(RuntimeEnvironment.getApplication(), "zhangsan",
                "{\"IsSuccess\":true,\"ContextDTO\":{\"LoginUserID\":\"u-1\",\"LoginUserName\":\"zhangsan\",\"SessionId\":\"s-1\"}}");
        serve(dir);
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Serves another data folder from now on. */
    public void serve(String dir) throws Exception {
        if (server != null) {
            server.stop();
        }
        server = new StubServer(new File(dir), StubServer.appPort(), new PrintStream(log, true)).start();
    }

    /** The requests logged so far. */
    public String log() {
        return log.toString();
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    public static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
