/*
 * Pairs a success flag with one StoreSignInfo object; Data is null when absent, so check both
 * Success and null before reading it.
 */
package com.jh.autoconfigcomponent.network.responsebody;

import com.jh.autoconfigcomponent.network.bean.StoreSignInfo;

public class ResponseStoreSignInfo {
    private boolean Success;
    private StoreSignInfo Data;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public StoreSignInfo getData() {
        return Data;
    }

    public void setData(StoreSignInfo Data) {
        this.Data = Data;
    }
}
