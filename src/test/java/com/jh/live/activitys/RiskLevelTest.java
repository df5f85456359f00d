/*
 * Opens RiskLevelActivity for store ls-store-1 against a StubServer serving the ratings directory
 * and waits for two rating rows. It then taps each row and checks which screen its Intent starts.
 * Row 1 opens RiskLevelSimpleActivity, which is built from that Intent to check its one detail
 * row. Row 0 opens JHWebViewActivity. The server is started inside the test and stopped by the
 * @After method.
 */
package com.jh.live.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.jhwebview.activity.JHWebViewActivity;
import com.jh.stubs.server.StubServer;
import com.pelmedor.commonlib.livecom.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

/**
 * A store's rating records (评定记录): a one-key rating opens its own detail, a form rating its read-only form.
 */
@RunWith(RobolectricTestRunner.class)
public class RiskLevelTest {
    /**
     * Set by the test itself and stopped in stop() after it.
     */
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aOneKeyRatingOpensItsDetailAndAFormRatingItsForm() throws Exception {
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        server = new StubServer(new File("src/test/resources/live-screens/ratings"), StubServer.appPort(), new PrintStream(log, true)).start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RiskLevelActivity.class)
                .putExtra(RiskLevelActivity.intent_string_store_id, "ls-store-1").putExtra(RiskLevelActivity.intent_string_store_name, "阳光小厨");
        RiskLevelActivity activity = Robolectric.buildActivity(RiskLevelActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        long end = System.currentTimeMillis() + 20000;
        // Waits up to 20 seconds for two laid-out rows. It may exit earlier only if both appear
        // sooner.
        while (list.getChildCount() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The list request must carry the store id under the key newStoreInfoId.
        assertTrue(log.toString(), log.toString().contains("\"newStoreInfoId\":\"ls-store-1\""));
        // The row's click starts its screen through the application, so the Intent is read from
        // the application's shadow rather than the activity's.
        list.getChildAt(1).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.<Application>getApplication()).getNextStartedActivity();
        assertEquals(RiskLevelSimpleActivity.class.getName(), detail.getComponent().getClassName());
        RiskLevelSimpleActivity simple = Robolectric.buildActivity(RiskLevelSimpleActivity.class, detail).setup().get();
        RecyclerView one = simple.findViewById(R.id.recyclerview);
        // One idle lets the detail list lay out its row before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("C级风险", ((TextView) one.getChildAt(0).findViewById(R.id.tv_level_value)).getText().toString());
        assertEquals("餐具消毒记录不全", ((TextView) one.getChildAt(0).findViewById(R.id.tv_explain_value)).getText().toString());

        // The first row, the form rating, is tapped after the detail check; its Intent is likewise
        // read from the application.
        list.getChildAt(0).performClick();
        Intent web = shadowOf(RuntimeEnvironment.<Application>getApplication()).getNextStartedActivity();
        assertEquals(JHWebViewActivity.class.getName(), web.getComponent().getClassName());
    }
}
