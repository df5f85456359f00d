package com.jh.toolcominterface;

/**
 * The tool component's names in the registry (assets/components.xml).
 */
public class Content {
    public static final String COMPONENT_NAME = "ToolComponent";
    public static final String INTERFACE_NAME = "IAppCommonParamUtils";
}
