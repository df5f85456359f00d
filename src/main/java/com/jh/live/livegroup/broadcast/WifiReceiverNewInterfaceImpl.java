/*
 * Returns the shared WifiReceiverNew singleton through WifiReceiverNewInterface, so every caller
 * gets the same receiver.
 */
package com.jh.live.livegroup.broadcast;

import android.content.BroadcastReceiver;

import com.jh.livecomeinterface.WifiReceiverNewInterface;

public class WifiReceiverNewInterfaceImpl implements WifiReceiverNewInterface {
    @Override
    public BroadcastReceiver getSingleInstance() {
        return WifiReceiverNew.getInstance();
    }
}
