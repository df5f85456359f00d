package com.jh.precisecontrolcom.patrol.utils;

/**
 * The patrol screens' progress dialog: the device screens' one.
 */
public class PatrolDialogUtils extends com.jh.device.utils.PatrolDialogUtils {
}
