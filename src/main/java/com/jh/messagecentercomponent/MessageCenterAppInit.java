package com.jh.messagecentercomponent;

import android.app.Application;

import com.jh.component.AppInit;
import com.jh.eventControler.EventControler;
import com.jh.messagecentercomponent.db.MessageCenterStore;

/**
 * The message center keeps the messages that the components post from the start on.
 */
public class MessageCenterAppInit implements AppInit {
    @Override
    public void initApp(Application application, String processName) {
        EventControler.getDefault().register(MessageCenterStore.getInstance(application));
    }
}
