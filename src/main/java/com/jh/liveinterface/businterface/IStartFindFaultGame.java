/*
 * Starts the game from a given context; InterfaceName holds this interface's key.
 */
package com.jh.liveinterface.businterface;

import android.content.Context;

/**
 * The find-fault game (component "JHFINDFAULT").
 */
public interface IStartFindFaultGame {
    String InterfaceName = "IStartFindFaultGame";

    void startFindFaultGameActivity(Context context);
}
