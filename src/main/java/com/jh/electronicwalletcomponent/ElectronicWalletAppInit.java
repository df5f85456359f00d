package com.jh.electronicwalletcomponent;

import android.app.Application;

import com.jh.component.AppInit;
import com.jh.electronicwalletcomponent.message.MessageCenterReceiver;
import com.jh.eventControler.EventControler;

/**
 * The wallet's start: its receiver answers the message center for the wallet's messages.
 */
public class ElectronicWalletAppInit implements AppInit {

    @Override
    public void initApp(Application application, String code) {
        EventControler.getDefault().register(new MessageCenterReceiver());
    }
}
