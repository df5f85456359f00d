package com.jh.precisecontrolcom.reformmanger.net.response;

/**
 * The reform count answer; the live component's holds its fields.
 */
public class ResReformCount extends com.jh.live.governance.net.ResRecordReformCount {
}
