/*
 * Runs AdConfigServer's download of an ad image against a StubServer that serves the web-ads
 * folder. The test then checks the local path the service keeps.
 */
package com.jh.admanagercomponent;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.jh.admanagercomponent.server.AdConfigServer;
import com.jh.stubs.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

@RunWith(RobolectricTestRunner.class)
public class AdConfigServerTest {
    private StubServer server;

    @Before
    public void serve() throws Exception {
        // Serves web-ads on StubServer.appPort for each test. Its log goes to a buffer nobody
        // reads.
        server = new StubServer(new File("src/test/resources/web-ads"), StubServer.appPort(),
                new PrintStream(new ByteArrayOutputStream(), true)).start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Runs the IntentService's handleIntent directly on the test thread with the network_img_url
     * extra. Once it returns, it reads local_img_url from the "sp_ad" preferences. The result is
     * null if the service never stored it.
     */
    private static String download(String url) {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildIntentService(AdConfigServer.class,
                new Intent(app, AdConfigServer.class).putExtra("network_img_url", url)).handleIntent();
        return app.getSharedPreferences("sp_ad", Context.MODE_PRIVATE).getString("local_img_url", null);
    }

    /** The ad image is saved on the device and its local path kept for the ad view. */
    @Test
    public void keepsLocalImage() throws Exception {
        String base = "http://localhost:" + StubServer.appPort() + "/ad/";
        String local = download(base + "splash.png");
        // The kept path must name an existing file. The path itself is the message if it does not.
        assertTrue(local, new File(local).isFile());
        // The saved file must also pass the service's own isImageFile check.
        assertTrue(AdConfigServer.isImageFile(local));
    }
}
