package com.jh.precisecontrolcom.selfexamination.net.params;

/**
 * The common request fields, as the device part reads them.
 */
public class ParamUtils extends com.jh.device.net.param.ParamUtils {
}
