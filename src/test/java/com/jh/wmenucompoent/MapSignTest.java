package com.jh.wmenucompoent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jh.common.login.ILoginService;
import com.jh.stubs.server.StubServer;
import com.jh.wmenucompoent.activities.MapSignActivity;
import com.jh.wmenucompoent.activities.MapSignIntelligenceActivity;
import com.pelmedor.commonlib.wmenucompoent.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MapSignTest {
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void theMapSignInAsksTheWorkPlacesAndTheDaysSignInsAndShowsTheServersDate() throws Exception {
        ILoginService.getIntance().login(RuntimeEnvironment.getApplication(), "zhangsan",
                new String(Files.readAllBytes(Paths.get("src/test/resources/wmenu/zhangsan.json")), StandardCharsets.UTF_8));
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        server = new StubServer(new File("src/test/resources/wmenu/mapsign"), StubServer.appPort(),
                new PrintStream(log, true)).start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapSignIntelligenceActivity.class);
        intent.putExtra("Latitude", 39.9087);
        intent.putExtra("Longitude", 116.4591);
        MapSignIntelligenceActivity activity = Robolectric.buildActivity(MapSignIntelligenceActivity.class, intent).setup().get();
        TextView date = activity.findViewById(R.id.timer1);
        await(() -> "2026.12.15".equals(date.getText().toString()) && log.toString().contains("theDayWorkList"));
    }

    @Test
    public void theSignInMapOpenedAtAPositionLogsInToTheWorkServiceAndShowsTheServersDate() throws Exception {
        ILoginService.getIntance().login(RuntimeEnvironment.getApplication(), "zhangsan",
                new String(Files.readAllBytes(Paths.get("src/test/resources/wmenu/zhangsan.json")), StandardCharsets.UTF_8));
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        server = new StubServer(new File("src/test/resources/wmenu/work"), StubServer.appPort(),
                new PrintStream(log, true)).start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapSignActivity.class)
                .putExtra("lat", "39.9087").putExtra("lng", "116.4591");
        MapSignActivity activity = Robolectric.buildActivity(MapSignActivity.class, intent).setup().get();
        TextView date = activity.findViewById(R.id.timer1);
        await(() -> "2026.12.15".equals(date.getText().toString())
                && log.toString().contains("getWorkAddress?access_token=tk-5e21")
                && log.toString().contains("theDayWorkList?access_token=tk-5e21"));
    }
}
