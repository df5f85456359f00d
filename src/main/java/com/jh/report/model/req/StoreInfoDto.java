/*
 * Names one subject of a report by its store id together with its application id.
 */
package com.jh.report.model.req;

public class StoreInfoDto {
    private String ApplicationID;
    private String StoreId;

    public void setApplicationID(String applicationID) {
        ApplicationID = applicationID;
    }

    public void setStoreId(String storeId) {
        StoreId = storeId;
    }
}
