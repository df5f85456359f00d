/*
 * Request bean pairing a public store id and app id.
 */
package com.jh.hardware.bluetooth.model;

public class BleBindingRequestParaBean {

    /**
     * 门店id
     */
    public String StoreId;

    /**
     * 应用Id
     */
    public String AppId;
}
