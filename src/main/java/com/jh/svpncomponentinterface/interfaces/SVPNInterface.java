package com.jh.svpncomponentinterface.interfaces;

import android.content.Context;

/**
 * The secure VPN component ("SVPNComponent"), which the login page of the OA pages needs.
 */
public interface SVPNInterface {
    boolean SVPNisConnect();

    void SVPNLoginDialogShow(Context context);
}
