package com.jh.smartecommhomecomponentinterface;

/**
 * The smart e-commerce home component's names in the registry (assets/components.xml).
 */
public class Content {
    public static final String COMPONENT_NAME = "SmartECommHome";
    public static final String INTERFACE_NAME = "ISmartECommHome";
}
