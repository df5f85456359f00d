package com.jh.live.groupdining.event

/**
 * describe 发通知
 */
data class NotifySceneEscalationEvent(val status: Int)
