package com.jh.report.utils;

/** The report's request parameters are the live component's. */
public class ParamUtils extends com.jh.live.utils.ParamUtils {
}
