/*
 * Runs a two-message packet through MessageOperateHandler and checks both of its outputs: the
 * MessageNotifyEvent posted on EventControler, which onEvent collects into events, and the row
 * written to the supervise_message table. The test registers itself before handleMessage and
 * unregisters right after it, so events holds only what that one call posted.
 */
package com.jh.supervisecom;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import com.jh.common.messagecenter.JHMessage;
import com.jh.common.messagecenter.MessagePacket;
import com.jh.eventControler.EventControler;
import com.jh.messagecentercomponentinterface.event.MessageNotifyEvent;
import com.jh.supervisecom.message.datebase.WidelyUserMesOperate;
import com.jh.supervisecom.message.message.MessageOperateHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SuperviseMessageTest {
    /**
     * Filled by onEvent while this instance is registered; JUnit builds a new instance for each
     * test, so it starts empty.
     */
    public final List<MessageNotifyEvent> events = new ArrayList<>();

    public void onEvent(MessageNotifyEvent event) {
        events.add(event);
    }

    @Test
    public void aNoticeIsStoredWithItsKindAndGoesToTheMessageCenterWhileOtherContentIsSkipped() {
        EventControler.getDefault().register(this);
        JHMessage notice = new JHMessage();
        // The exposeNoticeDTO value is itself a JSON string, hence the double escaping; the event
        // is expected to carry its title field, not its content field.
        notice.setContent("{\"exposeNoticeDTO\":\"{\\\"title\\\":\\\"门店曝光通知\\\",\\\"content\\\":\\\"后厨卫生不合格\\\"}\"}");
        JHMessage other = new JHMessage();
        other.setContent("{\"other\":1}");
        MessagePacket packet = new MessagePacket();
        packet.setProductSecondType("2");
        packet.setMessages(Arrays.asList(notice, other));
        new MessageOperateHandler().handleMessage(packet);
        EventControler.getDefault().unregister(this);

        // One event and one stored row show that the {"other":1} message was passed over while the
        // notice went through.
        assertEquals(1, events.size());
        assertEquals("门店曝光通知", events.get(0).getBusinessMessages().get(0).getMessageContent());
        Cursor cursor = WidelyUserMesOperate.getInstance(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .rawQuery("select flag, message from supervise_message", null);
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        // Column 0 is flag; the notice is stored with flag "1".
        assertEquals("1", cursor.getString(0));
        cursor.close();
    }
}
