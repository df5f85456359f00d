package com.jh.live.personals.callbacks;

/**
 * Told when the user's praise of the store changed.
 */
public interface ILivePraiseCallback {
    void praiseChanged(boolean isPraise);
}
