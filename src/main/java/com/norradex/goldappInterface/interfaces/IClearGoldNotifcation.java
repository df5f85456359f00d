package com.norradex.goldappInterface.interfaces;

import android.content.IntentFilter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * The gold component's: Removes the gold notice on the broadcast that the filter takes.
 */
public interface IClearGoldNotifcation {
    void registerClearReceiver(LocalBroadcastManager broadcastManager, IntentFilter intentFilter);
}
