package com.norradex.goldappInterface.interfaces;

import android.content.Context;

/**
 * The gold component's: Sets who hears the ad lottery; gives the lottery's task.
 */
public interface ISetADLotteryCallback {
    Object setCallback(Context context, IGetADLotteryCallback callback);
}
