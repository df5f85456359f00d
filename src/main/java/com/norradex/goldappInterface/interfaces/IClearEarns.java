package com.norradex.goldappInterface.interfaces;

import android.content.Context;

/**
 * The gold component's: Clears the kept earnings.
 */
public interface IClearEarns {
    void executeClearEarns(Context context);
}
