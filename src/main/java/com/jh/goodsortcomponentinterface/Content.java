package com.jh.goodsortcomponentinterface;

/**
 * The goods sort component's names in the registry (assets/components.xml).
 */
public class Content {
    public static final String COMPONENT_NAME = "GoodSort";
    public static final String INTERFACE_NAME = "IGoodSort";
}
