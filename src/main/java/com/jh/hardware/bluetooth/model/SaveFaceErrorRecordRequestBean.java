/*
 * Public-field request naming the user, store and car for a face error record.
 */
package com.jh.hardware.bluetooth.model;

public class SaveFaceErrorRecordRequestBean {
    public String UserId;
    public String StoreId;
    public String CarId;
}
