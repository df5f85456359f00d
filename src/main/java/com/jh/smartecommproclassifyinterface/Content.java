package com.jh.smartecommproclassifyinterface;

/**
 * The smart e-commerce goods category component's names in the registry (assets/components.xml).
 */
public class Content {
    public static final String COMPONENT_NAME = "SmartECommProClassify";
    public static final String INTERFACE_NAME = "ISmartECommProClassify";
}
