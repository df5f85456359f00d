/*
 * Holds a success flag and a list of the same workbench entries defined in ResponseFormWork, so
 * both responses share one entry shape.
 */
package com.jh.autoconfigcomponent.network.responsebody;

import java.util.List;

public class ResponseFormWorkStyle {
    private boolean Success;
    private List<ResponseFormWork.DataBean> Data;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        this.Success = success;
    }

    public List<ResponseFormWork.DataBean> getData() {
        return Data;
    }

    public void setData(List<ResponseFormWork.DataBean> data) {
        this.Data = data;
    }
}
