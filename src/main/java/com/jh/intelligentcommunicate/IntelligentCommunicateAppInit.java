package com.jh.intelligentcommunicate;

import android.app.Application;

import com.jh.component.AppInit;
import com.jh.eventControler.EventControler;
import com.jh.intelligentcommunicate.message.MessageCenterReceiver;

/**
 * The communication component's start: its receiver opens the store notices from the message center.
 */
public class IntelligentCommunicateAppInit implements AppInit {

    @Override
    public void initApp(Application application, String code) {
        EventControler.getDefault().register(new MessageCenterReceiver());
    }
}
