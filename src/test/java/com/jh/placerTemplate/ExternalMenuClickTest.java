/*
 * Starts the full home screen against a stub server with a logged-in user, then asks the
 * implementation ImplerControl returns for IExternalMenuClick to open the menu with id m_detect.
 * The test passes when that starts DetectNetworkActivity.
 */
package com.jh.placerTemplate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.jh.placerTemplate.activity.MainActivity;
import com.jh.placerTemplate.analytical.menu.MenuControllerImpl;
import com.jh.placertemplateinterface.Interface.IExternalMenuClick;
import com.jh.stubs.server.StubServer;
import com.pelmedor.detectnetwork.activities.DetectNetworkActivity;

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

/** Another part opens a home menu by its id as a tap on it would. */
@RunWith(RobolectricTestRunner.class)
public class ExternalMenuClickTest {
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aMenuIdOpensItsScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Serves the canned responses under shell/good on the app's port; what the server prints
        // goes to a buffer that is never read.
        server = new StubServer(new File("src/test/resources/shell/good"), StubServer.appPort(),
                new PrintStream(new java.io.ByteArrayOutputStream(), true)).start();
        // Logs in with a saved login answer so the home screen loads for a signed-in user.
        ILoginService.getIntance().login(app, "zhangsan", new String(Files.readAllBytes(
                Paths.get("src/test/resources/fw_core/login.json")), StandardCharsets.UTF_8));
        ShadowEnvironment.addExternalDir("sdcard");
        // Granted up front so the home screen's setup finds these permissions already held.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        Robolectric.buildActivity(MainActivity.class).setup();
        long end = System.currentTimeMillis() + 30000;
        // The menu controller appears only after the screen's asynchronous setup, so this polls
        // for up to 30 seconds, moving the looper clock 100 ms and sleeping 50 ms of real time
        // each round.
        while (MenuControllerImpl.getInstance() == null) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        ((IExternalMenuClick) ImplerControl.getInstance().getImpl("placerTemplate", "IExternalMenuClick", null))
                .onExternalClick("m_detect");
        // The external click shows up as the next started activity.
        assertEquals(DetectNetworkActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
