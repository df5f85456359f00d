package com.jh.messagecentercomponentinterface.event;

import android.content.Context;

/**
 * The user tapped a component's message group in the message center; json is its business code.
 */
public class BusinessMessageClickEvent {
    private final Context context;
    private final String json;

    public BusinessMessageClickEvent(Context context, String json) {
        this.context = context;
        this.json = json;
    }

    public Context getContext() {
        return context;
    }

    public String getJson() {
        return json;
    }
}
