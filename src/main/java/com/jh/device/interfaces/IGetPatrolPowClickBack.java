package com.jh.device.interfaces;

/**
 * Told which item of a choice list was picked (the item and its index), or that the list was
 * closed without a pick.
 */
public interface IGetPatrolPowClickBack {
    void powClickBack(Object dataObject, int index);

    void powClickCancle();
}
