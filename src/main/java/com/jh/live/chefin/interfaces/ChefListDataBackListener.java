package com.jh.live.chefin.interfaces;

/**
 * Told whether a store's chef list could be had (false: the list failed to load).
 */
public interface ChefListDataBackListener {
    void isHaveList(boolean isNotData);
}
