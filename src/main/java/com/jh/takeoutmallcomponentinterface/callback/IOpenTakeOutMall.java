package com.jh.takeoutmallcomponentinterface.callback;

import android.content.Context;

public interface IOpenTakeOutMall {
    /**
     * @param title the page's title; may be null
     */
    void openTakeOutMallHomeActivity(Context context, String title);
}
