package com.norradex.goldappInterface.interfaces;

/**
 * The gold component's: Hears the ad lottery.
 */
public interface IGetADLotteryCallback {
}
