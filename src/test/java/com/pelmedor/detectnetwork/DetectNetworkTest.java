/*
 * Runs the network detection screen against StubServer data from a per-test directory and checks
 * what it reports. detect() taps the start button, waits for the screen to launch its result
 * screen and returns that intent. Its NetworkBeam extra is inspected directly and is also used to
 * build DetectResultAcitivty. The cache test runs detection twice in one test and resets the
 * request log between runs, so the second run's requests can be checked on their own. The failure
 * cases are recognised by the port state text.
 */
package com.pelmedor.detectnetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.stubs.server.StubServer;
import com.pelmedor.detectnetwork.activities.DetectNetworkActivity;
import com.pelmedor.detectnetwork.activities.DetectResultAcitivty;
import com.pelmedor.detectnetwork.bean.NetworkBeam;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class DetectNetworkTest {
    private StubServer server;
    /**
     * Holds every request the StubServer prints; theNextRunUsesTheCachedConfig clears it between
     * runs.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    private void serve(String data) throws Exception {
        server = new StubServer(new File("src/test/resources/detect/" + data), StubServer.appPort(), new PrintStream(log, true)).start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
    }

    @After
    public void stop() {
        // The null check keeps teardown from failing if serve() was never reached.
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Polls every 50 ms for up to 30 s, idling the main looper between checks, and fails with
     * "timed out" when time runs out.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private Intent detect(DetectNetworkActivity activity) throws InterruptedException {
        activity.findViewById(R.id.tv_exe).performClick();
        // A one-element array lets the lambda store the intent; getNextStartedActivity removes the
        // intent from the queue, so it must be kept by the call that finds it.
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void detectionChecksTheListedServersAndShowsTheResult() throws Exception {
        serve("config");
        DetectNetworkActivity activity = Robolectric.buildActivity(DetectNetworkActivity.class).setup().get();
        Intent result = detect(activity);

        NetworkBeam beam = result.getParcelableExtra("result");
        assertNotNull(beam.getNetowrk());
        // The two listed servers come back in order, with connect states 1 and 0.
        assertEquals(1, beam.getServerPort().get(0).getConnectState());
        assertEquals(0, beam.getServerPort().get(1).getConnectState());

        DetectResultAcitivty screen = Robolectric.buildActivity(DetectResultAcitivty.class, result).setup().get();
        // The count label covers both servers, matching the two rows the adapter holds.
        assertEquals("捡测总数:2", ((TextView) screen.findViewById(R.id.tv_server_port_count)).getText().toString());
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.rv_server_reuslt)).getAdapter().getItemCount());
        assertEquals("合格", ((TextView) screen.findViewById(R.id.tv_detect_lost_result2)).getText().toString());
    }

    @Test
    public void theNextRunUsesTheCachedConfig() throws Exception {
        serve("config");
        detect(Robolectric.buildActivity(DetectNetworkActivity.class).setup().get());
        log.reset();
        // A fresh activity in the same test still finds the config that the first run fetched.
        detect(Robolectric.buildActivity(DetectNetworkActivity.class).setup().get());
        // The log is passed as the failure message, so a failing run shows which requests were
        // made.
        assertTrue(log.toString(), !log.toString().contains("GetNetConfig"));
    }

    @Test
    public void aFailedConfigFetchShowsTheErrorState() throws Exception {
        detectShowsTheErrorState("empty");
    }

    @Test
    public void aConfigWithoutServersShowsTheErrorState() throws Exception {
        detectShowsTheErrorState("no-hosts");
    }

    /**
     * Taps start and waits until the port state reads "失败"; if it never does, await fails after 30
     * s.
     */
    private void detectShowsTheErrorState(String data) throws Exception {
        serve(data);
        DetectNetworkActivity activity = Robolectric.buildActivity(DetectNetworkActivity.class).setup().get();
        activity.findViewById(R.id.tv_exe).performClick();
        TextView portState = activity.findViewById(R.id.tv_port_state);
        await(() -> "失败".equals(portState.getText().toString()));
    }
}
