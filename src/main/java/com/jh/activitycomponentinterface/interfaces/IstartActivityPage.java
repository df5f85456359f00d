package com.jh.activitycomponentinterface.interfaces;

import android.content.Context;

/**
 * Opens the activity component's main page.
 */
public interface IstartActivityPage {
    void startActivityPage(Context context);
}
