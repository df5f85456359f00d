package com.pelmedor.cordovaInterface.constants;

public class CordovaConstants {
    /** The local web pages (cordova) component's name in the registry. */
    public static final String CORDOVA_COMPONENT_NAME = "CordovaComponent";
}
