/*
 * Event payload: two flags that start false, an int position and a data string.
 */
package com.jh.hardware.bluetooth.model;

public class BleEventBean {
    public boolean isAlterInfo = false;
    public boolean isAdd = false;
    public  int position;
    public String    data;

}
