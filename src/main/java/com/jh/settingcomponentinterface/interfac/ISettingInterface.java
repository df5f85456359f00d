/*
 * Declares how other code opens the setting and personal info screens.
 */
package com.jh.settingcomponentinterface.interfac;

import android.content.Context;

public interface ISettingInterface {
    void gotoJhSettingActivity(Context context);

    void gotoPersonalInfo(Context context);
}
