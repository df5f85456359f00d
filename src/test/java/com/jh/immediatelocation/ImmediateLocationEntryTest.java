/*
 * Checks two entry points of the immediate-location part. First, a pushed reminder given to this
 * part's DefaultMessageHandler becomes exactly one notification, and sending its content intent
 * starts the web view page with the reminder's URL and title. Second, TransparenActivity finishes
 * during its own setup. The reminder path needs neither a login nor the server, because the
 * message JSON carries everything the page is opened with.
 */
package com.jh.immediatelocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.jh.common.messagecenter.DefaultMessageHandler;
import com.jh.common.messagecenter.JHMessage;
import com.jh.common.messagecenter.MessagePacket;
import com.jh.component.getImpl.ImplerControl;
import com.jh.immediatelocation.activity.TransparenActivity;
import com.jh.immediatelocation.receive.NotificationReceiver;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImmediateLocationEntryTest {

    /**
     * A reminder that comes while no screen shows is put in the notification bar; tapping it
     * (its broadcast) opens the reminder's page in the web view.
     */
    @Test
    public void aReminderInTheBackgroundIsNotifiedAndTappedOpenItsPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MessagePacket packet = new MessagePacket();
        // Product type 105 routes the packet to this part's reminder handling, which posts the
        // notification.
        packet.setProductType("105");
        packet.setProductSecondType("1");
        JHMessage message = new JHMessage();
        message.setContent("{\"title\":\"巡查提醒\",\"tip\":\"提醒\",\"content\":\"请于今日完成门店巡查\","
                + "\"url\":\"http://localhost/notice/1.html\"}");
        packet.getMessages().add(message);
        ((DefaultMessageHandler) ImplerControl.getInstance().getImpl("ImmediateLocation", "DefaultMessageHandler", null))
                .handleMessage(packet);
        List<Notification> notes = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        assertEquals(1, notes.size());
        // Sending the contentIntent delivers its broadcast, and the idle runs the receiver, whose
        // started activity is recorded on the application's shadow.
        notes.get(0).contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        // Only the class-name prefix is checked, so any JHWebView activity class passes.
        assertTrue(started.getComponent().getClassName().startsWith("com.jh.jhwebview.activity.JHWebView"));
        // The page data travels as a Serializable JHWebViewData under PASSDATA, with URL and title
        // taken straight from the message JSON.
        JHWebViewData data = (JHWebViewData) started.getSerializableExtra(JHWebviewConstants.PASSDATA);
        assertEquals("http://localhost/notice/1.html", data.getUrl());
        assertEquals("巡查提醒", data.getTitle());
    }

    /** The transparent page closes as soon as it shows. */
    @Test
    public void theTransparentPageClosesAtOnce() {
        TransparenActivity page = Robolectric.buildActivity(TransparenActivity.class).setup().get();
        // isFinishing is already true when setup returns, so finish is called somewhere in the
        // create-to-resume callbacks.
        assertTrue(page.isFinishing());
    }
}
