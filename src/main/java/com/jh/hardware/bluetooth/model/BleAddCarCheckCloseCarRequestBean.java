/*
 * Request bean holding one public CarId string, sample value 1111.
 */
package com.jh.hardware.bluetooth.model;

public class BleAddCarCheckCloseCarRequestBean {

    /**
     * CarId : 1111
     */

    public String CarId;
}
