/*
 * Feeds task-engine push messages into the component's message handler and checks how the B-side
 * and G-side notice screens list and open them. push builds a packet with a product type and JSON
 * content and hands it to the handler looked up by name. tapFirst shows the screen's list, expects
 * exactly one row and returns the URL that tapping the row opens in a web view. The B-side test
 * also pushes a G-side and a customer-service message, so its single row shows that the list keeps
 * only its own type.
 */
package com.jh.precisecontrolcom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.common.messagecenter.DefaultMessageHandler;
import com.jh.common.messagecenter.JHMessage;
import com.jh.common.messagecenter.MessagePacket;
import com.jh.commonlib.precisecontrolcom.R;
import com.jh.component.getImpl.ImplerControl;
import com.jh.precisecontrolcom.message.activities.NotityTaskEntineToBActivity;
import com.jh.precisecontrolcom.message.activities.NotityTaskEntineToGActivity;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskEngineNoticeTest {

    /**
     * Builds a one-message packet whose product type decides which side the notice belongs to. The
     * JSON content supplies the title shown in the row and the page URL that a tap opens.
     */
    private static void push(String productType, String title) {
        MessagePacket packet = new MessagePacket();
        packet.setProductType(productType);
        packet.setProductSecondType("1");
        JHMessage message = new JHMessage();
        message.setContent("{\"title\":\"" + title + "\",\"content\":\"后厨卫生整改\",\"subDate\":\"2026-12-15 09:30\","
                + "\"url\":\"http://localhost/task.html?taskId=t1\"}");
        packet.getMessages().add(message);
        ((DefaultMessageHandler) ImplerControl.getInstance().getImpl("PreciseControlCom", "DefaultMessageHandler", null))
                .handleMessage(packet);
    }

    /** Shows the side's notices only, taps the first and returns the web page's address. */
    private static String tapFirst(Activity screen, String title) {
        // Runs queued main-looper work so that posted list updates are applied before the rows are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.rv_notity_content);
        assertEquals(1, list.getChildCount());
        assertEquals(title, ((TextView) list.getChildAt(0).findViewById(R.id.tv_task_engine_title)).getText().toString());
        list.getChildAt(0).performClick();
        Intent web = shadowOf(screen).getNextStartedActivity();
        return ((JHWebViewData) web.getSerializableExtra(JHWebviewConstants.PASSDATA)).getUrl();
    }

    @Test
    public void theBSideListsItsNoticesAndOpensThemWithTheUserIdentity() {
        push("JHTastEngineBusinessMessage", "整改任务");
        push("JHTastEngineGovMessage", "监管任务");
        push("customerService", "客服");
        Activity screen = Robolectric.buildActivity(NotityTaskEntineToBActivity.class).setup().get();
        // The B side appends a businessWorker parameter to the pushed URL; in this test its value
        // is empty.
        assertEquals("http://localhost/task.html?taskId=t1&businessWorker=", tapFirst(screen, "整改任务"));
    }

    @Test
    public void theGSideOpensItsNoticesUnchanged() {
        push("JHTastEngineGovMessage", "监管任务");
        Activity screen = Robolectric.buildActivity(NotityTaskEntineToGActivity.class).setup().get();
        // The G side opens the pushed URL with no parameters added.
        assertEquals("http://localhost/task.html?taskId=t1", tapFirst(screen, "监管任务"));
    }
}
