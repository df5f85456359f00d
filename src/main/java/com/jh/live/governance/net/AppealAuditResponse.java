/*
 * Holds an appeal audit reply; its field names are lowercase, and content is a primitive boolean
 * that reads false when absent.
 */
package com.jh.live.governance.net;

import java.io.Serializable;

public class AppealAuditResponse implements Serializable {
    public String code;
    public String message;
    public String detail;
    public String data;
    public boolean isSuccess;
    public boolean content;
}
