package com.jh.takeoutmallcomponentinterface;

/**
 * The take-out mall component's names in the registry (assets/components.xml).
 */
public class Content {
    public static final String COMPONENT_NAME = "TakeOutMall";
    public static final String INTERFACE_NAME = "ITakeOutMall";
}
