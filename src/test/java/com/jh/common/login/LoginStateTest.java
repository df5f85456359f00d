/*
 * Robolectric tests of how login state is kept in the SharedPreferences file named by
 * SharedPreferencesUtil.FILE. The first test registers a LoginCallback and logs in with the JSON
 * answer in login.json. It then calls restart() so the reads that follow go through preferences
 * reloaded from disk, and checks the user fields. It logs out, restarts again, and checks what is
 * cleared, what is kept and the order of the callbacks. The second test stores a non-JSON value
 * under the user key and expects the service to report that no one is logged in.
 */
package com.jh.common.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.jh.common.bean.ContextDTO;
import com.jh.common.login.callback.LoginCallback;
import com.jh.common.login.callback.LoginReceiver;
import com.jh.userinfo.UserInfoController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LoginStateTest {
    /**
     * Has to match the user id inside login.json; after logout it is still expected as the last
     * user id.
     */
    private static final String USER_ID = "6f1c2a44-0b7e-4f4e-9d8a-2f5e3c1b7a10";

    private final Application app = RuntimeEnvironment.getApplication();

    private static String answer() throws Exception {
        // trim() drops surrounding whitespace, such as a final newline in the file, before the
        // answer is handed to login.
        return new String(Files.readAllBytes(Paths.get("src/test/resources/fw_core/login.json")), StandardCharsets.UTF_8).trim();
    }

    /**
     * A new process: the settings as the last one left them on disk, read anew. The components'
     * own threads may write the file meanwhile, so it is read anew until it holds what it held.
     */
    private void restart() throws Exception {
        // Robolectric keeps preferences as an XML file under the app's data directory, at the same
        // relative path Android uses.
        File file = new File(app.getDataDir(), "shared_prefs/" + SharedPreferencesUtil.FILE + ".xml");
        // At most five tries; if the file never settles the method returns anyway and the asserts
        // that follow decide the outcome.
        for (int attempt = 0; attempt < 5; attempt++) {
            // Snapshot of the in-memory values, copied into a new HashMap so later writes to the
            // live preferences cannot change it.
            Map<String, ?> held = new HashMap<>(app.getSharedPreferences(SharedPreferencesUtil.FILE, Context.MODE_PRIVATE).getAll());
            byte[] written = Files.readAllBytes(file.toPath());
            // Deleting removes both the file and the cached preferences instance, so once the
            // saved bytes are written back the next getSharedPreferences parses them afresh.
            app.deleteSharedPreferences(SharedPreferencesUtil.FILE);
            Files.write(file.toPath(), written);
            // Equal maps mean no component thread wrote between the snapshot and the byte copy, so
            // the reloaded state is what memory held; otherwise the copy is retried.
            if (held.equals(app.getSharedPreferences(SharedPreferencesUtil.FILE, Context.MODE_PRIVATE).getAll())) {
                return;
            }
        }
    }

    @Test
    public void theLoggedInUserOutlivesARestartUntilLogout() throws Exception {
        final List<String> told = new ArrayList<>();
        // Each callback appends one line, so the final list shows which notifications arrived and
        // in what order.
        LoginReceiver.registerCallBack(app, new LoginCallback() {
            @Override
            public void login(String userId, boolean fromRegister) {
                told.add("login " + userId);
            }

            @Override
            public void logout(String userId) {
                told.add("logout " + userId);
            }

            @Override
            public void loginCancel() {
                told.add("cancel");
            }
        });
        ILoginService service = ILoginService.getIntance();
        assertFalse(service.isUserLogin());

        // The second argument is the server's raw login answer, which login parses and stores.
        service.login(app, "13800000000", answer());
        restart();

        // These reads come after the reload from disk, so they only pass if login wrote the values
        // to the file.
        assertTrue(service.isUserLogin());
        assertEquals(USER_ID, service.getLoginUserId());
        assertEquals("13800000000", service.getAccount());
        assertEquals("zhangsan", service.getLoginUserName());
        assertEquals("a9d3e7c2", ContextDTO.getCurrentSessionId());
        assertEquals("张三", UserInfoController.getDefault().getBasicUserInfo().getName());

        service.logout(app);
        restart();
        // Lets logout work posted to the main thread run before the state is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(service.isUserLogin());
        // After logout the user id reads as an empty string, while the last user id and the
        // account are still returned.
        assertEquals("", service.getLoginUserId());
        assertNull(UserInfoController.getDefault().getBasicUserInfo());
        assertEquals(USER_ID, service.getLastUserId());
        assertEquals("13800000000", service.getAccount());
        // Exactly one login and one logout notification, in that order, and no cancel.
        assertEquals("[login " + USER_ID + ", logout " + USER_ID + "]", told.toString());
    }

    @Test
    public void anUnreadableLoginCountsAsLoggedOut() {
        // commit() writes synchronously, so the read below already sees the unreadable value.
        app.getSharedPreferences(SharedPreferencesUtil.FILE, Context.MODE_PRIVATE).edit()
                .putString(SharedPreferencesUtil.KEY_USER_INFO, "<html>").commit();
        assertFalse(ILoginService.getIntance().isUserLogin());
        // An unreadable stored user leaves no context instance at all, not an empty one.
        assertNull(ContextDTO.getInstance());
    }
}
