/*
 * Request bean with a single public id string, sample value 12222.
 */
package com.jh.hardware.bluetooth.model;

public class BLeGetCarRequestBean{

    /**
     * id : 12222
     */

    public String id;

}
