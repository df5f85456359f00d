package com.jh.device.model;

/**
 * Posted when a device was saved, so that the device lists reload.
 */
public class IntelligenceDevice {
}
