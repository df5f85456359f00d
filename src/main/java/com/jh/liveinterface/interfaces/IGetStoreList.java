package com.jh.liveinterface.interfaces;

import com.jh.liveinterface.dto.StoreBaseInfo;

/**
 * The store that the user picked from the store list, or why there is none.
 */
public interface IGetStoreList {
    void getStoreListSuccess(StoreBaseInfo storeBaseInfo);

    void getStoreListFail(String msg, boolean isNetError);
}
