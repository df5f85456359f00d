/*
 * Drives binding a recorder channel to a live room across three screens, against a stub server
 * whose data folder is picked per test, with a user logged in first. The channel list for one
 * serial is loaded, its first row clicked, and the started intent replayed into the room title
 * list. Clicking the first title saves the binding, which the test checks through the toast,
 * fields in the logged request and the AI list activity started next. A second test serves a
 * folder for an unknown recorder and expects an error toast holding 404.
 */
package com.jh.live.deviceBind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.common.login.ILoginService;
import com.jh.live.deviceBind.activity.AiListActivity;
import com.jh.live.deviceBind.activity.AiTitleListActivity;
import com.jh.live.deviceBind.activity.ChannelsListActivity;
import com.jh.stubs.server.StubServer;
import com.pelmedor.commonlib.livecom.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

/**
 * A recorder's channel is bound to a live room: its channels, then the room titles, then the
 * save opens the store's AI device rooms.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceBindTest {
    private StubServer server;
    /**
     * Buffer behind an autoflush PrintStream, so the server's output can be read at once.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    /**
     * Starts the server on the chosen folder under live-core, then stores a login from a canned
     * success response with user u-1 and session s-1.
     */
    private void serve(String data) throws Exception {
        server = new StubServer(new File("src/test/resources/live-core/" + data), StubServer.appPort(), new PrintStream(log, true)).start();
        ILoginService.getIntance().login(RuntimeEnvironment.getApplication(), "zhangsan",
                "{\"IsSuccess\":true,\"ContextDTO\":{\"LoginUserID\":\"u-1\",\"LoginUserName\":\"zhangsan\",\"SessionId\":\"s-1\"}}");
    }

    /**
     * Runs after each test; the null check covers a test that failed before the server was
     * started.
     */
    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Polls the condition, idling the main looper between checks and sleeping 50 ms each pass, and
     * fails after 20 seconds.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Robolectric does not lay views out on its own, so the RecyclerView has no children until
     * measured and laid out; an exact 540 by 960 size lets it bind the rows that fit. getChildAt
     * counts only bound children, so a position works only for rows inside that area.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 540, 960);
        return list.getChildAt(position);
    }

    @Test
    public void aChannelIsBoundToAPickedRoom() throws Exception {
        serve("device");
        Intent channels = new Intent(RuntimeEnvironment.getApplication(), ChannelsListActivity.class)
                .putExtra("sn", "DVR20240501").putExtra("type", 1);
        ChannelsListActivity channelScreen = Robolectric.buildActivity(ChannelsListActivity.class, channels).setup().get();
        RecyclerView channelList = channelScreen.findViewById(R.id.lv_device);
        // Checks both the adapter and its count, because the adapter may be set before the three
        // channels have arrived.
        await(() -> channelList.getAdapter() != null && channelList.getAdapter().getItemCount() == 3);
        row(channelList, 0).performClick();

        Intent titles = shadowOf(channelScreen).getNextStartedActivity();
        assertEquals(AiTitleListActivity.class.getName(), titles.getComponent().getClassName());
        // Row 0's channel number goes to the next screen as the string "1".
        assertEquals("1", titles.getStringExtra("no"));
        AiTitleListActivity titleScreen = Robolectric.buildActivity(AiTitleListActivity.class, titles).setup().get();
        RecyclerView titleList = titleScreen.findViewById(R.id.recycler_view);
        await(() -> titleList.getAdapter() != null && titleList.getAdapter().getItemCount() == 3);
        // The row is taken after layout, so its text views are already bound to the first title.
        View first = row(titleList, 0);
        assertEquals("后厨直播间", ((TextView) first.findViewById(R.id.tv_choice_name)).getText().toString());
        first.performClick();

        // The save runs async; the toast marks its end, and only then are the logged fields
        // checked.
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(log.toString(), log.toString().contains("\"title\":\"后厨直播间\""));
        assertTrue(log.toString(), log.toString().contains("\"channelNo\":\"1\""));
        // After saving, the title screen moves on to the AI device list.
        assertEquals(AiListActivity.class.getName(), shadowOf(titleScreen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUnknownRecorderShowsTheCodesMessage() throws Exception {
        serve("nodevice");
        Intent channels = new Intent(RuntimeEnvironment.getApplication(), ChannelsListActivity.class)
                .putExtra("sn", "NOPE").putExtra("type", 1);
        // No reference is kept, because only the toast is checked.
        Robolectric.buildActivity(ChannelsListActivity.class, channels).setup();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        // Only checks that the message holds the code 404, not that it matches a fixed text.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("404"));
    }
}
