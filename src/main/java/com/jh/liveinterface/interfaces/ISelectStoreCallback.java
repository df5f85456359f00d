package com.jh.liveinterface.interfaces;

import android.content.Context;

import com.jh.liveinterface.dto.StoreBaseInfo;

/**
 * The user's current store, kept by the live component, and the store list to pick one from.
 */
public interface ISelectStoreCallback {
    String InterfaceName = "ISelectStoreCallback";

    /**
     * @return the current store, or null where none is chosen
     */
    StoreBaseInfo getStoreInfo();

    void saveStoreInfo(StoreBaseInfo storeBaseInfo);

    /**
     * Keeps the store as the current one of that store type.
     */
    void saveStoreInfoByType(StoreBaseInfo storeBaseInfo, String storeType);

    /**
     * Opens the store list; the store picked goes to callback.
     */
    void startNetStoreListActivity(Context context, String title, boolean isShowAll, boolean isSave, int type, IGetStoreList callback);
}
