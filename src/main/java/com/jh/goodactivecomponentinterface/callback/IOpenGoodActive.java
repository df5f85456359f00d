package com.jh.goodactivecomponentinterface.callback;

import android.content.Context;

/**
 * Opens a goods activity (special subject) page.
 */
public interface IOpenGoodActive {
    void openGoodActiveActivity(Context context, String activeId, String title, String shopId);
}
