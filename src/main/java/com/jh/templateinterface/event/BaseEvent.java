package com.jh.templateinterface.event;

import android.content.Context;

/**
 * An event of the main template: a message, a tag and the screen that posted it.
 */
public class BaseEvent {
    private final String msg;
    private final int tag;
    private Context context;

    public BaseEvent(String msg, int tag) {
        this.msg = msg;
        this.tag = tag;
    }

    public String getMsg() {
        return msg;
    }

    public int getTag() {
        return tag;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
