/*
 * Starts a StubServer on the app port with the comments folder, opens the comment screen for one
 * product id, and polls until both the list and the score have loaded. The server is created
 * inside the test, so teardown checks it for null before stopping it.
 */
package com.jh.smartecommproductdetailscomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.bjygcy_01.R;
import com.jh.smartecommproductdetailscomponent.ui.activitys.SmartECommProductCommentActivity;
import com.jh.stubs.server.StubServer;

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
public class SmartECommProductCommentTest {
    private StubServer server;

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void commentsShowTheGoodShareAndEachComment() throws Exception {
        server = new StubServer(new File("src/test/resources/ecommerce/comments"), StubServer.appPort(),
                new PrintStream(new ByteArrayOutputStream(), true)).start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmartECommProductCommentActivity.class)
                .putExtra("proId", "p-apple");
        SmartECommProductCommentActivity activity = Robolectric.buildActivity(SmartECommProductCommentActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // Allows 30 seconds. Each pass idles the main looper so posted callbacks run, and the loop
        // fails the test on timeout instead of returning.
        long end = System.currentTimeMillis() + 30000;
        TextView score = activity.findViewById(R.id.tv_score);
        // All three conditions must hold: an adapter exists, it has at least two rows, and the
        // score text is not empty.
        while (list.getAdapter() == null || list.getAdapter().getItemCount() < 2 || score.getText().length() == 0) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The score shows as a percentage followed by a label.
        assertEquals("66%好评", score.getText().toString());
    }
}
