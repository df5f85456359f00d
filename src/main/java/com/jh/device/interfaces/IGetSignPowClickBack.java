package com.jh.device.interfaces;

/**
 * Told which item of a sign-in choice list was picked, with its index.
 */
public interface IGetSignPowClickBack {
    void powSignClickBack(Object dataObject, int index);
}
