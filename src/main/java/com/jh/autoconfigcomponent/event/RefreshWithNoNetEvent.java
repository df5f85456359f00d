package com.jh.autoconfigcomponent.event;

/**
 * 无网刷新
 */
public class RefreshWithNoNetEvent {
}
