/*
 * Request bean with two public strings, storeId and userId, in lower camel case.
 */
package com.jh.hardware.bluetooth.model;

public class BleCheckUseCertificateRequestBean {

    public String storeId;
    public String userId;
}
