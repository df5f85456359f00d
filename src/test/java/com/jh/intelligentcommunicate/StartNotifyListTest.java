/*
 * Checks where the notify-list entry point goes from a plain activity. A logged-in user lands on
 * the sender list. Without a login the entry point opens the login screen. With no active network
 * it only shows a toast and starts nothing.
 */
package com.jh.intelligentcommunicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;

import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.intelligentcommunicate.DependencyManage.StartNotifyListActivity;
import com.jh.intelligentcommunicate.activitys.SenderNotifyListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class StartNotifyListTest {

    @Test
    public void aLoggedInUserOfAnotherAppGetsTheSenderList() throws Exception {
        // The login reply is read from the shared notices resource file.
        ILoginService.getIntance().login(RuntimeEnvironment.getApplication(), "zhangsan",
                new String(Files.readAllBytes(Paths.get("src/test/resources/notices/zhangsan.json")), StandardCharsets.UTF_8));
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // viewActivity starts the next screen from the given activity; the started intent is read
        // back through the shadow.
        new StartNotifyListActivity().viewActivity(home);
        assertEquals(SenderNotifyListActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutNetworkOnlyAToastAndLoggedOutTheLogin() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        new StartNotifyListActivity().viewActivity(home);
        // No login was done in this test, so the entry point opens the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Clearing the active network info means there is no connection on the next call.
        shadowOf((ConnectivityManager) home.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        new StartNotifyListActivity().viewActivity(home);
        // Only the no-network toast is shown.
        assertEquals("无网络连接，请检查网络！", ShadowToast.getTextOfLatestToast());
        // The first intent was already taken by getNextStartedActivity, so null here means the
        // second call started nothing.
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
