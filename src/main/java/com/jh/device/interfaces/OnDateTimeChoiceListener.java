package com.jh.device.interfaces;

import com.jh.device.model.DataString;

/**
 * Told the time range that the user confirmed in the date-time dialog.
 */
public interface OnDateTimeChoiceListener {
    void onDateChoice(DataString dataString);
}
