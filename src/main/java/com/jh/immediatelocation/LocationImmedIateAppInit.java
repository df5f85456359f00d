package com.jh.immediatelocation;

import android.app.Application;

import com.jh.component.AppInit;
import com.jh.eventControler.EventControler;
import com.jh.immediatelocation.receive.MessageCenterReceiver;

/**
 * Start of the immediate-location component: its receiver answers the message center (the last
 * reminder for the center's list; a tap on the reminders opens the message screen).
 */
public class LocationImmedIateAppInit implements AppInit {
    @Override
    public void initApp(Application application, String code) {
        EventControler.getDefault().register(new MessageCenterReceiver());
    }
}
