/*
 * Tests the family-group screens, two Wi-Fi receivers and the foreground service against a
 * StubServer that serves the live-livegroup folder and logs requests into a buffer. Setup fakes a
 * connected Wi-Fi network named MyHome and grants Wi-Fi state and location permissions. The tests
 * then assert on the logged request lines and bodies: the dynamics list reloading after disarming,
 * each receiver posting a coming-home message, and the service's notification opening the main
 * activity.
 */
package com.jh.live.livegroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.component.getImpl.ImplerControl;
import com.jh.live.livegroup.broadcast.WifiReceiver;
import com.jh.live.livegroup.service.MyForegroundService;
import com.jh.live.livegroup.singleview.FamilyDynamicsView;
import com.jh.livecomeinterface.WifiReceiverNewInterface;
import com.jh.stubs.server.StubServer;
import com.pelmedor.commonlib.livecom.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class LiveGroupTest {
    private StubServer server;
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private Application app;

    @Before
    public void serve() throws Exception {
        server = new StubServer(new File("src/test/resources/live-livegroup"), StubServer.appPort(), new PrintStream(log, true)).start();
        app = RuntimeEnvironment.getApplication();
        // Reports an active, connected Wi-Fi network, so connectivity checks see the device online
        // over Wi-Fi.
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // MyHome is the name one test stores as the home Wi-Fi and another expects as wifiName in
        // the posted message.
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("MyHome");
        shadowOf((WifiManager) app.getSystemService(WifiManager.class)).setConnectionInfo(wifi);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Polls for up to 30 seconds, draining the main looper and sleeping 50 ms between checks so
     * server replies posted to the main thread get handled; it fails with "timed out" once the
     * time is up.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Builds the broadcast sent when Wi-Fi reaches the connected state, with the network info
     * attached as an extra.
     */
    private static Intent connected() {
        return new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
    }

    @Test
    public void familyDynamicsListsTheDayAndDisarmingReloads() throws Exception {
        // The chosen day and the alias arrive as extras; the alias must become the title, and the
        // day must reappear as subTime in the reload request.
        Intent intent = new Intent(app, FamilyDynamicsActivity.class).putExtra("chooseTime", "2024-05-20").putExtra("alias", "我的家");
        FamilyDynamicsActivity activity = Robolectric.buildActivity(FamilyDynamicsActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_family_dynamics_title_messages);
        await(() -> list.getAdapter() != null);
        // The list is expected to hold three rows from the stubbed messages for that day.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("我的家", ((TextView) activity.findViewById(R.id.img_family_dynamics_title_text)).getText().toString());
        // Layout is needed before getChildAt can return the first row; an AT_MOST height lets the
        // list take no more than its rows need.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        TextView disarm = list.getChildAt(0).findViewById(R.id.tv_start_or_close);
        assertEquals("关闭布防", disarm.getText().toString());

        // Clearing the log lets the checks below see only the requests made after the click.
        log.reset();
        disarm.performClick();
        // The messages request shows the list reloaded, and the arming request must carry
        // armingType=2 for disarming.
        await(() -> log.toString().contains("/watchdog/api/messages?"));
        assertTrue(log.toString(), log.toString().contains("doorSensorArmingSetting?") && log.toString().contains("&armingType=2"));
        assertTrue(log.toString().contains("subTime=2024-05-20"));
    }

    @Test
    public void wifiReceiverNewReportsComingHomeOnTheHomeWifi() throws Exception {
        WifiReceiverNewInterface impl = (WifiReceiverNewInterface) ImplerControl.getInstance().getImpl("LiveComForWifi", "WifiReceiverNewInterface", null);
        // The receiver is obtained from the registry under LiveComForWifi through the interface's
        // getSingleInstance.
        BroadcastReceiver receiver = impl.getSingleInstance();
        receiver.onReceive(app, connected());
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        // Feeds the location on every pass, so it still arrives if updates are requested after the
        // first pass; the wait ends once the store base info request appears.
        await(() -> {
            shadowOf((LocationManager) app.getSystemService(LocationManager.class)).simulateLocation(fix);
            return log.toString().contains("GetStoreBaseInfo");
        });
        await(() -> {
            // Each pass moves the main looper's clock on by a second so delayed posts run, until
            // the POST to the messages endpoint appears.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return log.toString().contains("POST /PatrolStoreAddress2/watchdog/api/messages ");
        });
        assertTrue(log.toString(), log.toString().contains("/watchdog/api/messages/homeState?"));
        // Only the text from the POST line onwards is checked, so the body must carry scene 2, the
        // Wi-Fi name and the latitude given above.
        String post = log.toString().substring(log.toString().indexOf("POST /PatrolStoreAddress2/watchdog/api/messages "));
        assertTrue(post, post.contains("\"scene\":\"2\"") && post.contains("\"wifiName\":\"MyHome\"") && post.contains("\"latitude\":39.9"));
    }

    @Test
    public void wifiReceiverReportsComingHomeAndTellsTheView() throws Exception {
        List<String> told = new ArrayList<>();
        WifiReceiver receiver = new WifiReceiver(new FamilyDynamicsView.CallbackListener() {
            @Override
            public void connect() {
                told.add("connect");
            }

            @Override
            public void disconnect() {
                told.add("disconnect");
            }
        });
        // Stores MyHome under this preference key before the broadcast; with that in place the
        // receiver is expected to report connect.
        com.jh.jhtool.utils.JHSharedPreferencesUtils.init(app).put("wangwangwang_wifi_data_ssid_name", "MyHome");
        receiver.onReceive(app, connected());
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return !told.isEmpty();
        });
        // Exactly one connect call and no disconnect are expected.
        assertEquals(List.of("connect"), told);
        String post = log.toString().substring(log.toString().indexOf("POST /PatrolStoreAddress2/watchdog/api/messages "));
        // The posted body must carry type 1 and scene 2.
        assertTrue(post, post.contains("\"type\":\"1\"") && post.contains("\"scene\":\"2\""));
    }

    @Test
    public void foregroundServiceKeepsItsNotificationOpeningTheMainTabs() {
        // Creating the service is enough for it to post its foreground notification; the title
        // must end with the given suffix, and the content intent must open the main activity named
        // here.
        MyForegroundService service = Robolectric.buildService(MyForegroundService.class).create().get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertTrue(shadowOf(notification).getContentTitle().toString().endsWith(" 守护企业安全"));
        assertEquals("点击打开应用", shadowOf(notification).getContentText().toString());
        assertEquals("com.jh.placerTemplate.activity.MainActivity",
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
