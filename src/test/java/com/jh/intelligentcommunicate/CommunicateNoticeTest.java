/*
 * Drives the communicate notice flow against a stub server whose output is captured in log. The
 * first test feeds pushed packets straight to the "IntelligentCommunicate" message handler, then
 * opens the list screen. It confirms the one row and finds the confirmation request in the
 * server's output. The second test calls the screen's picture tap handler directly and reads the
 * image link from the intent it starts. Each test starts its own server, and @After stops it.
 */
package com.jh.intelligentcommunicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.jh.common.login.ILoginService;
import com.jh.common.messagecenter.DefaultMessageHandler;
import com.jh.common.messagecenter.JHMessage;
import com.jh.common.messagecenter.MessagePacket;
import com.jh.component.getImpl.ImplerControl;
import com.jh.intelligentcommunicate.activitys.MsgCommunicateListActivity;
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
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class CommunicateNoticeTest {
    /**
     * Collects everything the stub server prints, so tests can look for the request names and JSON
     * fields the app sent.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Polls the condition, idling the main looper between 50 ms sleeps, and fails after 30
     * seconds.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Builds a one-message packet with second type "1". Its JSON content carries the given
     * releaseId and title, a sender, and isBtn "1" with btnState "0".
     */
    private static MessagePacket packet(String productType, String releaseId, String title) {
        MessagePacket packet = new MessagePacket();
        packet.setProductType(productType);
        packet.setProductSecondType("1");
        JHMessage message = new JHMessage();
        // The released id and title are spliced in unescaped, so both must be free of quotes.
        message.setContent("{\"releaseId\":\"" + releaseId + "\",\"userId\":\"u-sender\",\"title\":\"" + title
                + "\",\"nickName\":\"物业中心\",\"content\":\"周五消防检查\",\"isBtn\":\"1\",\"btnState\":\"0\"}");
        packet.getMessages().add(message);
        return packet;
    }

    @Test
    public void aPushedNoticeIsListedOnceAndConfirmed() throws Exception {
        server = new StubServer(new File("src/test/resources/notices/communicate"), StubServer.appPort(),
                new PrintStream(log, true)).start();
        // The login reply is read from a resource file so the handled packets belong to a
        // logged-in user.
        ILoginService.getIntance().login(RuntimeEnvironment.getApplication(), "zhangsan",
                new String(Files.readAllBytes(Paths.get("src/test/resources/notices/zhangsan.json")), StandardCharsets.UTF_8));
        DefaultMessageHandler handler = (DefaultMessageHandler) ImplerControl.getInstance()
                .getImpl("IntelligentCommunicate", "DefaultMessageHandler", null);
        // The same storesmartmsg release r-1 is handled twice, then a customerService packet r-2
        // once.
        handler.handleMessage(packet("storesmartmsg", "r-1", "消防检查通知"));
        handler.handleMessage(packet("storesmartmsg", "r-1", "消防检查通知"));
        handler.handleMessage(packet("customerService", "r-2", "客服消息"));

        MsgCommunicateListActivity screen = Robolectric.buildActivity(MsgCommunicateListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = screen.findViewById(R.id.list_communicate);
        // One row after three packets: neither the repeated r-1 nor the customerService packet
        // adds a row.
        assertEquals(1, list.getAdapter().getCount());
        // getView with a null convertView inflates a new row from the adapter; the clicks act on
        // that row.
        android.view.View row = list.getAdapter().getView(0, null, list);
        assertEquals("消防检查通知", ((TextView) row.findViewById(R.id.text_commnication_title)).getText().toString());
        TextView sure = row.findViewById(R.id.btn_communicate_sure);
        sure.performClick();
        // The button text changes only after the app's request is answered, so the test waits for
        // it.
        await(() -> "已确认".equals(sure.getText().toString()));
        // Passing the log as the message shows every request if the check fails; the request must
        // carry state "2".
        assertTrue(log.toString(), log.toString().contains("SetCommunicateState") && log.toString().contains("\"state\":\"2\""));
    }

    @Test
    public void aTappedPictureKeepsItsSecureLink() throws Exception {
        server = new StubServer(new File("src/test/resources/notices/communicate"), StubServer.appPort(),
                new PrintStream(log, true)).start();
        MsgCommunicateListActivity screen = Robolectric.buildActivity(MsgCommunicateListActivity.class).setup().get();
        // The screen's item handler gets a file name, "2", a GetFile link and an id, with no login
        // done first.
        screen.onitemClick("a.jpg", "2", "https://files.example/GetFile?fileURL=a.jpg", "r-1-a1");
        String shown = shadowOf(screen).getNextStartedActivity().getStringArrayListExtra("urls").get(0);
        // The started activity's first "urls" entry is a GetImageThumbnail link for the same file
        // with a width parameter, keeping the https scheme.
        assertTrue(shown, shown.startsWith("https://files.example/GetImageThumbnail?imgURL=a.jpg&width="));
    }
}
