package com.jh.deviceinterface.constants;

public class IntelligentDeviceContants {
    /**
     * The intelligent device component's name in the registry (assets/components.xml).
     */
    public static final String DEVICECOMPONENTNAME = "IntelligentDevice";
}
