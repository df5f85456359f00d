/*
 * Loads pictures through JHImageLoader from a local server that serves
 * src/test/resources/fw-screens; serve starts it before each test and stop shuts it after. load
 * puts one ImageView in a blank activity and requests the url scaled to a width of 100. The
 * listener records the outcome in state, and load idles the main looper until state is set or 20 s
 * pass. The tests then read state and the view's layout height.
 */
package com.jh.jhpicture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.stubs.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

@RunWith(RobolectricTestRunner.class)
public class JHImageLoaderTest {
    private StubServer server;
    /**
     * Null until onLoadSucceed or onLoadFailed runs, and load's wait ends on the first non-null
     * value. JUnit builds a new test instance per test, so state starts null in each one.
     */
    private String state;

    @Before
    public void serve() throws Exception {
        server = new StubServer(new File("src/test/resources/fw-screens"), StubServer.appPort(),
                new PrintStream(new ByteArrayOutputStream(), true)).start();
    }

    @After
    public void stop() {
        server.stop();
    }

    private ImageView load(String path) throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView view = new ImageView(activity);
        activity.setContentView(view);
        // The url is built on StubServer.appPort(), so the request reaches the server started in
        // serve.
        JHImageLoader.with(activity).url("http://localhost:" + StubServer.appPort() + "/" + path).toAdaptWidth(100)
                .setLoadStateListener(new ImageLoadStateListener() {
                    @Override
                    public void onLoadStarted(Object placeholder) {
                    }

                    @Override
                    public void onLoading(float progress) {
                    }

                    @Override
                    public void onLoadSucceed(Drawable drawable) {
                        state = "loaded";
                    }

                    @Override
                    public void onLoadFailed(Exception e) {
                        state = "failed";
                    }
                }).into(view);
        long end = System.currentTimeMillis() + 20000;
        // onLoadStarted and onLoading leave state untouched, so only a final outcome ends this
        // loop.
        while (state == null) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return view;
    }

    @Test
    public void aServedPictureLoadsAndSizesTheViewToItsProportions() throws Exception {
        ImageView view = load("img/ok.png");
        assertEquals("loaded", state);
        // ok.png is 40 x 20: a width of 100 gets a height of 50.
        assertEquals(50, view.getLayoutParams().height);
    }

    @Test
    public void aMissingPictureReportsTheFailure() throws Exception {
        load("img/missing.png");
        assertEquals("failed", state);
    }
}
