/*
 * Empty class with no properties, so it carries no data.
 */
package com.jh.hardware.bluetooth.model

class BleStopCertificationRecordBeanResponseDataX {
}
