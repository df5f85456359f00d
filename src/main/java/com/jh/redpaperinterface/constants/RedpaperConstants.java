package com.jh.redpaperinterface.constants;

/**
 * The red packet component's name in the registry.
 */
public class RedpaperConstants {
    public static final String REDPAPERCOMPONENTNAME = "RedPaperComponent";
}
