package com.jh.hardware.bluetooth.model

/**
 * 最后一次停卡信息
 */
class BleLastStopCardDetailsResponseData(
)
