package com.jh.live.personals.callbacks;

/**
 * The answer of a store praise: the store is now praised (true) or no longer (false), or the
 * praise failed, with whether for want of a network.
 */
public interface ILiveStorePraiseCallback {
    void praiseSuccessed(boolean isPraise);

    void praiseFailed(String message, boolean isNoNetwork);
}
