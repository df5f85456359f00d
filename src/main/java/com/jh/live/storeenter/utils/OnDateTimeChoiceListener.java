/*
 * Callback that receives the chosen start and end time as one DataString.
 */
package com.jh.live.storeenter.utils;

public interface OnDateTimeChoiceListener {
    void onDateChoice(DataString dataString);
}
