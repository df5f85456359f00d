package com.jh.live.utils;

/**
 * The live screens' name for the supervise component's repeat-tap check.
 */
public class DoubleClickUtil extends com.jh.supervisecom.util.DoubleClickUtil {
}
