/*
 * Opens the special supply area by starting SpecialSupplyAreaActivity from the given context with
 * an explicit intent that carries no extras or flags.
 */
package com.jh.specialsupplyareacomponent.impl;

import android.content.Context;
import android.content.Intent;

import com.jh.specialsupplyareacomponent.ui.activitys.SpecialSupplyAreaActivity;
import com.jh.specialsupplyareacomponentinterface.callback.IOpenSpecialSupplyArea;

public class OpenSpecialSupplyAreaImpl implements IOpenSpecialSupplyArea {
    @Override
    public void openSpecialSupplyAreaActivity(Context context) {
        Intent intent = new Intent(context,SpecialSupplyAreaActivity.class);
        context.startActivity(intent);
    }
}
