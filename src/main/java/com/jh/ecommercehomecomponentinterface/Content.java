package com.jh.ecommercehomecomponentinterface;

/**
 * The e-commerce home component's names in the registry (assets/components.xml).
 */
public class Content {
    public static final String COMPONENT_NAME = "ECommerceHome";
    public static final String INTERFACE_NAME = "IECommerceHome";
}
