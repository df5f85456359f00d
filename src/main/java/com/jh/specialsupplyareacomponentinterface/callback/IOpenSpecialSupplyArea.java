package com.jh.specialsupplyareacomponentinterface.callback;

import android.content.Context;

/**
 * Opens the special supply area ("SpecialSupplyArea", interface "IOpenSpecialSupplyArea").
 */
public interface IOpenSpecialSupplyArea {
    void openSpecialSupplyAreaActivity(Context context);
}
