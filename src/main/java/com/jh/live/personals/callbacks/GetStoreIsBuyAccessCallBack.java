/*
 * Receives two separate answers about a store: an access result's data bean and an admin result,
 * each with its own error-string method.
 */
package com.jh.live.personals.callbacks;

import com.jh.live.tasks.dtos.results.ResGetStoreAccess;
import com.jh.live.tasks.dtos.results.ResIsStoreAdmin;

public interface GetStoreIsBuyAccessCallBack {

    void getAccessSuccess(ResGetStoreAccess.DataBean data);

    void getAccessError(String error);

    void getIsStoreAdiminSuccess(ResIsStoreAdmin data);

    void getIsStoreAdminError(String error);
}
