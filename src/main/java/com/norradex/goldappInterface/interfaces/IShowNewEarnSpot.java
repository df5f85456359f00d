package com.norradex.goldappInterface.interfaces;

import android.content.Context;

/**
 * The gold component's: Shows the mark of new earnings; tells whether it shows one.
 */
public interface IShowNewEarnSpot {
    boolean showNewEarnSpot(Context context);
}
