package com.jh.ordermeal;

import android.app.Application;

import com.jh.common.app.application.AppSystem;
import com.jh.component.AppInit;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.messagecentercomponentinterface.interfaces.IMessageCenterInterface;
import com.jh.messagecentercomponentinterface.interfaces.MessageCenterConstants;
import com.jh.ordermeal.message.receive.MessageCenterReceiver;
import com.jh.ordermeal.message.shortcutbadger.util.NotifyIcon;

public class IQOrderMealAppInit implements AppInit {

    @Override
    public void initApp(Application mApplication, String processName) {
        //注册消息列表观察者
        EventControler.getDefault().register(new MessageCenterReceiver());
        // The cast requires the object returned for "IMessageCenterInterface" to implement
        // IMessageCenterInterface.
        int unReadNum = ((IMessageCenterInterface) ImplerControl.getInstance().getImpl(MessageCenterConstants.ComponentName, "IMessageCenterInterface", null)).getUnReadNum(AppSystem.getInstance().getContext());
        // When setNum reports failure, the same unread count is sent through setNumSerivice, so at
        // most two attempts are made.
        if (!NotifyIcon.setNum(AppSystem.getInstance().getContext(), unReadNum)) {
            NotifyIcon.setNumSerivice(AppSystem.getInstance().getContext(), unReadNum);
        }
    }

}
