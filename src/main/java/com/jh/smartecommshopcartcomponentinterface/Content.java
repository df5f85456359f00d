package com.jh.smartecommshopcartcomponentinterface;

/**
 * The smart e-commerce shopping cart component's names in the registry (assets/components.xml).
 */
public class Content {
    public static final String COMPONENT_NAME = "SmartECommShopCart";
    public static final String INTERFACE_NAME = "ISmartECommShopCart";
}
