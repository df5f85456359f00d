package com.jh.live.personals.callbacks;

/**
 * What a player's praise tells its view: the praise icon, and whether the store is now praised.
 */
public interface ILiveOperateCallback {
    void setPraiseResource(int resourceId);

    void setPraiseNum(boolean isAdd);
}
