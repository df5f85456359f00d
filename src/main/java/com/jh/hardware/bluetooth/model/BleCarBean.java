/*
 * Empty class with no fields or methods; it carries no data.
 */
package com.jh.hardware.bluetooth.model;

public class BleCarBean {
}
