package com.jh.live.governance.model;

/**
 * 整改和申诉审核状态改变
 */

public class ReformAppealCheckStateEvent {
}
