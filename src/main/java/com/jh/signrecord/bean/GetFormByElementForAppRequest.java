/*
 * Holds the app, business and element ids for a form request.
 */
package com.jh.signrecord.bean;

public class GetFormByElementForAppRequest {
    public String AppId;
    public String BusinessId;
    public String ElementId;
}
