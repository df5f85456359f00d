package com.jh.live.storeenter.utils;

/**
 * A chosen start and end time, under the name the live camera form imports.
 */
public class DataString extends com.jh.device.model.DataString {
}
