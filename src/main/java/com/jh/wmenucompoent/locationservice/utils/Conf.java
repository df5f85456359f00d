/*
 * Holds the preferences file name and key under which the location permission status is saved.
 */
package com.jh.wmenucompoent.locationservice.utils;

public class Conf {

    //保存定位SP 文件权限
    public static final String AUTHORITY_FILE="authority_file";
    //保存定位权限用的常量
    public static final String AUTHORITY_LOCATION_STATUS="Authority_location_status";
}
