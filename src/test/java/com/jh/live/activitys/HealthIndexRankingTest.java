/*
 * Opens HealthIndexRankingActivity for store rank-store-4 against a StubServer serving the rank
 * directory. It pumps the main looper until the list has rows, then checks the order of the rows
 * and the header that describes the asking store. The log stream lets the test confirm the store
 * id was sent in the request.
 */
package com.jh.live.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.stubs.server.StubServer;
import com.pelmedor.commonlib.livecom.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

/**
 * The health index ranking: best score first, the asking store shown on top with its place.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthIndexRankingTest {

    @Test
    public void theStoresAreRankedByScoreAndTheOwnStoreShowsItsPlace() throws Exception {
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        StubServer server = new StubServer(new File("src/test/resources/live-screens/rank"), StubServer.appPort(), new PrintStream(log, true)).start();
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthIndexRankingActivity.class)
                    .putExtra("intent_string_storeid", "rank-store-4");
            HealthIndexRankingActivity activity = Robolectric.buildActivity(HealthIndexRankingActivity.class, intent).setup().get();
            RecyclerView list = activity.findViewById(R.id.recyclerview);
            long end = System.currentTimeMillis() + 20000;
            // Waits up to 20 seconds for at least four laid-out rows. getChildCount counts
            // attached views, not adapter items, so row 3 exists only once four rows have been
            // laid out.
            while (list.getChildCount() < 4 && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            assertTrue(log.toString(), log.toString().contains("\"storeId\":\"rank-store-4\""));
            // Row 0 is the best score. Row 3 is the asking store, whose name and place 4 are
            // repeated in the header fields tv_name and tv_rank.
            assertEquals("阳光小厨(人民路店)", ((TextView) list.getChildAt(0).findViewById(R.id.tv_item_name)).getText().toString());
            assertEquals("清真拉面", ((TextView) list.getChildAt(3).findViewById(R.id.tv_item_name)).getText().toString());
            assertEquals("清真拉面", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
            assertEquals("4", ((TextView) activity.findViewById(R.id.tv_rank)).getText().toString());
            assertEquals("安康指数\n动态排行", ((TextView) activity.findViewById(R.id.tv_top_reminder)).getText().toString());
        } finally {
            server.stop();
        }
    }
}
