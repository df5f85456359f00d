package com.jh.warelockinterface.interfaces;

import android.content.Context;

/**
 * Opens the warehouse lock's screen.
 */
public interface WareLockInterface {
    void toStartWareLockActivity(Context context);
}
