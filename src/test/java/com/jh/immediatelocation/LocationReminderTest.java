/*
 * Checks a location reminder end to end, with no server involved. A user is logged in, and a type
 * 105/1 packet is handed to the message handler registered under "ImmediateLocation". The test
 * then checks the toast that packet produces. Next it posts a reminder click event, and the
 * captured intent is used to build the message screen. The order matters: the login and the socket
 * commands are set up before the packet is handled, and the screen is built only from the intent
 * the click started.
 */
package com.jh.immediatelocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.common.login.ILoginService;
import com.jh.common.messagecenter.DefaultMessageHandler;
import com.jh.common.messagecenter.JHMessage;
import com.jh.common.messagecenter.MessagePacket;
import com.jh.commonlib.immediatelocation.R;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.immediatelocation.activity.LocationImmedIateMessageActivity;
import com.jh.messagecentercomponentinterface.event.BusinessMessageClickEvent;
import com.jh.socketc.jni_socket_api;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LocationReminderTest {

    /**
     * A reminder packet (type 105/1) from the message center shows over the shown screen as the message
     * toast and is kept for the user; a tap on the reminders in the center opens the message screen,
     * which lists it.
     */
    @Test
    public void aReminderIsKeptAndListedFromTheMessageCenter() throws Exception {
        // The login reply's LoginUserID is "u-1", the same id placed under "touid" in the socket
        // commands below.
        ILoginService.getIntance().login(RuntimeEnvironment.getApplication(), "zhangsan", "{\"IsSuccess\":true,"
                + "\"ContextDTO\":{\"LoginUserID\":\"u-1\",\"LoginUserName\":\"zhangsan\",\"SessionId\":\"s-1\"}}");
        // One packet carrying a single message whose JSON content holds the title, content and
        // subDate fields the screens read.
        MessagePacket packet = new MessagePacket();
        packet.setPacketId(1);
        packet.setProductType("105");
        packet.setProductSecondType("1");
        JHMessage message = new JHMessage();
        message.setContent("{\"title\":\"巡查提醒\",\"content\":\"请于今日完成门店巡查\",\"subDate\":\"2024-05-20 10:00\"}");
        packet.getMessages().add(message);
        // Command key 1 maps "touid" to the logged-in user's id, so the packet is addressed to
        // that user.
        jni_socket_api.setCommands(1, Collections.singletonMap("touid", "u-1"));
        // A bare resumed activity gives the toast a shown screen. It is also the context the click
        // event later starts the message screen from.
        Activity center = Robolectric.buildActivity(Activity.class).setup().get();
        ((DefaultMessageHandler) ImplerControl.getInstance().getImpl("ImmediateLocation", "DefaultMessageHandler", null))
                .handleMessage(packet);
        // Running the main looper's pending work makes the toast appear before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The toast uses a custom view; its title_view and content_view carry the JSON title and
        // content.
        android.view.View toast = ShadowToast.getLatestToast().getView();
        assertEquals("巡查提醒", ((TextView) toast.findViewById(R.id.title_view)).getText().toString());
        assertEquals("请于今日完成门店巡查", ((TextView) toast.findViewById(R.id.content_view)).getText().toString());

        // postPro must report true, meaning the event with the center activity and the key
        // "JHMsgRemindMessage" was handled.
        assertTrue(EventControler.getDefault().postPro(new BusinessMessageClickEvent(center, "JHMsgRemindMessage")));
        // getNextStartedActivity takes the intent the click started from the center activity.
        Intent started = shadowOf(center).getNextStartedActivity();
        assertEquals(LocationImmedIateMessageActivity.class.getName(), started.getComponent().getClassName());
        // Building the screen from that same intent gives it whatever extras the click put there.
        LocationImmedIateMessageActivity activity = Robolectric.buildActivity(LocationImmedIateMessageActivity.class, started)
                .setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_notice);
        // The list fills asynchronously, so the loop idles the main looper every 50 ms and fails
        // after 10 seconds.
        long end = System.currentTimeMillis() + 10000;
        while (list.getChildCount() == 0) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Exactly one item: the single handled packet yields a single row.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("巡查提醒", ((TextView) list.getChildAt(0).findViewById(R.id.tv_notice_title)).getText().toString());
        assertEquals("请于今日完成门店巡查", ((TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
    }
}
