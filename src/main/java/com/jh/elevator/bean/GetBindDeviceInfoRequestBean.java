/*
 * Request body carrying only the Id of the bound device to fetch.
 */
package com.jh.elevator.bean;

public class GetBindDeviceInfoRequestBean {
    /**
     * Id : string
     */
    public String Id;
}
