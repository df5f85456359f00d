/*
 * Public-field request naming the operator, app and car, with a list of image strings.
 */
package com.jh.hardware.bluetooth.model;

import java.util.List;

public class BleUseCarOpenLockRequestBean {

    public String AppId;
    public String OperatorId;
    public String OperatorCode;
    public String Operator;
    public String CarId;
    public List<String> Images;
}
