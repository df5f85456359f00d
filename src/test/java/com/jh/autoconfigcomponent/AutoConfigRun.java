/*
 * Base class for tests that run the app against StubServer on folders of test resources and log in
 * as zhangsan. serve starts the server and logs in, the @After stop shuts the server and clears
 * the static user identity, and await polls the main looper until a condition holds. The server
 * writes its log into log, which subclasses search for the requests the app sent.
 */
package com.jh.autoconfigcomponent;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jh.common.login.ILoginService;
import com.jh.jhjsoncom.config.Constans;
import com.jh.stubs.server.StubServer;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

/** The auto-config tests' start: the server stand-in on folders of src/test/resources, and zhangsan logged in. */
public abstract class AutoConfigRun {
    /**
     * Login answer for user u-1 in org org-17 with session s-1.
     */
    private static final String ANSWER = "{\"IsSuccess\":true,\"Message\":\"\",\"ContextDTO\":{\"LoginUserID\":\"u-1\","
            + "\"LoginUserName\":\"zhangsan\",\"NickName\":\"张三\",\"SessionId\":\"s-1\",\"LoginOrg\":\"org-17\"}}";
    private StubServer server;
    protected final ByteArrayOutputStream log = new ByteArrayOutputStream();

    /**
     * Each folder name is resolved under src/test/resources and all of them are handed to one
     * server; subclasses call this before the app makes requests.
     */
    protected void serve(String... folders) throws Exception {
        File[] data = new File[folders.length];
        for (int i = 0; i < folders.length; i++) {
            data[i] = new File("src/test/resources/" + folders[i]);
        }
        // The print stream flushes on each line, so log.toString sees each request as it is
        // logged.
        server = new StubServer(data, StubServer.appPort(), new PrintStream(log, true)).start();
        ILoginService.getIntance().login(RuntimeEnvironment.getApplication(), "zhangsan", ANSWER);
    }

    @After
    public void stop() {
        server.stop();
        // Constans.userIdentity is static, so it is reset so the next test does not inherit it.
        Constans.userIdentity = "";
    }

    /**
     * Polls every 50 ms, idling the main looper so posted callbacks run, and fails with "timed
     * out" after 30 seconds.
     */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
