package com.jh.goodactivecomponentinterface;

/**
 * The goods activity component's names in the registry (assets/components.xml).
 */
public class Content {
    public static final String COMPONENT_NAME = "GoodActive";
    public static final String INTERFACE_NAME = "IGoodActive";
}
