/*
 * Checks how message-center entries are built from pushed messages, and where tapping them leads.
 * Before each test a user with id u-1 is logged in. deliver then hands a one-message packet to a
 * component's DefaultMessageHandler, looked up by component name, just as a push would arrive.
 * Each test then launches MessageCenterActivity or the component's own list activity and reads
 * what the adapters show. When a tap is tested, the intent the center starts is taken from its
 * shadow and used to launch the target screen.
 */
package com.jh.messagecentercomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.amapcomponent.message.AmapMsgListActivity;
import com.jh.common.login.ILoginService;
import com.jh.common.messagecenter.DefaultMessageHandler;
import com.jh.common.messagecenter.JHMessage;
import com.jh.common.messagecenter.MessagePacket;
import com.jh.component.getImpl.ImplerControl;
import com.jh.hardware.bluetooth.message.GameMessageListActivity;
import com.jh.intelligentcommunicate.activitys.MsgCommunicateListActivity;
import com.jh.messagecentercomponent.activity.MessageCenterActivity;
import com.jh.messagecentercomponentinterface.interfaces.IMessageCenterInterface;
import com.jh.ordermeal.message.aitivities.NotifyUserContentActivity;
import com.jh.socketc.jni_socket_api;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {

    /**
     * Logs in as u-1 from a login-result JSON, so messages addressed to another user id can be
     * told apart.
     */
    @Before
    public void login() {
        ILoginService.getIntance().login(RuntimeEnvironment.getApplication(), "zhangsan",
                "{\"IsSuccess\":true,\"ContextDTO\":{\"LoginUserID\":\"u-1\",\"LoginUserName\":\"zhangsan\"}}");
    }

    /**
     * The packet id, product type and second type are set on the packet itself. The JSON content
     * goes into the packet's single message.
     */
    private static void deliver(String component, long packetId, String type, String secondType, String content) {
        MessagePacket packet = new MessagePacket();
        packet.setPacketId(packetId);
        packet.setProductType(type);
        packet.setProductSecondType(secondType);
        JHMessage message = new JHMessage();
        message.setContent(content);
        packet.getMessages().add(message);
        ((DefaultMessageHandler) ImplerControl.getInstance().getImpl(component, "DefaultMessageHandler", null))
                .handleMessage(packet);
    }

    /**
     * A car warning and a wallet message are listed with their unread counts, a reminder for
     * another user is dropped; a tap on the car entry marks it read and opens the warnings.
     */
    @Test
    public void theComponentsMessagesAreListedAndATapOpensTheirList() {
        deliver("BluetoothHardware", 1, "136", "1", "{\"title\":\"车辆超速预警\",\"content\":\"超速\",\"isBroadcast\":false}");
        deliver("ElectronicWallet", 2, "", "1", "{\"title\":\"提现到账\",\"content\":\"提现100.00元已到账\",\"isBroadcast\":false}");
        // Records touid u-2 under key 3, which is the id of the packet delivered next. That packet
        // is meant for u-2, while u-1 is the one logged in.
        jni_socket_api.setCommands(3, Collections.singletonMap("touid", "u-2"));
        deliver("ImmediateLocation", 3, "105", "1", "{\"title\":\"巡查提醒\",\"content\":\"请完成巡查\"}");

        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        ListView list = center.findViewById(R.id.msgcenter_list);
        Map<String, String> unread = new HashMap<>();
        int car = -1;
        // Each row is rendered through the adapter directly, with no layout pass. Its name is
        // mapped to its unread text, and the car row's index is remembered for the tap.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            String name = ((TextView) row.findViewById(R.id.msgcenter_item_name)).getText().toString();
            unread.put(name, ((TextView) row.findViewById(R.id.msgcenter_item_unread)).getText().toString());
            car = "车辆管理".equals(name) ? i : car;
        }
        assertEquals("1", unread.get("车辆管理"));
        assertEquals("1", unread.get("电子钱包消息"));
        assertFalse(unread.containsKey("消息提醒"));

        // Taps the car row by position. A null view is passed, since the row was never attached.
        list.performItemClick(null, car, car);
        assertEquals(GameMessageListActivity.class.getName(),
                shadowOf(center).getNextStartedActivity().getComponent().getClassName());
        IMessageCenterInterface impl = (IMessageCenterInterface) ImplerControl.getInstance()
                .getImpl("MessageCenterComponent", "IMessageCenterInterface", null);
        // The total unread count must drop by exactly the car entry's 1. For example, if only the
        // car and wallet rows show 1, the expected total is 2 − 1 = 1.
        assertEquals(Collections.frequency(unread.values(), "1") - 1, impl.getUnReadNum(center));
    }

    /** A map notice is kept as it arrives and the map message list shows it. */
    @Test
    public void aMapNoticeIsKeptForTheMapMessageList() {
        // The notice carries a map id and a store id, and is delivered with product type
        // CallPoliceG and second type 2.
        deliver("AMapComponent", 4, "CallPoliceG", "2", "{\"mapId\":\"m-1\",\"storeId\":\"s-1\",\"title\":\"物联设备告警\",\"content\":\"冷库温度过高\"}");
        AmapMsgListActivity list = Robolectric.buildActivity(AmapMsgListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(com.pelmedor.commonlib.amapcomponent.R.id.list_msg);
        // The one delivered notice gives exactly one row in list_msg.
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    /** A tap on the catering entry opens the restaurant notice list, which shows the notice. */
    @Test
    public void aTapOnTheCateringEntryOpensItsNoticeList() {
        deliver("OrderMeal", 5, "JHWisdomCateringMessage", "1", "{\"title\":\"新订单提醒\",\"content\":\"您有一笔新订单\"}");
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        ListView entries = center.findViewById(R.id.msgcenter_list);
        for (int i = 0; i < entries.getAdapter().getCount(); i++) {
            View row = entries.getAdapter().getView(i, null, entries);
            // The catering entry is found by the message's title, with no component name involved.
            if ("新订单提醒".equals(((TextView) row.findViewById(R.id.msgcenter_item_name)).getText().toString())) {
                entries.performItemClick(null, i, i);
            }
        }
        Intent opened = shadowOf(center).getNextStartedActivity();
        assertEquals(NotifyUserContentActivity.class.getName(), opened.getComponent().getClassName());
        // The target is launched with the very intent the center started, so any extras it carries
        // reach the list.
        NotifyUserContentActivity list = Robolectric.buildActivity(NotifyUserContentActivity.class, opened).setup().get();
        // Runs any loading the list posted to the main looper before its rows are counted.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = list.findViewById(com.jh.ordermeal.R.id.rv_notity_content);
        assertEquals(1, rows.getChildCount());
    }

    /** A tap on the store notices' entry (智慧通知) opens their list, which shows both notices. */
    @Test
    public void aTapOnTheStoreNoticesEntryOpensTheirList() {
        // Two notices of the same type, each with its own releaseId, are both expected in the
        // list.
        deliver("IntelligentCommunicate", 6, "storesmartmsg", "1", "{\"releaseId\":\"r-1\",\"title\":\"燃气安全检查通知\",\"tip\":\"请查看\",\"content\":\"下周一燃气检查\"}");
        deliver("IntelligentCommunicate", 7, "storesmartmsg", "1", "{\"releaseId\":\"r-2\",\"title\":\"健康证复核\",\"tip\":\"请确认\",\"content\":\"月底前上传健康证\"}");
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        ListView entries = center.findViewById(R.id.msgcenter_list);
        for (int i = 0; i < entries.getAdapter().getCount(); i++) {
            View row = entries.getAdapter().getView(i, null, entries);
            if ("智慧通知".equals(((TextView) row.findViewById(R.id.msgcenter_item_name)).getText().toString())) {
                entries.performItemClick(null, i, i);
            }
        }
        Intent opened = shadowOf(center).getNextStartedActivity();
        assertEquals(MsgCommunicateListActivity.class.getName(), opened.getComponent().getClassName());
        MsgCommunicateListActivity list = Robolectric.buildActivity(MsgCommunicateListActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The list's adapter must hold both notices.
        assertEquals(2, ((ListView) list.findViewById(com.jh.intelligentcommunicate.R.id.list_communicate)).getAdapter().getCount());
    }
}
