package com.jh.live.storeenter.utils;

/**
 * The time picker's state, under the name the live camera form imports.
 */
public class PatrolDateTime extends com.jh.device.model.PatrolDateTime {
}
