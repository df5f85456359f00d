/*
 * Holds a success flag and a single string payload; any structure inside Data must be parsed by
 * the caller.
 */
package com.jh.autoconfigcomponent.network.responsebody;

public class ResAppConfig {
    private boolean Success;
    private String Data;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }
}
