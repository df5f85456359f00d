package com.jh.precisecontrolcom.aiexamine.bean;

/**
 * The B side's reform list answer; the live component's holds its fields.
 */
public class AIReformListResponseForB extends com.jh.live.governance.net.AIReformListResponseForB {
}
