/*
 * Robolectric tests for pushed messages. A packet of JHMessage items with JSON contents is passed
 * to a handler, the main looper is drained, and the list Activity for that kind of message is
 * built so its rows can be checked. The handler is either looked up by name through ImplerControl,
 * which routes by the packet's product type, or constructed directly. login() signs a user in
 * before each test, and the last test posts a click event through EventControler and checks which
 * Activity the receiver starts.
 */
package com.jh.live.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.common.login.ILoginService;
import com.jh.common.messagecenter.DefaultMessageHandler;
import com.jh.common.messagecenter.JHMessage;
import com.jh.component.getImpl.ImplerControl;
import com.jh.common.messagecenter.MessagePacket;
import com.jh.eventControler.EventControler;
import com.jh.live.message.ui.NotityDeviceMessageActivity;
import com.jh.live.message.ui.PurchaseMessageListActivity;
import com.jh.live.message.ui.SmartGroupDiningMsgActivity;
import com.jh.live.receive.MessageCenterReceiver;
import com.jh.messagecentercomponentinterface.event.BusinessMessageClickEvent;
import com.pelmedor.commonlib.livecom.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

/**
 * Pushed messages are stored per user and shown by their list screens, which the message center
 * opens by the message's code.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveMessageScreensTest {
    /**
     * The application Context, used for login and for reading the activities that get started.
     */
    private Application app;

    @Before
    public void login() {
        app = RuntimeEnvironment.getApplication();
        // Canned login answer giving user u-1 and a session id. Messages handled afterwards are
        // listed for this user.
        ILoginService.getIntance().login(app, "zhangsan", "{\"IsSuccess\":true,\"ContextDTO\":{\"LoginUserID\":\"u-1\","
                + "\"LoginUserName\":\"zhangsan\",\"SessionId\":\"s-1\"}}");
    }

    /**
     * Wraps one content string in a single-message packet without a product type, for handlers
     * that are called directly.
     */
    private static MessagePacket packet(String content) {
        JHMessage message = new JHMessage();
        message.setContent(content);
        MessagePacket packet = new MessagePacket();
        packet.setMessages(Collections.singletonList(message));
        return packet;
    }

    /**
     * The same packet with a product type added. A call with two strings resolves here rather than
     * to the varargs overload, because Java prefers the fixed-arity match.
     */
    private static MessagePacket packet(String productType, String content) {
        MessagePacket packet = packet(content);
        packet.setProductType(productType);
        return packet;
    }

    private static String firstRowText(RecyclerView list, int id) {
        return rowText(list, 0, id);
    }

    /**
     * Measures and lays out a 540 by 960 list on every call so its rows exist as children. row
     * indexes the laid-out children, so the row must fit on screen.
     */
    private static String rowText(RecyclerView list, int row, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 540, 960);
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void aPushedDeviceNoticeIsListedForItsUser() {
        // The default handler routes by product type. The second message is listed first, and its
        // own dateTime is shown unchanged.
        DefaultMessageHandler handler = (DefaultMessageHandler) ImplerControl.getInstance().getImpl("LiveCom", "DefaultMessageHandler", null);
        handler.handleMessage(packet("IntelligentDeviceMessage", "{\"title\":\"门磁报警\",\"content\":\"库房门未关\"}"));
        handler.handleMessage(packet("IntelligentDeviceMessage",
                "{\"title\":\"烟感报警\",\"content\":\"后厨烟雾浓度超标\",\"dateTime\":\"2026-05-01 09:30:00\"}"));
        // Runs the tasks the handler posted to the main thread before the list screen is built.
        shadowOf(Looper.getMainLooper()).idle();

        NotityDeviceMessageActivity activity = Robolectric.buildActivity(NotityDeviceMessageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_notity_content);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("烟感报警", firstRowText(list, R.id.tv_notice_title));
        assertEquals("后厨烟雾浓度超标", firstRowText(list, R.id.tv_notice_content));
        assertEquals("2026-05-01 09:30:00", firstRowText(list, R.id.tv_notice_time));
        String received = rowText(list, 1, R.id.tv_notice_time);
        // The first notice had no dateTime, so its time is filled in by the code. It is checked by
        // pattern only, because the value depends on the clock.
        assertTrue(received, received.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
    }

    /**
     * One message per content string, all under one product type.
     */
    private static MessagePacket packet(String productType, String... contents) {
        JHMessage[] messages = new JHMessage[contents.length];
        for (int i = 0; i < contents.length; i++) {
            messages[i] = new JHMessage();
            messages[i].setContent(contents[i]);
        }
        MessagePacket packet = new MessagePacket();
        packet.setMessages(Arrays.asList(messages));
        packet.setProductType(productType);
        return packet;
    }

    @Test
    public void aDeviceNoticeWithADateOnlyIsListedWithTheNextOne() {
        DefaultMessageHandler handler = (DefaultMessageHandler) ImplerControl.getInstance().getImpl("LiveCom", "DefaultMessageHandler", null);
        // Only the first row is checked, and it must show the second message's title.
        handler.handleMessage(packet("IntelligentDeviceMessage",
                "{\"title\":\"门磁报警\",\"content\":\"库房门未关\",\"dateTime\":\"2026-05-01\"}",
                "{\"title\":\"水浸报警\",\"content\":\"配电间有积水\"}"));
        shadowOf(Looper.getMainLooper()).idle();

        NotityDeviceMessageActivity activity = Robolectric.buildActivity(NotityDeviceMessageActivity.class).setup().get();
        assertEquals("水浸报警", firstRowText(activity.findViewById(R.id.rv_notity_content), R.id.tv_notice_title));
    }

    @Test
    public void aPurchaseCheckWithoutATitleIsListedWithTheNextOne() {
        DefaultMessageHandler handler = (DefaultMessageHandler) ImplerControl.getInstance().getImpl("LiveCom", "DefaultMessageHandler", null);
        // The first message has no title, and the first row must show the second message's audit
        // note.
        handler.handleMessage(packet("JHPurchaseCheckMessage",
                "{\"purId\":\"p-8\",\"storeId\":\"s-2\",\"time\":\"2026-05-02 09:00\",\"auditInfo\":\"票据齐全\"}",
                "{\"title\":\"进货查验未通过\",\"purId\":\"p-9\",\"storeId\":\"s-2\",\"time\":\"2026-05-02 10:00\",\"auditInfo\":\"缺少购货凭证\"}"));
        shadowOf(Looper.getMainLooper()).idle();

        PurchaseMessageListActivity activity = Robolectric.buildActivity(PurchaseMessageListActivity.class).setup().get();
        assertEquals("缺少购货凭证", firstRowText(activity.findViewById(R.id.rv_notity_content), R.id.tv_notice_content));
    }

    @Test
    public void aPushedPurchaseCheckIsListedWithItsAuditNote() throws Exception {
        // The handler is built directly, so the packet needs no product type.
        new PurchaseCheckHandler().handleMessage(packet("{\"title\":\"进货查验未通过\",\"purId\":\"p-7\",\"storeId\":\"s-2\","
                + "\"time\":\"2026-05-02 10:00\",\"auditInfo\":\"缺少检疫证明\"}"));
        shadowOf(Looper.getMainLooper()).idle();

        PurchaseMessageListActivity activity = Robolectric.buildActivity(PurchaseMessageListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_notity_content);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("缺少检疫证明", firstRowText(list, R.id.tv_notice_content));
    }

    @Test
    public void aPushedGroupDiningWarningIsListed() {
        new SmartGroupDiningHandler().handleMessage(packet("{\"title\":\"跨区聚餐预警\",\"Content\":\"阳光小学食堂\","
                + "\"dateTime\":\"2026-05-03 12:00\"}"));
        shadowOf(Looper.getMainLooper()).idle();

        SmartGroupDiningMsgActivity activity = Robolectric.buildActivity(SmartGroupDiningMsgActivity.class).setup().get();
        // Waits up to 10 s for the list to fill, without sleeping. The count is asserted after the
        // loop, so a timeout fails there.
        long end = System.currentTimeMillis() + 10000;
        RecyclerView list = activity.findViewById(R.id.rv_list);
        while (list.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, list.getAdapter().getItemCount());
        // The capitalised Content key of the message is shown after the unit-name label.
        assertEquals("单位名称:阳光小学食堂", firstRowText(list, R.id.tv_company_name));
    }

    @Test
    public void theMessageCenterOpensTheListOfTheClickedCode() {
        MessageCenterReceiver receiver = new MessageCenterReceiver();
        EventControler.getDefault().register(receiver);
        // The receiver is registered only for this post and removed in finally, so it does not
        // stay on the shared default controller for later tests.
        try {
            // postPro must report the event as handled. The receiver then starts, from the app
            // Context, the list screen for the clicked code.
            assertTrue(EventControler.getDefault().postPro(new BusinessMessageClickEvent(app, "JHPurchaseCheckMessage")));
        } finally {
            EventControler.getDefault().unregister(receiver);
        }

        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(PurchaseMessageListActivity.class.getName(), started.getComponent().getClassName());
    }
}
