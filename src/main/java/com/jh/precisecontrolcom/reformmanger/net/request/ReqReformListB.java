package com.jh.precisecontrolcom.reformmanger.net.request;

/**
 * A store's reform list request; the live component's holds its fields.
 */
public class ReqReformListB extends com.jh.live.governance.net.ReqRecordReformListB {
}
