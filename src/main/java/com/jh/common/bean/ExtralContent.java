package com.jh.common.bean;

import android.content.Context;

/**
 * What a menu hands to the operation it opens: the screen it was tapped on and the menu's flag
 * text.
 */
public class ExtralContent {
    private Context context;
    private String flagSt;

    public ExtralContent(Context context, String flagSt) {
        this.context = context;
        this.flagSt = flagSt;
    }

    public Context getContext() {
        return context;
    }

    public String getFlagSt() {
        return flagSt;
    }
}
