/*
 * Request naming an id, a remark and image strings, written straight to public fields.
 */
package com.jh.hardware.bluetooth.model;

import java.io.Serializable;
import java.util.List;

public class BleReturnCarCloseLockRequestBean implements Serializable {

    public String Id;
    public String Remark;
    public List<String> Images;
}
