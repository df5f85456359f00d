/*
 * Starts the home screen against a stub server with a saved login and checks the layout built from
 * the server's answer: three bottom tabs in a fixed order and menu items that open their screens.
 * Views are found by walking the decor view tree, by id with texts() or by label with withText(),
 * and tap() clicks the nearest ancestor that handles clicks. Taps are spaced by more than a second
 * of real time.
 */
package com.jh.placerTemplate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.placerTemplate.activity.MainActivity;
import com.jh.stubs.server.StubServer;
import com.pelmedor.commonlib.placertemplate.R;
import com.pelmedor.detectnetwork.activities.DetectNetworkActivity;

import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Polls for up to 30 seconds of real time; each round advances the main looper clock by 100 ms
     * so delayed tasks run, and sleeps 50 ms so background threads can finish.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /**
     * Collects, depth first and in tree order, the text of every view with the given id; such
     * views must be TextViews, or the cast throws.
     */
    private static List<String> texts(View view, int id, List<String> into) {
        if (view.getId() == id) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), id, into);
            }
        }
        return into;
    }

    /**
     * Returns the first TextView, depth first, whose text equals the given string, or null when
     * none does.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void tap(View view) {
        // A label may have no listener of its own, so this climbs to the nearest ancestor that has
        // one; the view passed must have such an ancestor.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    @Test
    public void theServersLayoutGivesTheTabsAndItsItemsOpenTheirScreens() throws Exception {
        server = new StubServer(new File("src/test/resources/shell/good"), StubServer.appPort(),
                new PrintStream(new java.io.ByteArrayOutputStream(), true)).start();
        ILoginService.getIntance().login(app, "zhangsan", new String(Files.readAllBytes(
                Paths.get("src/test/resources/fw_core/login.json")), StandardCharsets.UTF_8));
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        List<String> tabs = new ArrayList<>();
        tabs.add("首页");
        tabs.add("消息");
        tabs.add("我的");
        // The tabs come from the server's layout, so this waits until exactly these three labels
        // appear, in this order.
        await(() -> tabs.equals(texts(root, R.id.homebutton_text, new ArrayList<>())));
        // The network-check item must be among the menu names before it is tapped.
        assertTrue(texts(root, R.id.placer_menu_name, new ArrayList<>()).contains("网络检测"));

        tap(withText(root, "网络检测"));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(DetectNetworkActivity.class.getName(), opened.getComponent().getClassName());

        // Waits out the one-second window noted below before the notice item is tapped.
        Thread.sleep(1100);
        tap(withText(root, "门店公告"));
        JHWebViewData page = (JHWebViewData) shadowOf(app).getNextStartedActivity().getSerializableExtra(JHWebviewConstants.PASSDATA);
        // The notice item opens a web page whose address points at the stub server's port.
        assertEquals("http://localhost:" + StubServer.appPort() + "/web/notice.html", page.getUrl());

        Thread.sleep(1100); // a second tap within a second counts as the same tap
        tap(withText(root, "退出登录"));
        // Logging out clears the login state and opens the login screen.
        assertFalse(ILoginService.getIntance().isUserLogin());
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
