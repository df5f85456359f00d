/*
 * Feeds Wi-Fi state-change intents to WifiReceiver and WifiReceiverNew while a shadowed
 * WifiManager reports a chosen SSID, against StubServer data from autoconfig whose output is kept
 * in log. Before each test, serve grants the Wi-Fi and location permissions, makes a connected
 * Wi-Fi network active and stores "store-1" under "PageStoreId" in preferences. Each test waits on
 * a flag set by its CallbackListener, then checks the request names and body fields in log.
 */
package com.jh.autoconfigcomponent;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.jh.autoconfigcomponent.service.WifiReceiver;
import com.jh.autoconfigcomponent.service.WifiReceiverNew;
import com.jh.autoconfigcomponent.viewcontainer.customize_view.MineFamilyDynamicsView;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.stubs.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class WifiReceiverTest {
    private StubServer server;
    /**
     * Collects everything the server prints; the tests search it for request names and body
     * fields.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @Before
    public void serve() throws Exception {
        server = new StubServer(new File("src/test/resources/autoconfig"), StubServer.appPort(), new PrintStream(log, true)).start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // Stored before any receiver runs.
        JHSharedPreferencesUtils.init(app).put("PageStoreId", "store-1");
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Same polling as elsewhere: up to 30 s, idling the main looper one simulated second per round
     * with a 50 ms real sleep.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(50);
        }
    }

    @Test
    public void theOlderReceiverReportsLeavingOnAnotherWifi() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        // The SSID is set with surrounding quotes.
        shadowOf(wifi).setSSID("\"Office\"");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        // A one-element array, so the anonymous listener can set a flag the lambda below reads.
        boolean[] left = new boolean[1];
        WifiReceiver receiver = new WifiReceiver(new MineFamilyDynamicsView.CallbackListener() {
            @Override
            public void connect() {
            }

            @Override
            public void disconnect() {
                left[0] = true;
            }
        });
        // onReceive is called directly with the intent instead of sending a broadcast.
        receiver.onReceive(app, new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION));
        await(() -> left[0]);
        // Expects a GetStoreBaseInfo request carrying scene "1".
        assertTrue(log.toString(), log.toString().contains("GetStoreBaseInfo") && log.toString().contains("\"scene\":\"1\""));
    }

    @Test
    public void joiningTheHomeWifiReportsComingHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("\"Home\"");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider is enabled so that the simulated fixes below are handed out.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        boolean[] connected = new boolean[1];
        // The receiver comes from getInstance, and the test's listener is set on it.
        WifiReceiverNew receiver = WifiReceiverNew.getInstance();
        receiver.setCallbackListener(new MineFamilyDynamicsView.CallbackListener() {
            @Override
            public void connect() {
                connected[0] = true;
            }

            @Override
            public void disconnect() {
            }
        });

        receiver.onReceive(app, new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION));
        // The server says the user is away, and its home Wi-Fi names include the one joined.
        await(() -> log.toString().contains("leavehomesetting"));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        fix.setTime(System.currentTimeMillis());
        // The fix is sent again on every poll, so a location listener that registers at any point
        // still receives one.
        await(() -> {
            shadowOf(locations).simulateLocation(fix);
            return connected[0];
        });
        // Expects a POST to the messages path with type "1" and the Wi-Fi name "Home" without its
        // quotes.
        assertTrue(log.toString(), log.toString().contains("POST /PatrolStoreAddress/watchdog/api/messages ")
                && log.toString().contains("\"type\":\"1\"") && log.toString().contains("\"wifiName\":\"Home\""));
    }
}
