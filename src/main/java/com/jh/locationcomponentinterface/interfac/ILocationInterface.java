package com.jh.locationcomponentinterface.interfac;

import android.content.Context;

import com.jh.locationcomponentinterface.listener.JHLocationListener;

/**
 * The location component's interface ("AMapLocationComponent", "ILocationInterface").
 */
public interface ILocationInterface {
    String InterfaceName = "ILocationInterface";

    /**
     * The listener hears the current location: a fix younger than interval minutes at once, else
     * a new one.
     */
    void registerListenerWithTime(Context context, int interval, JHLocationListener listener);

    void unregisterListener(JHLocationListener listener);
}
