package com.jh.precisecontrolcom.selfexamination.net.params;

/**
 * The common request fields, as com.jh.device reads them.
 */
public class ParamUtils extends com.jh.device.net.param.ParamUtils {
}
