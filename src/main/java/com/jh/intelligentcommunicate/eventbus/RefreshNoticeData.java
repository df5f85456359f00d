package com.jh.intelligentcommunicate.eventbus;

/**
 * A notice was sent: the notice lists reload.
 */
public class RefreshNoticeData {
}
