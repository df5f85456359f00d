package com.jh.cplusmessagecomponentinterface.event;

import android.content.Context;

/**
 * Asks the message component to open its connection for the messages of msgType.
 */
public class InitSocketEvent {
    private Context context;
    private String msgType;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }
}
