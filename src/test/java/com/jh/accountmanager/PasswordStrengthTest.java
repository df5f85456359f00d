/*
 * Checks the password-strength flow of the account manager against a StubServer that serves the
 * shell/password folder and logs requests into log. serveAndLogIn must run first in every test,
 * because stop calls server.stop() without a null check. One test starts MainActivity and waits
 * for the weak-password dialog, whose confirm button must open AccountSetPasswordActivity. The
 * other types into that activity's fields and checks when submit is enabled, which toast follows,
 * and what request is sent.
 */
package com.jh.accountmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import com.jh.common.login.ILoginService;
import com.jh.placerTemplate.activity.MainActivity;
import com.jh.stubs.server.StubServer;
import com.pelmedor.commonlib.accountmanager.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class PasswordStrengthTest {
    /**
     * Robolectric gives each test a fresh application, and the login and the started activities
     * are looked up on it.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The server writes its request log here. Assertions print the whole log as their message when
     * they fail.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * The login uses the user in fw_core/login.json. The server must be up first so the requests
     * after login find it.
     */
    private void serveAndLogIn() throws Exception {
        server = new StubServer(new File("src/test/resources/shell/password"), StubServer.appPort(),
                new PrintStream(log, true)).start();
        ILoginService.getIntance().login(app, "zhangsan", new String(Files.readAllBytes(
                Paths.get("src/test/resources/fw_core/login.json")), StandardCharsets.UTF_8));
    }

    /**
     * Waits at most 30 seconds, running main-looper tasks between 50 ms sleeps. It fails with
     * "timed out" if the condition never holds.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void aWeakPasswordIsOfferedANewOneAfterLogin() throws Exception {
        serveAndLogIn();
        Robolectric.buildActivity(MainActivity.class).setup();
        // The wait needs both a dialog and its tv_sure view, so a different dialog shown earlier
        // does not end the wait.
        await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure) != null);
        // The GetUserBeforeSep request must carry a userId starting with 6f1c2a44. The log is the
        // failure message.
        assertTrue(log.toString(), log.toString().contains("GetUserBeforeSep {\"userId\":\"6f1c2a44"));
        Dialog tip = ShadowDialog.getLatestDialog();
        tip.findViewById(R.id.tv_sure).performClick();
        // The confirm button must start AccountSetPasswordActivity. Only the class name of the
        // next started activity is compared.
        assertEquals(AccountSetPasswordActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onlyAStrongPasswordIsSentAndTheServersAnswerIsShown() throws Exception {
        serveAndLogIn();
        AccountSetPasswordActivity activity = Robolectric.buildActivity(AccountSetPasswordActivity.class).setup().get();
        EditText password = activity.findViewById(R.id.et_password);
        EditText confirm = activity.findViewById(R.id.et_password_confirm);
        // "abcdefgh1!" has lower-case letters, a digit and a symbol in ten characters, but no
        // capital. Submit stays disabled for it.
        password.setText("abcdefgh1!");
        confirm.setText("abcdefgh1!");
        assertFalse(activity.findViewById(R.id.tv_submit).isEnabled());
        // Adding one capital, "Abcdefgh1!", enables submit while the confirm field still holds the
        // old text. Enabling depends on strength only, and a match is checked on click.
        password.setText("Abcdefgh1!");
        assertTrue(activity.findViewById(R.id.tv_submit).isEnabled());
        activity.findViewById(R.id.tv_submit).performClick();
        // The mismatch is caught on click with a toast. The activity does not finish.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        confirm.setText("Abcdefgh1!");
        activity.findViewById(R.id.tv_submit).performClick();
        // With both fields equal the request goes out, and the activity finishes once the server
        // answers.
        await(activity::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(log.toString(), log.toString().contains("ChangePassWord {\"newPwd\":\"Abcdefgh1!\""));
    }
}
