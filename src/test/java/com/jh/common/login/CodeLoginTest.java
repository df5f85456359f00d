/*
 * Robolectric tests of the verification-code login screen against a StubServer that serves canned
 * answers from a folder under src/test/resources/shell and writes each request into an in-memory
 * log. typeCode starts the server for one folder, opens CodeActivity for a +852 number, waits for
 * the code-sent toast, checks the send request in the log and types a six-digit code. Each test
 * then waits until the screen either finishes with the user saved or shows the server's error and
 * stays open. The server field is assigned only in typeCode and stopped after each test.
 */
package com.jh.common.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jh.common.bean.ContextDTO;
import com.jh.common.login.activity.CodeActivity;
import com.jh.stubs.server.StubServer;
import com.pelmedor.commonlib.publiccomponent.R;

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
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class CodeLoginTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private StubServer server;

    @After
    public void stop() {
        // server is assigned only in typeCode, so every test must call typeCode before this
        // teardown runs.
        server.stop();
    }

    /**
     * Polls done every 50 ms for up to 30 seconds, idling the main looper each round so callbacks
     * and toasts posted by background work get to run; the assert fails the test once the deadline
     * has passed.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** The code screen for a phone of Hong Kong, with the code sent; the code typed. */
    private CodeActivity typeCode(String data) throws Exception {
        // The folder name picks the set of canned answers, "good" or "wrong" here; autoflush is
        // on, so log.toString() sees each request as soon as the server prints it.
        server = new StubServer(new File("src/test/resources/shell/" + data), StubServer.appPort(),
                new PrintStream(log, true)).start();
        // The screen sends the code request while it is set up, which is why the toast and the
        // logged request can be awaited right after this call.
        CodeActivity activity = Robolectric.buildActivity(CodeActivity.class,
                CodeActivity.getIntent(app, "13800138000", "", "+852", 0, 3)).setup().get();
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Matched as one contiguous JSON fragment, so the order and spacing of these two fields in
        // the request body matter.
        assertTrue(log.toString(), log.toString().contains("\"NewAccount\":\"13800138000\",\"GenAuthCodeType\":3"));
        assertTrue(log.toString(), log.toString().contains("\"AreaCode\":\"+852\""));
        ((EditText) activity.findViewById(R.id.editText)).setText("123456");
        return activity;
    }

    @Test
    public void aGoodCodeSavesTheUserAndClosesTheLogin() throws Exception {
        CodeActivity activity = typeCode("good");
        // No button is clicked after setText, so the test relies on the typed text alone to send
        // the login, and it waits until finish() has been called.
        await(activity::isFinishing);
        assertTrue(ILoginService.getIntance().isUserLogin());
        assertEquals("zhangsan", ContextDTO.getUserName());
        // The login request must carry the typed code as AuthCode with Password null.
        assertTrue(log.toString(), log.toString().contains("\"Account\":\"13800138000\",\"Password\":null,\"AuthCode\":\"123456\""));
    }

    @Test
    public void aWrongCodeShowsTheServersMessageAndKeepsTheScreen() throws Exception {
        CodeActivity activity = typeCode("wrong");
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ILoginService.getIntance().isUserLogin());
        assertFalse(activity.isFinishing());
        // After a wrong code, the first child view of the container is expected to show empty
        // text.
        assertEquals("", ((TextView) ((ViewGroup) activity.findViewById(R.id.container)).getChildAt(0)).getText().toString());
    }
}
