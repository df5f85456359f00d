/*
 * Carries an Id and a Message as one appeal request value.
 */
package com.jh.hardware.bluetooth.model

data class BleAppealRequest(val Id:String, val Message:String) {

}
