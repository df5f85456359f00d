package com.jh.precisecontrolcom.aiexamine.bean;

/**
 * The B side's reform list request; the live component's holds its fields.
 */
public class AIReformListRequestForB extends com.jh.live.governance.net.AIReformListRequestForB {
}
