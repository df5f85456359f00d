package com.jh.publicintelligentsupersion.interfaces;

import com.jh.publicintelligentsupersion.model.DataString;

/**
 * The choice confirmed in a PatrolDateTimeDialogUtil picker.
 */
public interface OnDateTimeChoiceListener {
    void onDateChoice(DataString dataString);
}
