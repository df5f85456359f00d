/*
 * Request bean with one public storeId string.
 */
package com.jh.hardware.bluetooth.model;

public class BleGetPreConditionRequest {

    /**
     * storeId : storeId
     */

    public String storeId;
}
