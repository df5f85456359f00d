/*
 * Opens the video news page for news id "n1" against a stub server serving the news data and waits
 * for the title to load. It then checks the detail request in the server log, the title text, the
 * video view's visibility and the number of services bound on the application.
 */
package com.jh.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jh.news.news.activity.NewsContentActivity;
import com.jh.news.news.activity.NewsContentActivity_forVideo;
import com.jh.stubs.server.StubServer;
import com.pelmedor.commonlib.news.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

@RunWith(RobolectricTestRunner.class)
public class NewsVideoPageTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theNewsItemShowsWithItsVideoWhileTheSharedServicesAreBound() throws Exception {
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The log stream flushes on each line, so log.toString() sees the requests as they arrive.
        server = new StubServer(new File("src/test/resources/shell/news"), StubServer.appPort(),
                new PrintStream(log, true)).start();
        // The news id travels in the intent under NewsContentActivity's key, as the video page
        // expects it.
        NewsContentActivity_forVideo page = Robolectric.buildActivity(NewsContentActivity_forVideo.class,
                new Intent(app, NewsContentActivity_forVideo.class).putExtra(NewsContentActivity.NEWS_ID, "n1"))
                .setup().get();
        TextView title = page.findViewById(R.id.news_title);
        long end = System.currentTimeMillis() + 30000;
        // Polls until the title has text. It fails with "timed out" after 30 seconds and drains
        // the main looper with a 50 ms real-time sleep on each pass.
        while (title.getText().length() == 0) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The stub server logs each request with its JSON body, here the detail call for "n1".
        assertTrue(log.toString(), log.toString().contains("GetNewsDetail {\"NewsId\":\"n1\"}"));
        assertEquals("后厨明亮工程：门店直播上线", title.getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.news_video).getVisibility());
        // Exactly two service connections must be bound on the application while the page is open.
        assertEquals(2, shadowOf(app).getBoundServiceConnections().size());
    }
}
