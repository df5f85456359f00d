/*
 * Request bean with a single public id string, sample value 1122.
 */
package com.jh.hardware.bluetooth.model;

public class BleDeleteCarRequestBean {


    /**
     * id : 1122
     */

    public String id;
}
