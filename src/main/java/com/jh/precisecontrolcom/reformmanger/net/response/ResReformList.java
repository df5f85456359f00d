package com.jh.precisecontrolcom.reformmanger.net.response;

/**
 * The reform list answer; the live component's holds its fields.
 */
public class ResReformList extends com.jh.live.governance.net.ResRecordReformList {
}
