package com.jh.immediatelocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.jh.immediatelocation.activity.TransparenActivity;
import com.jh.immediatelocation.receive.NotificationReceiver;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImmediateLocationEntryTest {

    /** A tapped reminder notification (its broadcast) opens the reminder's page in the web view. */
    @Test
    public void aTappedReminderOpensItsPage() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(app, NotificationReceiver.class).putExtra("flag", "JHMsgRemindMessage")
                .putExtra("title", "巡查提醒").putExtra("url", "http://localhost/notice/1.html"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertTrue(started.getComponent().getClassName().startsWith("com.jh.jhwebview.activity.JHWebView"));
        JHWebViewData data = (JHWebViewData) started.getSerializableExtra(JHWebviewConstants.PASSDATA);
        assertEquals("http://localhost/notice/1.html", data.getUrl());
        assertEquals("巡查提醒", data.getTitle());
    }

    /** The transparent page closes as soon as it shows. */
    @Test
    public void theTransparentPageClosesAtOnce() {
        TransparenActivity page = Robolectric.buildActivity(TransparenActivity.class).setup().get();
        assertTrue(page.isFinishing());
    }
}
