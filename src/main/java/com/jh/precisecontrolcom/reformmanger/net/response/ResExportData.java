package com.jh.precisecontrolcom.reformmanger.net.response;

/**
 * The reform export answer; the live component's holds its fields.
 */
public class ResExportData extends com.jh.live.governance.net.ResRecordExportData {
}
