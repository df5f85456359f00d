package com.jh.precisecontrolcom.reformmanger.net.request;

/**
 * The reform export request; the live component's holds its fields.
 */
public class ReqExportBean extends com.jh.live.governance.net.ReqRecordExportBean {
}
