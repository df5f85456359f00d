package com.jh.autoconfigcomponent.network.responsebody;

/**
 * Posted when the common stores were managed, so that the "mine" page reloads.
 */
public class RefreshBean {
}
