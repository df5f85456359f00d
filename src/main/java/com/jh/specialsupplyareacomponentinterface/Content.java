package com.jh.specialsupplyareacomponentinterface;

/**
 * The special supply area component's names in the registry (assets/components.xml).
 */
public class Content {
    public static final String COMPONENT_NAME = "SpecialSupplyArea";
    public static final String INTERFACE_NAME = "IOpenSpecialSupplyArea";
}
