package com.jh.liveinterface.menuinterface;

/**
 * The store's management pages of a kind (type), opened for the store picked.
 */
public interface ImenuManagerInterface {
    void toMenuManagerActivity(int type, String storeId);
}
