package com.jh.hardware.bluetooth.model

/**
 * Declares no properties, so instances carry no state at all.
 */
class CarData {
}
