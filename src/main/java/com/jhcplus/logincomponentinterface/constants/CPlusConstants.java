package com.jhcplus.logincomponentinterface.constants;

public class CPlusConstants {
    /**
     * The C+ login component's name in the registry (assets/components.xml).
     */
    public static final String CPLUS_COMPONENT_NAME = "CPlusLogin";
}
