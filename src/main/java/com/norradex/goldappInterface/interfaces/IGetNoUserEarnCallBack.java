package com.norradex.goldappInterface.interfaces;

/**
 * The gold component's: Hears the earnings of a user not logged in.
 */
public interface IGetNoUserEarnCallBack {
}
