/*
 * Receives either a fetched store response or an error string.
 */
package com.jh.live.governance.interfaces;

import com.jh.live.governance.net.ResGetStore;

public interface IGetStoreCallBack {
    void getStoreSuccess(ResGetStore data);

    void getStoreError(String err);
}
