package com.jh.smartecommproductdetailscomponentinterface;

/**
 * The smart e-commerce product details component's names in the registry (assets/components.xml).
 */
public class Content {
    public static final String COMPONENT_NAME = "SmartECommProductDetails";
    public static final String INTERFACE_NAME = "ISmartECommProductDetails";
}
