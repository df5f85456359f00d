/*
 * Declares a contract for opening Bluetooth car-use screens and a car map from a Context, and for
 * reporting recent car use.
 */
package com.jh.bluetoothhardwarecomponentinterface.inter;

import android.content.Context;

public interface BleCarInterface {
    String BLUE_TOOTH_INTERFACE_NAME = "BleCarInterface";

    void startOfflineBleUserCarActivity(Context context);

    void startBleUseCarStartUpPageActivity(Context context,String hardwarecomponent);

    boolean getIsRecentUseCar();

    void startCarMapActivity(Context context,String list);
}
