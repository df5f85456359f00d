/*
 * Carries one car id in a public lower-case field.
 */
package com.jh.hardware.bluetooth.model;

public class CarAgainstInfoRequestBean {
    public String carId;
}
