/*
 * Implements WareLockInterface by forwarding the start request straight to ScanActivity's static
 * launcher, adding no checks of its own.
 */
package com.jh.warelockcomponent.imp;

import android.content.Context;

import com.jh.warelockcomponent.activities.ScanActivity;
import com.jh.warelockinterface.interfaces.WareLockInterface;

public class WareLockImp implements WareLockInterface {

    @Override
    public void toStartWareLockActivity(Context context) {
        ScanActivity.toStartActivity(context);
    }
}
