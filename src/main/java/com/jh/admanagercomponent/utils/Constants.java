/*
 * Builds cache folder paths once, when the class loads, by appending folder names to the AppSystem
 * app directory path.
 */
package com.jh.admanagercomponent.utils;

import com.jh.common.app.application.AppSystem;

public class Constants {
    /**
     * Read from AppSystem during class loading, so AppSystem must be usable before any code first
     * touches Constants.
     */
    public static final String STORAGE_PATH = AppSystem.getInstance().getAppDirPath();
    public static final String STORAGE_PATH_CACHE = STORAGE_PATH+".Cache/";
    public static final String STORAGE_PATH_CACHE_IMAGE = STORAGE_PATH_CACHE +"Image/";

}
