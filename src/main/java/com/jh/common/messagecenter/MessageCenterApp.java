package com.jh.common.messagecenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.jh.common.login.DoAfterLogout;
import com.jh.common.login.ILoginService;
import com.jh.common.login.event.LoginSuccessEvent;
import com.jh.common.messagecenter.protocal.SocketApi;
import com.jh.component.AppInit;
import com.jh.eventControler.EventControler;

/**
 * The message center's start: the message service (MessageReceiverService, which opens the user's
 * message connection) runs while a user is logged in, from the start or the login on, and the
 * connection closes at logout.
 */
public class MessageCenterApp implements AppInit {
    private Context context;

    @Override
    public void initApp(Application application, String code) {
        context = application;
        EventControler.getDefault().register(this);
        ILoginService.getIntance().registerLogoutListener(new DoAfterLogout() {
            @Override
            public void doAfterLogout() {
                SocketApi.getInstance(context).closeSocket();
                context.stopService(new Intent(context, MessageReceiverService.class));
            }
        });
        if (ILoginService.getIntance().isUserLogin()) {
            context.startService(new Intent(context, MessageReceiverService.class));
        }
    }

    public void onEventMainThread(LoginSuccessEvent event) {
        context.startService(new Intent(context, MessageReceiverService.class));
    }
}
