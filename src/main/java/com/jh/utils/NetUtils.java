package com.jh.utils;

/**
 * Whether the device has a network connection; hands on to com.jh.util.NetUtils.
 */
public class NetUtils extends com.jh.util.NetUtils {
}
