package com.jh.shopcartcomponentinterface;

/**
 * The shopping cart component's names in the registry (assets/components.xml).
 */
public class Content {
    public static final String COMPONENT_NAME = "ShopCart";
    public static final String INTERFACE_NAME = "IOpenMyShopCart";
}
