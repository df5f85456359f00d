package com.jh.device.share;

/**
 * The sharing helpers (see the share component's Util, which this hands on to).
 */
public class Util extends com.jh.common.share.Util {
}
