/*
 * Holds the setting component's name as one shared constant.
 */
package com.jh.settingcomponentinterface.constants;

public class SettingConstants {
    public static final String COMPONENTNAME = "JHSetting";
}
