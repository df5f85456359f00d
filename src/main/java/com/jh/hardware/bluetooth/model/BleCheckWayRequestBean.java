/*
 * Request bean with one public appId string, documented as a store id.
 */
package com.jh.hardware.bluetooth.model;

public class BleCheckWayRequestBean {

    /**
     * appId : 门店id
     */

    public String appId;
}
