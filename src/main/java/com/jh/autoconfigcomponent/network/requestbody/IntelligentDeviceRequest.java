/*
 * Exposes four string identifiers as public fields, read and written directly.
 */
package com.jh.autoconfigcomponent.network.requestbody;

public class IntelligentDeviceRequest {
    public String storeId;
    public String appId;
    public String userId;
    public String orgId;
}
