/*
 * Empty payload type, so the reply's data field carries no properties.
 */
package com.jh.hardware.bluetooth.model

class BleUploadGpsBeanResponseData {
}
