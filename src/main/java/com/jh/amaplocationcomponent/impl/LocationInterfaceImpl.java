/*
 * Implements the location interface on the shared LocationUtils. An interval registration is
 * answered at once from a recent fix that has an address, or else joins the shared request.
 * Unregistering stops the request once no listener waits.
 */
package com.jh.amaplocationcomponent.impl;

import android.content.Context;

import com.jh.amaplocationcomponent.location.LocationUtils;
import com.jh.locationcomponentinterface.interfac.ILocationInterface;
import com.jh.locationcomponentinterface.listener.JHLocationListener;

/**
 * The location component's ILocationInterface, on LocationUtils.
 */
public class LocationInterfaceImpl implements ILocationInterface {

    @Override
    public void registerListenerWithTime(Context context, int interval, JHLocationListener listener) {
        LocationUtils.getInstance().registerListenerWithTimeInterva(context, interval, listener);
    }

    @Override
    public void unregisterListener(JHLocationListener listener) {
        LocationUtils.getInstance().unregisterListener(listener);
    }
}
