/*
 * Checks a wallet message from end to end without starting a server. The component's handler gets
 * a packet and posts a notification. Both that notification and the message-center click event
 * lead to the message list, which shows the title from the packet. Logging in first sets a current
 * user before anything is handled, and the list activity is built from the notification's own
 * intent.
 */
package com.jh.electronicwalletcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.jh.common.login.ILoginService;
import com.jh.common.messagecenter.DefaultMessageHandler;
import com.jh.common.messagecenter.JHMessage;
import com.jh.common.messagecenter.MessagePacket;
import com.jh.component.getImpl.ImplerControl;
import com.jh.electronicwalletcomponent.message.ui.activitys.SmartElectWallMessageListActivity;
import com.jh.eventControler.EventControler;
import com.jh.messagecentercomponentinterface.event.BusinessMessageClickEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WalletMessageTest {
    /**
     * A login answer with a success flag and the user's id and name, passed straight to login.
     */
    private static final String ANSWER = "{\"IsSuccess\":true,\"ContextDTO\":{\"LoginUserID\":\"u1\",\"LoginUserName\":\"zhangsan\"}}";

    /**
     * A wallet packet from the message connection is stored and notified; the notification and
     * the message center's wallet entry open the list, which shows the message.
     */
    @Test
    public void aDeliveredMessageIsStoredNotifiedAndListed() {
        Application app = RuntimeEnvironment.getApplication();
        ILoginService.getIntance().login(app, "zhangsan", ANSWER);
        MessagePacket packet = new MessagePacket();
        packet.setProductType("");
        packet.setProductSecondType("1");
        JHMessage message = new JHMessage();
        // The content is JSON; its title is what the list row shows at the end.
        message.setContent("{\"title\":\"提现到账\",\"content\":\"提现100.00元已到账\",\"isBroadcast\":false}");
        packet.getMessages().add(message);
        ((DefaultMessageHandler) ImplerControl.getInstance().getImpl("ElectronicWallet", "DefaultMessageHandler", null))
                .handleMessage(packet);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The message centre's unread count also puts the launcher badge's notification in the bar.
        Notification notification = shadowOf(manager).getAllNotifications().stream()
                .filter(shown -> shown.contentIntent != null).findFirst().get();
        // The saved intent is the one wrapped in the PendingIntent, so its component shows which
        // screen the notification opens.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SmartElectWallMessageListActivity.class.getName(), open.getComponent().getClassName());
        // postPro returns true here, and the started activity checked next is the one that
        // handling the event launched.
        assertTrue(EventControler.getDefault().postPro(new BusinessMessageClickEvent(app, "JHECWalletMessage")));
        assertEquals(SmartElectWallMessageListActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Built from the notification's intent so the list opens with the same extras a tap would
        // give.
        SmartElectWallMessageListActivity list = Robolectric.buildActivity(SmartElectWallMessageListActivity.class, open).setup().get();
        ListView messages = list.findViewById(R.id.lv_message);
        assertEquals(1, messages.getAdapter().getCount());
        // getView builds the first row outside any layout, so its text can be read without
        // measuring the ListView.
        TextView title = messages.getAdapter().getView(0, null, messages).findViewById(android.R.id.text1);
        assertEquals("提现到账", title.getText().toString());
    }
}
