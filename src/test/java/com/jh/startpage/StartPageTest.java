/*
 * Checks which screens the start activity InitAcitivity$ opens: MainActivity and LoginActivity
 * while no user is saved, and only MainActivity once a user has logged in. opened() builds the
 * start activity and collects the class names of all activities it started; the test calls it once
 * before and once after logging in from a JSON file.
 */
package com.jh.startpage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.placerTemplate.activity.MainActivity;
import com.jh.startpage.activity.InitAcitivity$;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class StartPageTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Drains every intent started since the last call, so the second call sees only what the
     * second launch opened; a set ignores order and duplicates.
     */
    private Set<String> opened() {
        Robolectric.buildActivity(InitAcitivity$.class).setup();
        Set<String> opened = new HashSet<>();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            opened.add(next.getComponent().getClassName());
        }
        return opened;
    }

    @Test
    public void theStartOpensTheLoginOverTheTabsUntilAUserIsSaved() throws Exception {
        Set<String> both = new HashSet<>();
        both.add(MainActivity.class.getName());
        both.add(LoginActivity.class.getName());
        assertEquals(both, opened());

        // Saves a user from the fixture, then launches again, when only the tabs should open.
        ILoginService.getIntance().login(app, "zhangsan", new String(Files.readAllBytes(
                Paths.get("src/test/resources/fw_core/login.json")), StandardCharsets.UTF_8));
        Set<String> tabs = new HashSet<>();
        tabs.add(MainActivity.class.getName());
        assertEquals(tabs, opened());
    }
}
