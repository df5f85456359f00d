/*
 * Contract for a component that returns a BroadcastReceiver, plus a name constant.
 */
package com.jh.livecomeinterface;

import android.content.BroadcastReceiver;

public interface WifiReceiverNewInterface {
    String interface_name = "WifiReceiverNewInterface";

    BroadcastReceiver getSingleInstance();

}
